package com.zennetro.kay.youchat.ui.message.component;

import com.zennetro.kay.youchat.ui.message.view.MessageActivity;
import com.zennetro.kay.youchat.ui.message.view.NoCocernFragment;

/**
 * What the message screen's component injects.
 */
public interface MessageActivityComponent {
    void injectMessageActivity(MessageActivity messageActivity);

    void injectNoConcernFragment(NoCocernFragment noCocernFragment);
}
