package com.zennetro.kay.youchat.widget.XGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView with pull-down refresh and pull-up load.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(1);
        return gridView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected boolean isReadyForPullDown() {
        GridView grid = getRefreshableView();
        if (grid.getCount() == 0) {
            return true;
        }
        View first = grid.getChildAt(0);
        return grid.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= grid.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        GridView grid = getRefreshableView();
        int count = grid.getCount();
        if (count == 0) {
            return true;
        }
        View last = grid.getChildAt(grid.getChildCount() - 1);
        return grid.getLastVisiblePosition() == count - 1 && last != null
                && last.getBottom() <= grid.getHeight() - grid.getPaddingBottom();
    }
}
