/*
 * Handles a tap on a chat row: it stores the adapter and the row position captured in getView, and
 * on click fetches the message at that position and asks the hosting activity to show its sender's
 * user card.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;
import com.zennetro.kay.youchat.common.DebouncedClickListener;

class ChatMessageClickListener extends DebouncedClickListener {

    /**
     * Fixed when getView binds the row; the message itself is read from the adapter only at click
     * time.
     */
    int position;
    ChatMessageAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{8975, 8976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChatMessageClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View v) {
        // A tap on a row opens the sender's card. Rows without a sender (notifications) do nothing.
        ChatRoomMessage message = (ChatRoomMessage) adapter.getItem(position);
        String account = message.getFromAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Hosts other than WatchLiveActivity and AnchorActivity ignore the tap.
        if (adapter.liveActivity instanceof WatchLiveActivity) {
            ((WatchLiveActivity) adapter.liveActivity).openUserCard(account);
        } else if (adapter.liveActivity instanceof AnchorActivity) {
            ((AnchorActivity) adapter.liveActivity).showUserCard(account);
        }
    }
}
