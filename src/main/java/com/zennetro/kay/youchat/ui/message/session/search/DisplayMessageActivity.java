/*
 * Opens a read-only session screen around one message passed in through the intent. onCreate reads
 * that message under the anchor key, takes the session id and type from it, and sets the title.
 * initFragment then passes all three to a MessageFragment placed in the display container. As the
 * fragment's ModuleProxy, the activity refuses to send and turns off long clicks, and its
 * input-panel callbacks do nothing.
 */
package com.zennetro.kay.youchat.ui.message.session.search;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.jalnolia.uikit.common.activity.UI;
import com.jalnolia.uikit.session.fragment.MessageFragment;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.zennetro.kay.youchat.R;

/**
 * 查看被搜索消息的所在的会话界面
 * <p/>
 */
public class DisplayMessageActivity extends UI implements com.jalnolia.uikit.session.module.ModuleProxy {

    /**
     * Set in the static block. It is the key both for the intent extra read in onCreate and for
     * the fragment argument, so the message travels under the same name.
     */
    private static String anchor;
    private SessionTypeEnum sessionType;
    private String sessionId;
    private IMMessage anchorMessage;
    private MessageFragment fragment;

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{8886, 8887, 8888, 8889, 8890, 8891, 8892, 8893});
        initStaticFields();
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStaticFields() {
        anchor = "anchor";
    }

    public DisplayMessageActivity(){
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Only shows the found message in its session; nothing is sent from here.
        return false;
    }

    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    /**
     * Relies on onCreate having already set sessionId, sessionType and anchorMessage.
     */
    protected void initFragment() {
        Bundle args = new Bundle();
        args.putString("account", sessionId);
        args.putSerializable("type", sessionType);
        args.putSerializable(anchor, anchorMessage);
        fragment = new MessageFragment();
        fragment.setArguments(args);
        fragment.setContainerId(R.id.display_message_container);
        switchContent(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_message);
        // The intent must carry an IMMessage under this key, since the next two lines read from
        // it.
        anchorMessage = (IMMessage) getIntent().getSerializableExtra(anchor);
        sessionType = anchorMessage.getSessionType();
        sessionId = anchorMessage.getSessionId();
        setTitle(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
