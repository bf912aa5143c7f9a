package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Observable;
import rx.functions.Func1;

/**
 * First stage of loadIpLocation. Its call receives the empty string the chain starts from.
 * fetchString returns an Observable of String.
 */
class StringSource implements Func1 {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11367, 11368, 11369});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StringSource(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        return fetchString(o);
    }

    public Observable<String> fetchString(Object string) {
        return Observable.just(String.valueOf(string));
    }
}
