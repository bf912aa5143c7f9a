package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.IsPayLiveBean;
import com.jalnolia.uikit.bean.OtherBean;

import rx.functions.Action1;

/**
 * Success callback for checkLivePayment. It carries the OtherBean from the caller alongside the
 * pay-live result.
 */
class IsPayLiveAction implements Action1<IsPayLiveBean> {

    OtherBean bean;

    OtherPresenter presenter;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        fixHelper.fixfunc(new int[]{2868, 2869, 2870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    IsPayLiveAction(OtherPresenter presenter, OtherBean bean){
        this.bean = bean;
        this.presenter = presenter;
    }

    @Override
    public void call(IsPayLiveBean payLiveBean) {
        // is_pay goes to the view as the tag: "0" means the live cost still has to be paid.
        if (payLiveBean != null) {
            OtherPresenter.getView(presenter).showOtherBeanWithTag("" + payLiveBean.getIs_pay(), bean);
        }
    }
}
