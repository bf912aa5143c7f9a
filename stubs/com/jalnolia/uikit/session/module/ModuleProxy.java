/*
 * Stand-in for the chat UI kit's module proxy (the kit is not served): what the message list and
 * the input panel ask of the screen that holds them.
 */
package com.jalnolia.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
