package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.IPLocationBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * Third stage of loadIpLocation, between LocationMatcher and LocationFilter. fetchLocation turns a
 * location string into an Observable of IPLocationBean.
 */
class IpLocationFetcher implements Func1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11157, 11158, 11159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    IpLocationFetcher(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        return fetchLocation((String) o);
    }

    public Observable<IPLocationBean> fetchLocation(String location) {
        return presenter.api.getIpLocation();
    }
}
