/*
 * Presenter for the profile edit screen, built from an API service and a Realm-backed repository,
 * with its view supplied later through attachView. saveEdit uploads a new avatar and updateStatus
 * sends one profile field. Both read the live token from the first stored Session and deliver
 * results on the Android main thread to callback classes, which write to Realm and update the
 * view. Those callbacks reach the repository and view through the static accessors.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.edit.view.EditView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class EditPresenter {

    private EditView view;

    private YouChatApi apiService;

    private RealmManager repository;

    /**
     * Holds only the most recent request, because each call overwrites it.
     */
    private Subscription subscription;

    // Accessors used by the callback classes.
    static RealmManager access$2600(EditPresenter presenter) {
        return presenter.repository;
    }

    static EditView access$3000(EditPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public EditPresenter(YouChatApi apiService, RealmManager repository) {
        this.repository = repository;
        this.apiService = apiService;
    }

    public void attachView(@NonNull EditView view) {
        this.view = view;
    }

    public UserInfo getCurrentUser() {
        return repository.findFirst(UserInfo.class);
    }

    public void saveEdit(String name, String gender, String avatar) {
        // An empty or null avatar path fails at once, without any network call.
        if (TextUtils.isEmpty(avatar)) {
            if (view != null) {
                view.showErrorRes(R.string.get_pic_error);
            }
        } else {
            subscription = apiService.uploadFile(repository.findFirst(Session.class).getLiveToken(), avatar)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditPresenter$1(this, gender, name), new EditPresenter$2(this));
        }
    }

    public void updateStatus(int index, String value) {
        // index is the field code that EditPresenter$3 and its transaction use to pick which
        // profile field changes, for example 4 for the birth field.
        subscription = apiService.updateUserField(repository.findFirst(Session.class).getLiveToken(), index, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditPresenter$3(this, index, value), new EditPresenter$4(this));
    }
}
