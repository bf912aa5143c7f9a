/*
 * Stand-in for the chat UI kit's chat fragment (the kit is not served): the message list of one
 * session, a text input and a gift button. On opening it shows the session's history from the IM
 * SDK. Sending goes through the IM SDK's MsgService; messages that the SDK delivers for this
 * session are added to the list. The gift button asks the app's chat screen for its gift panel on
 * the bus tag "gift_private_show"; the gift the screen then posts on "gift_private_send" is sent
 * as a custom message by the chat on screen.
 */
package com.jalnolia.uikit.session.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.jalnolia.uikit.common.adapter.TAdapter;
import com.jalnolia.uikit.common.adapter.TAdapterDelegate;
import com.jalnolia.uikit.common.adapter.TViewHolder;
import com.jalnolia.uikit.common.fragment.TFragment;
import com.jalnolia.uikit.session.SessionCustomization;
import com.jalnolia.uikit.session.module.ModuleProxy;
import com.jalnolia.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.solriren.library.a.BusProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends TFragment implements ModuleProxy {

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;

    private final List<IMMessage> items = new ArrayList<>();
    private TAdapter<IMMessage> adapter;
    private ListView messageListView;
    private EditText messageEditText;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessagesReceived(messages);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageListView = new ListView(context);
        messageListView.setDivider(null);
        root.addView(messageListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        messageEditText = new EditText(context);
        messageEditText.setHint("说点什么");
        inputBar.addView(messageEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSendButtonPressed();
            }
        });
        inputBar.addView(sendButton);
        Button giftButton = new Button(context);
        giftButton.setText("礼物");
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getBus().post("gift_private_show", "gift_private_show");
            }
        });
        inputBar.addView(giftButton);
        root.addView(inputBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArguments();
        adapter = new TAdapter<>(getActivity(), items, new TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                return MsgViewHolderFactory.getAllViewHolders().size() + 4;
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                return MsgViewHolderFactory.getViewHolderByType(items.get(position));
            }

            @Override
            public boolean enabled(int position) {
                return false;
            }
        });
        messageListView.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        loadHistory();
    }

    /** Only the chat on screen takes the gifts its screen posts. */
    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    @Override
    public void onPause() {
        BusProvider.getBus().unregister(this);
        super.onPause();
    }

    /** The session's latest messages, before those that arrived since. */
    private void loadHistory() {
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, sessionType, 0),
                QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (code != 200 || result == null || getActivity() == null) {
                    return;
                }
                List<IMMessage> old = new ArrayList<>();
                for (IMMessage message : result) {
                    if (!contains(message)) {
                        old.add(message);
                    }
                }
                items.addAll(0, old);
                adapter.notifyDataSetChanged();
                messageListView.setSelection(items.size() - 1);
            }
        });
    }

    /** The chat screen's gift goes to the session as a custom message. */
    @Subscribe(tags = {@Tag("gift_private_send")})
    public void onGiftSend(GiftAttachment attachment) {
        sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, null, attachment));
    }

    private void parseArguments() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        customization = (SessionCustomization) args.getSerializable("customization");
        IMMessage anchor = (IMMessage) args.getSerializable("anchor");
        if (anchor != null) {
            addMessage(anchor);
        }
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            messageEditText.setText("");
        }
    }

    /** Sends msg through the SDK and shows it in the list. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        addMessage(msg);
        return true;
    }

    private void onMessagesReceived(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (sessionId != null && sessionId.equals(message.getSessionId()) && sessionType == message.getSessionType()) {
                addMessage(message);
            }
        }
    }

    private boolean contains(IMMessage message) {
        for (IMMessage item : items) {
            if (item.getUuid() != null && item.getUuid().equals(message.getUuid())) {
                return true;
            }
        }
        return false;
    }

    private void addMessage(IMMessage message) {
        if (contains(message)) {
            return;
        }
        items.add(message);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            messageListView.setSelection(items.size() - 1);
        }
    }

    public List<IMMessage> getMessages() {
        return items;
    }

    @Override
    public void onInputPanelExpand() {
        if (!items.isEmpty()) {
            messageListView.setSelection(items.size() - 1);
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && messageEditText != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroy();
    }
}
