/*
 * Listener for the upgrade-later button of the update dialog. It only dismisses the dialog, so no
 * download is started.
 */
package com.zennetro.kay.youchat.ui.update;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class UpdateManager$1 implements View.OnClickListener {
    UpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{8559, 8560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateManager$1(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        // 暂不更新
        manager.dismissDialog();
    }
}
