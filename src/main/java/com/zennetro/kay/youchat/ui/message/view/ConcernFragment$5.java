/*
 * Stands in the session list as a customer-service entry that has no SDK session behind it. Its
 * texts come from the owning fragment's string resources, and its unread count comes from
 * UnicornManager on each call. Its setters do nothing, so list code cannot change its status, tag
 * or extension. The list code recognizes the row by its class: a click opens the service screen
 * and a long press is ignored.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

class ConcernFragment$5 implements RecentContact {
    ConcernFragment fragment;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{4424, 4425, 4426, 4427, 4428, 4429, 4430, 4431, 4432, 4433, 4434, 4435, 4436, 4437,
                4438, 4439, 4440});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConcernFragment$5(ConcernFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public String getContactId() {
        // Read on each call, so the fragment must be attached for getString to succeed.
        return fragment.getString(R.string.help_serices);
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.None;
    }

    @Override
    public String getFromAccount() {
        return getContactId();
    }

    @Override
    public String getFromNick() {
        return fragment.getString(R.string.customer_service);
    }

    @Override
    public String getRecentMessageId() {
        // No SDK message stands behind this row, so it has no message id.
        return null;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.read;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
    }

    @Override
    public int getUnreadCount() {
        // Fetched live, so a redraw of the row shows the current count with no stored copy to
        // update.
        return UnicornManager.getInstance().getUnreadCount();
    }

    @Override
    public String getContent() {
        return fragment.getString(R.string.customer_service_hint);
    }

    @Override
    public long getTime() {
        // The list's order compares tags first, so time matters only among equal tags; zero places
        // this row after any other session that also has tag 1.
        return 0;
    }

    @Override
    public long getTag() {
        // Pinned above every session.
        return 1;
    }

    @Override
    public void setTag(long tag) {
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.text;
    }

    @Override
    public Map<String,Object> getExtension() {
        return null;
    }

    @Override
    public void setExtension(Map<String,Object> extension) {
    }
}
