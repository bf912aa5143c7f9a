/*
 * Success callback for the comment list request: it shows the comments on the view only when the
 * bean is non-null, its status is 1 and its list is non-null. Any other result is dropped without
 * a message.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.bean.momoents.AllCommentsBean;

import rx.functions.Action1;

class MomentsPresenter$10 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{7437, 7438, 7439});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$10(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCommentsLoaded(AllCommentsBean bean) {
        // Example: a bean with status 0 and a full list shows nothing and raises no toast.
        if (bean != null && bean.getStatus() == 1 && bean.getList() != null) {
            MomentsPresenter.access$2600(presenter).showComments(bean.getList());
        }
    }

    @Override
    public void call(Object value) {
        onCommentsLoaded((AllCommentsBean) value);
    }
}
