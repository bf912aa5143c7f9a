package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ConcernFragment$3 implements Runnable {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4190, 4191});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes position when it is constructed, so a later run uses that value even if the list has
     * changed since.
     */
    ConcernFragment$3(ConcernFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    int position;

    @Override
    public void run() {
        fragment.onPositionChanged(position);
    }

    ConcernFragment fragment;
}
