/*
 * Stand-in for the chat UI kit's own P2P chat screen (the kit is not served), opened by
 * UiKit.startChatting: a bare container holding a MessageFragment, titled with the peer's name.
 */
package com.jalnolia.uikit.session.activity;

import android.os.Bundle;

import com.jalnolia.uikit.session.fragment.MessageFragment;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PMessageActivity extends BaseMessageActivity {

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    @Override
    protected MessageFragment createFragment() {
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (args.getSerializable("type") == null) {
            args.putSerializable("type", SessionTypeEnum.P2P);
        }
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        fragment.setContainerId(DEFAULT_CONTAINER_ID);
        return fragment;
    }
}
