/*
 * Success handler for a single profile field update. call casts the result to Status and passes it
 * to onSuccess, which treats any status other than 1 as failure and shows the modify-failed
 * message. On success it first stores the new value through EditPresenter$3$1, which reads this
 * object's status and value. Only then does it update the view for the edited field.
 */
package com.zennetro.kay.youchat.ui.edit.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.anchor.Status;

import rx.functions.Action1;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.edit.view.EditView;

class EditPresenter$3 implements Action1 {
    int status;
    String value;
    EditPresenter parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{5382, 5383, 5384});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditPresenter$3(EditPresenter presenter, int status, String value) {
        this.status = status;
        this.value = value;
        this.parent = presenter;
    }

    public void onSuccess(Status newStatus) {
        EditView view = EditPresenter.access$3000(parent);
        if (newStatus.getStatus() != 1) {
            if (view != null) {
                view.showErrorRes(R.string.tip_modify_failed);
            }
            return;
        }
        // The stored profile takes the new value first, then the screen shows it.
        EditPresenter.access$2600(parent).getRealm().executeTransaction(new EditPresenter$3$1(this));
        // The Realm write has already happened even when no view is attached. Only the screen
        // update is skipped.
        if (view == null) {
            return;
        }
        // 1 nickname, 2 gender, 3 signature, 4 birthday, 6 job; the area (5) is already shown.
        switch (status) {
            case 1:
                view.showSubtitle(value);
                break;
            case 2:
                view.showGender(value);
                break;
            case 3:
                view.showAvatar(value);
                break;
            case 4:
                view.showBirthday(value);
                break;
            case 6:
                view.showNickname(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void call(Object result) {
        onSuccess((Status) result);
    }
}
