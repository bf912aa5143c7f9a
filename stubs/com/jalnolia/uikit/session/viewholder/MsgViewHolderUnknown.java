/*
 * Stand-in for the chat UI kit's row for messages no registered holder shows (the kit is not
 * served).
 */
package com.jalnolia.uikit.session.viewholder;

public class MsgViewHolderUnknown extends MsgViewHolderText {

    @Override
    protected String getDisplayText() {
        return "[不支持的消息]";
    }
}
