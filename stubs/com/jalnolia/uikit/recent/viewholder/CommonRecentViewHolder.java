/*
 * Stand-in for the chat UI kit's recent-contact row (the kit is not served): name, last message,
 * time and unread count of one session, built in code.
 */
package com.jalnolia.uikit.recent.viewholder;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.uikit.common.adapter.TViewHolder;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class CommonRecentViewHolder extends TViewHolder {
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;

    @Override
    protected int getResId() {
        return 0;
    }

    @Override
    protected void inflate() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(24, 16, 24, 16);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        tvNickname = new TextView(context);
        tvNickname.setTextColor(Color.BLACK);
        tvMessage = new TextView(context);
        tvMessage.setSingleLine(true);
        texts.addView(tvNickname);
        texts.addView(tvMessage);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        tvDatetime = new TextView(context);
        tvUnread = new TextView(context);
        tvUnread.setTextColor(Color.RED);
        side.addView(tvDatetime);
        side.addView(tvUnread);
        row.addView(side);
        view = row;
    }

    @Override
    protected void refresh(Object item) {
        RecentContact recent = (RecentContact) item;
        tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        tvMessage.setText(descriptionOf(recent));
        tvDatetime.setText(recent.getTime() > 0 ? DateFormat.format("MM-dd HH:mm", recent.getTime()) : "");
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /** Text of the session's last message; a placeholder for non-text messages. */
    protected String descriptionOf(RecentContact recent) {
        MsgTypeEnum type = recent.getMsgType();
        if (type == null || type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return recent.getContent() == null ? "" : recent.getContent();
        }
        if (type == MsgTypeEnum.image) {
            return "[图片]";
        }
        return "[消息]";
    }
}
