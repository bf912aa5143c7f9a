/*
 * Success callback for the timeline request: it casts the emitted value to TimeLineFeed and passes
 * the feed's list to the presenter's view. It does nothing when the feed or its list is null.
 */
package com.zennetro.kay.youchat.ui.moments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;

import rx.functions.Action1;

class MomentsPresenter$1 implements Action1 {
    MomentsPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{5172, 5173, 5174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MomentsPresenter$1(MomentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void onTimeLineLoaded(TimeLineFeed feed) {
        if (feed != null && feed.getList() != null) {
            // The view is read from the presenter when the result arrives, so attachView must have
            // run first or this throws NullPointerException.
            MomentsPresenter.access$2600(presenter).showFeeds(feed.getList());
        }
    }

    @Override
    public void call(Object value) {
        onTimeLineLoaded((TimeLineFeed) value);
    }
}
