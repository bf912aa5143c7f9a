package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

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
    public native void onEvent(Object o);

    public native void onMessages(List<IMMessage> messages);
}
