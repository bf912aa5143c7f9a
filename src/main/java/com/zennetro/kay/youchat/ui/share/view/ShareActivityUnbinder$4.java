/*
 * Click listener that ShareActivityUnbinder attaches to the ll_share_qq row. The ButterKnife
 * debouncing base class drops rapid repeat clicks and passes each accepted click to doClick.
 */
package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShareActivityUnbinder$4 extends butterknife.internal.DebouncingOnClickListener {
    ShareActivityUnbinder unbinder;
    ShareActivity target;

    static {
        fixHelper.fixfunc(new int[]{2917, 2918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareActivityUnbinder$4(ShareActivityUnbinder unbinder, ShareActivity target) {
        this.target = target;
        this.unbinder = unbinder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and the work is left to the activity's shareToQQ.
        target.shareToQQ();
    }
}
