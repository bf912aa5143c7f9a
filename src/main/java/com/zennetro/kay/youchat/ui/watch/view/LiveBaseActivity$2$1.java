package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Confirm-button handler attached by the report flow. Its onClick body is native and is bound in
 * the static block.
 */
class LiveBaseActivity$2$1
    implements android.view.View.OnClickListener
{

    // binds the native method bodies of this class
    static
    {
        fixHelper.fixfunc(new int[] {5454, 5455});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    LiveBaseActivity$2$1(LiveBaseActivity$2 listener)
    {
        super();
        // Keeps the report listener that created this handler.
        reportListener = listener;
    }

    public void onClick(View view)
    {
        // Confirmed: the tip closes and the report goes to the subclass.
        reportListener.activity.tipDialog.dismiss();
        reportListener.activity.onReportClicked();
    }

    LiveBaseActivity$2 reportListener;
}
