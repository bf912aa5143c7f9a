/*
 * Click handler for the report action. It refuses to report the viewer's own account. Otherwise it
 * shows the shared tip dialog with the report prompt and rebinds its confirm button to a nested
 * listener that closes the tip and calls onReportClicked.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.view.View;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.ToastUtil;

class LiveBaseActivity$2
    implements android.view.View.OnClickListener
{

    LiveBaseActivity$2(LiveBaseActivity livebaseactivity, String s, OtherInfo otherinfo)
    {
        super();
        activity = livebaseactivity;
        selfUid = s;
        info = otherinfo;
    }

    public void onClick(View view)
    {
        if (selfUid.equals(info.getUid()))
        {
            ToastUtil.showToast(activity, activity.getString(R.string.tip_cannot_report_yourself));
            return;
        }
        activity.showTipDialog(activity.getString(R.string.dialog_tip_report));
        // If confirmButton is null, the tip is shown with no report listener attached.
        if (activity.confirmButton != null)
        {
            activity.confirmButton.setText(R.string.btn_txt_confirm);
            // The confirm button is shared and its listener is replaced each time, so it confirms
            // whichever action set it last; the blacklist handler rebinds it too.
            activity.confirmButton.setOnClickListener(new LiveBaseActivity$2$1(this));
        }
    }

    final LiveBaseActivity activity;
    final OtherInfo info;
    final String selfUid;
}
