package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class ConcernFragment$8 implements com.jalnolia.uikit.common.ui.dialog.CustomAlertDialog.onSeparateItemClickListener {

    RecentContact recentContact;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4714, 4715});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes the contact when it is created, so onClick acts on that contact even if the fragment's
     * selectedContact changes in the meantime.
     */
    ConcernFragment$8(ConcernFragment fragment, RecentContact recentContact){
        this.fragment = fragment;
        this.recentContact = recentContact;
    }

    ConcernFragment fragment;

    @Override
    public void onClick() {
        // The SDK reports the deletion to the fragment's observer, which reloads the list.
        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
    }
}
