/*
 * Stand-in for the chat UI kit's message row base (the kit is not served): a row whose content
 * area holds the subclass's layout; received messages sit left, sent ones right, middle items
 * (tips) centred. Taps and long presses go to the kit's session listener.
 */
package com.jalnolia.uikit.session.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalnolia.uikit.UiKit;
import com.jalnolia.uikit.common.adapter.TViewHolder;
import com.jalnolia.uikit.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase extends TViewHolder {

    protected IMMessage message;
    protected LinearLayout rowLayout;
    protected FrameLayout contentContainer;

    /** Layout put in the content area, or 0 when inflateContentView builds the content. */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** True for rows shown centred without bubble (tips, notifications). */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Bubble of received messages; 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble of sent messages; 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    protected int getResId() {
        return 0;
    }

    @Override
    protected void inflate() {
        rowLayout = new LinearLayout(context);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setPadding(16, 8, 16, 8);
        contentContainer = new FrameLayout(context);
        rowLayout.addView(contentContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view = rowLayout;
        int resId = getContentResId();
        if (resId != 0) {
            LayoutInflater.from(context).inflate(resId, contentContainer, true);
        }
        inflateContentView();
    }

    @Override
    protected void refresh(Object item) {
        message = (IMMessage) item;
        if (isMiddleItem()) {
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            rowLayout.setGravity(isReceivedMessage() ? Gravity.START : Gravity.END);
            int background = isReceivedMessage() ? leftBackground() : rightBackground();
            if (background != 0) {
                contentContainer.setBackgroundResource(background);
            }
        }
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener listener = UiKit.getSessionListener();
                if (listener != null) {
                    listener.onMessageLongClick(context, message);
                }
                return true;
            }
        });
        bindContentView();
    }

    protected void onItemClick() {
        SessionEventListener listener = UiKit.getSessionListener();
        if (listener != null) {
            listener.onMessageClick(context, message);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) contentContainer.findViewById(id);
    }
}
