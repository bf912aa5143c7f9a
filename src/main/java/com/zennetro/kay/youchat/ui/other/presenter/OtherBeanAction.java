package com.zennetro.kay.youchat.ui.other.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jalnolia.uikit.bean.OtherBean;

import rx.functions.Action1;

/**
 * Success callback for follow. It receives the OtherBean and keeps the presenter that started the
 * request.
 */
class OtherBeanAction implements Action1<OtherBean> {

    OtherPresenter presenter;

    // native bodies are bound through fixHelper; the version check never passes
    static {
        // Each class here passes its own consecutive id range, and no two classes share an id.
        fixHelper.fixfunc(new int[]{6767, 6768, 6769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherBeanAction(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OtherBean otherBean) {
        // The profile info fills the page first; the live part then decides whether the live entry shows.
        if (otherBean != null && otherBean.getInfo() != null) {
            OtherPresenter.getView(presenter).addOtherInfo(otherBean.getInfo());
            if (otherBean.getLive() != null) {
                OtherPresenter.getView(presenter).showOtherBean(otherBean);
            }
        }
    }
}
