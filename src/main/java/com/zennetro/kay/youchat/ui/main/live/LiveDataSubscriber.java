package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler for fetchLiveData, used by both loadLiveData and loadCurrentLiveData. onLiveData
 * takes the LiveData result.
 */
class LiveDataSubscriber implements Action1 {
    MainContract.UserView view;
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{3981, 3982, 3983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LiveDataSubscriber(LiveRoomPresenter presenter, MainContract.UserView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public native void call(Object o);

    public native void onLiveData(LiveData liveData);
}
