/*
 * Handles a finished avatar upload. call casts the emitted value to UploadResponseBean and passes
 * it to onSuccess. On success, onSuccess writes the returned address into the stored profile and
 * into the chat user record, in two separate Realm transactions, and then hands the address to the
 * view. A failed or empty response only shows the picture error message.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.edit.UploadResponseBean;

import rx.functions.Action1;
import android.text.TextUtils;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.edit.view.EditView;
import com.zennetro.kay.youchat.ui.message.userdata.UserData;

class EditPresenter$1 implements Action1 {
    String name;
    String token;
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5560, 5561, 5562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$1(EditPresenter presenter, String name, String token) {
        this.name = name;
        this.token = token;
        this.parent = presenter;
    }

    public void onSuccess(UploadResponseBean uploadResponse) {
        // name holds the nickname and token the user's id, as saveEdit hands them on.
        EditView view = EditPresenter.access$3000(parent);
        // Success needs both status 1 and a non-empty url. For example, status 1 with an empty url
        // still falls to the error branch.
        if (uploadResponse.getStatus() == 1 && !TextUtils.isEmpty(uploadResponse.getUrl())) {
            String url = uploadResponse.getUrl();
            RealmManager repository = EditPresenter.access$2600(parent);
            // The stored profile and the chat user data both take the new avatar address.
            repository.getRealm().executeTransaction(new EditPresenter$1$2(this, url));
            // The record's account comes from the token field and its name from the name field.
            // Both were fixed when saveEdit created this callback.
            UserData userData = new UserData();
            userData.setAccount(token);
            userData.setName(name);
            userData.setAvatar(url);
            repository.getRealm().executeTransaction(new EditPresenter$1$1(this, userData));
            if (view != null) {
                view.showError(url);
            }
        } else if (view != null) {
            view.showErrorRes(R.string.get_pic_error);
        }
    }

    @Override
    public void call(Object result) {
        onSuccess((UploadResponseBean) result);
    }
}
