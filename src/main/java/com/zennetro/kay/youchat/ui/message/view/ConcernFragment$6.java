/*
 * Handles a long press on a session row by offering to delete that session. It opens a dialog
 * titled with the contact's display name and a single delete item. That item's handler asks the
 * SDK to remove the session, and the fragment's deletion observer then reloads the list.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.jalnolia.uikit.common.ui.dialog.CustomAlertDialog;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zennetro.kay.youchat.R;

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
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        RecentContact recent = (RecentContact) parent.getItemAtPosition(position);
        // The customer-service row cannot be deleted.
        if (recent == null || recent instanceof ConcernFragment$5) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(fragment.getActivity());
        dialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        // The item holds this row's contact, so the delete acts on the session that was pressed
        // even if the list is rebuilt in the meantime.
        dialog.addItem(fragment.getString(R.string.main_msg_list_delete_chatting), new ConcernFragment$8(fragment, recent));
        dialog.show();
        // True consumes the press once the dialog is shown.
        return true;
    }
}
