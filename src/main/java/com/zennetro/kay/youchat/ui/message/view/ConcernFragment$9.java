package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that keeps its fragment; if it runs after the fragment is destroyed, it still acts on
 * that fragment.
 */
class ConcernFragment$9 implements Runnable {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4819, 4820});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void run();

    ConcernFragment$9(ConcernFragment fragment){
        this.fragment = fragment;
    }

    ConcernFragment fragment;
}
