package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.IsPayLiveBean;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler for checkPayLive. onPayLive receives an IsPayLiveBean for the MainView that was
 * passed with that call.
 */
class PayLiveSubscriber implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.MainView view;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11255, 11256, 11257});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayLiveSubscriber(LiveRoomPresenter presenter, MainContract.MainView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(Object o) {
        onPayLive((IsPayLiveBean) o);
    }

    public void onPayLive(IsPayLiveBean bean) {
        if (bean == null || bean.getStatus() != 1) {
            LogUtil.logError("checkPayLive: refused");
            return;
        }
        // is_pay "0": the room must be paid for, so the view checks the balance and shows the cost;
        // "1": it opens at once.
        view.showError("" + bean.getIs_pay());
    }
}
