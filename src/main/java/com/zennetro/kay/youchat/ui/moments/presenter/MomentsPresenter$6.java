/*
 * Result callback for the comment-posting request that publishMoment starts. On status 1 it hands
 * the returned new comment to the view's showComments. Otherwise, including a null bean, it shows
 * a toast with a fixed comment-failure text.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.bean.momoents.MomentsBean;

import rx.functions.Action1;

class MomentsPresenter$6 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{4999, 5000, 5001});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$6(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onMomentPublished(MomentsBean bean) {
        if (bean != null && bean.getStatus() == 1) {
            // showComments receives whatever getNew_comment returns; the comment list callback
            // feeds the same view method.
            MomentsPresenter.access$2600(presenter).showComments(bean.getNew_comment());
        } else {
            ToastUtil.showToast(MomentsPresenter.access$3000(presenter), "评论失败");
        }
    }

    @Override
    public void call(Object value) {
        onMomentPublished((MomentsBean) value);
    }
}
