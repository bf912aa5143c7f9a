package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.IPLocationBean;

import rx.Observer;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.PreferenceUtil;

/**
 * Last stage of the loadIpLocation chain. It holds the caller's Context, so a pending subscription
 * keeps that Context until stop() unsubscribes it.
 */
class LocationSubscriber implements Observer {
    LiveRoomPresenter presenter;
    Context context;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{3939, 3940, 3941, 3942, 3943});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationSubscriber(LiveRoomPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logError("loadIpLocation: " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onLocation((IPLocationBean) o);
    }

    public void onLocation(IPLocationBean bean) {
        // Read back as the place shown when going live.
        PreferenceUtil.putString(context, "city", bean.getData().getCity());
    }
}
