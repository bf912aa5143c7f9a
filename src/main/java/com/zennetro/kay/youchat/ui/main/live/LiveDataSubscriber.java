package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;
import com.zennetro.kay.youchat.common.LogUtil;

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
    public void call(Object o) {
        onLiveData((LiveData) o);
    }

    public void onLiveData(LiveData liveData) {
        if (liveData == null || liveData.getInfo() == null) {
            LogUtil.logError("fetchLiveData: " + (liveData == null ? "no answer" : liveData.getErrMsg()));
            return;
        }
        // The stored user is replaced by the answer's, then the page shows the stored one.
        LiveRoomPresenter.storeOf(presenter).getRealm().executeTransaction(new LiveDataTransaction(this, liveData));
        view.showUserInfo(presenter.getUserInfo());
    }
}
