/*
 * Row tap handler that ManagementAdapter creates for each bound row. onSafeClick() opens
 * OtherActivity for the uid of the entry at the stored position.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

class ManagerClickListener extends DebouncedClickListener {
    int position;
    ManagementAdapter adapter;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{7200, 7201});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerClickListener(ManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View v) {
        // The list is read at click time, so the stored position must still be valid in the
        // adapter's current list.
        OtherActivity.launch(adapter.context, adapter.managers.get(position).getUid());
    }
}
