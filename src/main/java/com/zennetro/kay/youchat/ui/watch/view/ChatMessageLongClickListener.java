/*
 * Handles a long press on a chat row by fetching the message at the position captured in getView
 * and asking the hosting activity to insert a mention of the sender's nickname into the input.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;

import java.util.Map;

class ChatMessageLongClickListener implements View.OnLongClickListener {

    int position;
    ChatMessageAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{9036, 9037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChatMessageLongClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press puts "@nickname " of the sender into the input.
        ChatRoomMessage message = (ChatRoomMessage) adapter.getItem(position);
        Map<String, Object> extension = message.getRemoteExtension();
        // A missing extension or an empty "nickName" returns false, so the press is left
        // unconsumed.
        String nickName = extension == null ? null : (String) extension.get("nickName");
        if (TextUtils.isEmpty(nickName)) {
            return false;
        }
        if (adapter.liveActivity instanceof WatchLiveActivity) {
            ((WatchLiveActivity) adapter.liveActivity).insertAtUser(nickName);
        } else if (adapter.liveActivity instanceof AnchorActivity) {
            ((AnchorActivity) adapter.liveActivity).insertAtMention(nickName);
        }
        // Reports the press as consumed whenever a nickname exists, even if the host is neither
        // activity type and nothing was inserted.
        return true;
    }
}
