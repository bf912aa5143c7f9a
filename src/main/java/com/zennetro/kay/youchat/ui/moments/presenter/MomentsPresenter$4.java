/*
 * Success callback for the support request: for a non-null bean with status 1, it passes the
 * bean's getSupport_name value to the view's showImages. Other results are ignored.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.bean.momoents.FeedSupportBean;

import rx.functions.Action1;

class MomentsPresenter$4 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{4909, 4910, 4911});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$4(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFeedSupported(FeedSupportBean bean) {
        // A null reply, or any status other than 1, produces neither a view update nor a toast.
        if (bean != null && bean.getStatus() == 1) {
            MomentsPresenter.access$2600(presenter).showImages(bean.getSupport_name());
        }
    }

    @Override
    public void call(Object value) {
        onFeedSupported((FeedSupportBean) value);
    }
}
