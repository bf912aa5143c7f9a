package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler for followUser. It keeps the Activity passed to followLive, so that Activity
 * stays referenced until the subscription ends or stop() cancels it.
 */
class FollowSubscriber implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.MainView view;
    Activity activity;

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
    public native void call(Object o);

    public native void onFollow(FollowBean object);
}
