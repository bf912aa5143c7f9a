package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.message.session.SessionHelper;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;
import com.jalnolia.uikit.userinfo.UserInfoHelper;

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecentContact recent = (RecentContact) parent.getItemAtPosition(position);
        if (recent == null || fragment.getActivity() == null) {
            return;
        }
        if (recent instanceof ConcernFragment$5) {
            UnicornManager.getInstance().goQiyuServices(fragment.getActivity(),
                    fragment.getString(R.string.help_serices_from_message));
            return;
        }
        // The chat opens the way the message screen was opened ("watch" shows it as a sheet).
        String from = fragment.getActivity().getIntent().getStringExtra("Activity");
        StartMessageActivity.start(fragment.getActivity(), recent.getContactId(), SessionHelper.getSessionCustomization(),
                from, UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
    }
}
