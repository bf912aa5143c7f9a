package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Long-press listener; returning true from onItemLongClick consumes the press, so no ordinary item
 * click follows it.
 */
class ConcernFragment$6 implements AdapterView.OnItemLongClickListener{

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4591, 4592});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$6(ConcernFragment fragment){
        this.fragment = fragment;
    }
    ConcernFragment fragment;

    @Override
    public native boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
