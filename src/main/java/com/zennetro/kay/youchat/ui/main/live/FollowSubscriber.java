package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;
import android.text.TextUtils;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.ToastUtil;

/**
 * Success handler for followUser. It keeps the Activity passed to followLive, so that Activity
 * stays referenced until the subscription ends or stop() cancels it.
 */
class FollowSubscriber implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.MainView view;
    Activity activity;
    FollowBean result;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{4764, 4765, 4766});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowSubscriber(LiveRoomPresenter presenter, MainContract.MainView view, Activity activity) {
        this.presenter = presenter;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onFollow((FollowBean) o);
    }

    public void onFollow(FollowBean object) {
        if (object == null) {
            return;
        }
        if (object.getStatus() == 1) {
            result = object;
            UserInfo userInfo = presenter.getUserInfo();
            if (userInfo != null) {
                // The own follow count changes with the answer: up on a follow, down on an unfollow.
                LiveRoomPresenter.storeOf(presenter).getRealm().executeTransaction(new FollowUserTransaction(this, userInfo));
            }
            view.dismissDialog();
        }
        if (!TextUtils.isEmpty(object.getMessage())) {
            ToastUtil.showToast(activity, object.getMessage());
        }
    }
}
