/*
 * Binds and later clears the two view fields of ExchangeHistoryActivity.
 * ExchangeHistoryActivity_ViewBinder creates it during ButterKnife binding, and unbind sets both
 * fields and the target back to null.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import android.widget.RelativeLayout;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zennetro.kay.youchat.R;

/**
 * Holds the activity it was bound to. The constructor binds the list and the empty view.
 */
public class ExchangeHistoryActivity_Unbinder<T extends ExchangeHistoryActivity>
        implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{7252, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ExchangeHistoryActivity_Unbinder(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // string names the field in that error.
        target.listview = finder.findRequiredViewAsType(source, R.id.xlistview_convert_history, "field 'listview'", SwipeMenuListView.class);
        target.rl_empty_view = finder.findRequiredViewAsType(source, R.id.rl_request_error_status, "field 'rl_empty_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        target.rl_empty_view = null;
        this.target = null;
    }
}
