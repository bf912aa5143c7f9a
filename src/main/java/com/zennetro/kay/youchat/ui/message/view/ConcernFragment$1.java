package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener that keeps a strong reference to its fragment for as long as the list view
 * holds it.
 */
class ConcernFragment$1 implements AdapterView.OnItemClickListener {
    ConcernFragment fragment;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{2851, 2852});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$1(ConcernFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
