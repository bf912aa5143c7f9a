/*
 * Delete-area click handler created for each bound row. It forwards the tap and the stored row
 * position to the adapter's OnItemClickListener, which in Management opens the confirmation
 * dialog.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ManagerDeleteListener implements View.OnClickListener {
    int position;
    ManagementAdapter adapter;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{7333, 7334});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerDeleteListener(ManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If no listener is registered, the tap is ignored.
        if (ManagementAdapter.getListener(adapter) != null) {
            ManagementAdapter.getListener(adapter).onItemClick(v, position);
        }
    }
}
