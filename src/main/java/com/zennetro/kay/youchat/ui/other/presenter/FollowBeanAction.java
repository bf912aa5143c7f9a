package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.FollowBean;

import rx.functions.Action1;

/**
 * Success callback for sendFollowRequest. It keeps both the presenter and the calling activity for
 * as long as it lives.
 */
class FollowBeanAction implements Action1<FollowBean> {

    OtherPresenter presenter;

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
    public native void call(FollowBean followBean);


}
