package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * A RecentContact implemented by the app instead of the SDK, matching the return type of
 * createRecentContact. Every member is native, and each instance keeps its fragment reachable; the
 * tag and time are longs and the unread count is an int.
 */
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
    public native String getContactId();

    @Override
    public native SessionTypeEnum getSessionType();

    @Override
    public native String getFromAccount();

    @Override
    public native String getFromNick();

    @Override
    public native String getRecentMessageId();

    @Override
    public native MsgStatusEnum getMsgStatus();

    @Override
    public native void setMsgStatus(MsgStatusEnum status);

    @Override
    public native int getUnreadCount();

    @Override
    public native String getContent();

    @Override
    public native long getTime();

    @Override
    public native long getTag();

    @Override
    public native void setTag(long tag);

    @Override
    public native MsgAttachment getAttachment();

    @Override
    public native MsgTypeEnum getMsgType();

    @Override
    public native Map<String,Object> getExtension();

    @Override
    public native void setExtension(Map<String,Object> extension);
}
