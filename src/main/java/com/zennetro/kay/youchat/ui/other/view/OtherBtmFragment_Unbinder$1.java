/*
 * Click listener that OtherBtmFragment_Unbinder attaches to the bt_btm button; it calls clickbtm
 * on the fragment given at construction, switching it to the grid panel. The debouncing base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class OtherBtmFragment_Unbinder$1 extends DebouncingOnClickListener {

    static {
        fixHelper.fixfunc(new int[]{11055, 11056});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OtherBtmFragment fragment;
    OtherBtmFragment_Unbinder target;

    OtherBtmFragment_Unbinder$1(OtherBtmFragment_Unbinder target, OtherBtmFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.clickbtm();
    }
}
