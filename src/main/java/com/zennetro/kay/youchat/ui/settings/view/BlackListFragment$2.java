package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.widget.XListView;

/**
 * Scroll callbacks for the blacklist. All three methods are native and reach the fragment through
 * val$a.
 */
class BlackListFragment$2 implements XListView.ScrollListener {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{4095, 4096, 4097, 4098});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$2(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public native void onXScroll(View view);

    @Override
    public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView absListView, int scrollState);
}
