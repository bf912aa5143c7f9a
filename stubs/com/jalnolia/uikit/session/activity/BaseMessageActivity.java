/*
 * Stand-in for the chat UI kit's chat screen base (the kit is not served): reads the session
 * account and customization from the "account"/"customization" extras, lets the subclass register
 * its session listener and puts the subclass's MessageFragment into its container.
 */
package com.jalnolia.uikit.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.jalnolia.uikit.common.activity.UI;
import com.jalnolia.uikit.session.SessionCustomization;
import com.jalnolia.uikit.session.fragment.MessageFragment;

public abstract class BaseMessageActivity extends UI {

    /** Container used when getContentViewId gives no layout. */
    protected static final int DEFAULT_CONTAINER_ID = 0x0fff0001;

    protected String sessionId;
    protected SessionCustomization customization;
    private MessageFragment messageFragment;

    /** Layout of the screen, holding the fragment's container; 0 for a bare container. */
    protected abstract int getContentViewId();

    protected abstract MessageFragment createFragment();

    /** Hook for screens that listen to message taps. */
    protected void registerSessionListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentViewId();
        if (layout != 0) {
            setContentView(layout);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.setId(DEFAULT_CONTAINER_ID);
            setContentView(root);
        }
        parseIntent();
        registerSessionListener();
        messageFragment = (MessageFragment) switchContent(createFragment());
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }

    public MessageFragment getMessageFragment() {
        return messageFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
