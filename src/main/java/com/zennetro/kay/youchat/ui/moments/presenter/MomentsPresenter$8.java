/*
 * Result callback for the delete request that loadAnchorStatus starts. Status 1 makes the view
 * show its empty view; any other status, or a null reply, shows a toast with a fixed
 * delete-failure text.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.bean.anchor.Status;

import rx.functions.Action1;

class MomentsPresenter$8 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{5693, 5694, 5695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$8(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onStatusLoaded(Status status) {
        if (status != null && status.getStatus() == 1) {
            // One successful delete switches the screen to its empty view; no list is reloaded
            // here.
            MomentsPresenter.access$2600(presenter).showEmptyView();
        } else {
            ToastUtil.showToast(MomentsPresenter.access$3000(presenter), "删除失败");
        }
    }

    @Override
    public void call(Object value) {
        onStatusLoaded((Status) value);
    }
}
