/*
 * Handles the reply to a follow request on the main thread. A reply with status 1 tells the view
 * to showEmpty and, when a UserInfo row is stored, writes it back through a UserInfoTransaction.
 * Any other reply that carries a message shows that message as a toast, and a null reply does
 * nothing.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.ToastUtil;

import io.realm.Realm;

import rx.functions.Action1;

class FollowBeanAction implements Action1<FollowBean> {

    OtherPresenter presenter;

    /**
     * Used only as the context for the toast shown when a reply is not a success.
     */
    Activity activity;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{6899, 6900, 6901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowBeanAction(OtherPresenter presenter, Activity activity){
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void call(FollowBean followBean) {
        // Status 1 is success: the view flips the toggle the last click named and the own profile is stored again.
        if (followBean != null && followBean.getStatus() == 1) {
            OtherPresenter.getView(presenter).showEmpty();
            // The first UserInfo comes from the presenter's RealmManager; when none is stored, the
            // Realm write is skipped.
            UserInfo userInfo = presenter.getUserInfo();
            if (userInfo != null) {
                // The default instance is opened here and closed in finally, so the Realm is
                // released even if the transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new UserInfoTransaction(this, userInfo));
                } finally {
                    realm.close();
                }
            }
        } else if (followBean != null && followBean.getMessage() != null) {
            ToastUtil.showToast(activity, followBean.getMessage());
        }
    }


}
