/*
 * Stand-in for the chat UI kit's text message row (the kit is not served): one TextView with the
 * display text.
 */
package com.jalnolia.uikit.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        bodyTextView.setPadding(20, 12, 20, 12);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.DKGRAY);
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
