package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Created once per presenter and registered for received messages in start(). stop() must pass
 * this same instance to unregister it.
 */
class MessageObserver implements Observer {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11191, 11192, 11193});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageObserver(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(Object o) {
        onMessages((List<IMMessage>) o);
    }

    public void onMessages(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Observable.just((long) messages.size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageCountSubscriber(this));
    }
}
