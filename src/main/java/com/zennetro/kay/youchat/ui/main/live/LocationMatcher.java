package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Func1;
import com.zennetro.kay.youchat.common.NetworkUtils;

/**
 * Second stage of loadIpLocation, fed by StringSource. matches tests one location string and
 * returns a boxed Boolean.
 */
class LocationMatcher implements Func1 {
    LiveRoomPresenter presenter;
    Context context;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11173, 11174, 11175});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationMatcher(LiveRoomPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object call(Object o) {
        return matches((String) o);
    }

    public Boolean matches(String location) {
        // The lookup is only tried while a network is up.
        return NetworkUtils.isNetworkAvailable(context);
    }
}
