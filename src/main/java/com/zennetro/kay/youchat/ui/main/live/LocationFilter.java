package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.IPLocationBean;

import rx.functions.Func1;
import android.text.TextUtils;

/**
 * Fourth stage of loadIpLocation, applied to IpLocationFetcher's output. It holds the presenter
 * and the Context passed to loadIpLocation.
 */
class LocationFilter implements Func1 {
    LiveRoomPresenter presenter;
    Context context;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{9663, 9664, 9665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationFilter(LiveRoomPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object call(Object o) {
        return isValidLocation((IPLocationBean) o);
    }

    public Boolean isValidLocation(IPLocationBean bean) {
        // code 0 is a successful lookup; an answer without a city has nothing to store.
        return bean != null && bean.getCode() == 0 && bean.getData() != null
                && !TextUtils.isEmpty(bean.getData().getCity());
    }
}
