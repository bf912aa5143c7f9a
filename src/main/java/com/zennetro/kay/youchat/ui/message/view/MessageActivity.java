package com.zennetro.kay.youchat.ui.message.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.message.component.MessageComponent;
import com.zennetro.kay.youchat.ui.message.component.MessageActivityComponent;
import com.zennetro.kay.youchat.ui.message.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 消息页面: two pages of recent sessions, those with followed users and the others. The follow
 * list is loaded here and handed to the pages through their SessionsCallback. The "Activity" extra
 * names the screen that opened it ("watch", "Message"); chats opened from here use it too.
 */
public class MessageActivity extends BaseActivity implements MessageView, SessionDataView {

    @Inject
    MessagePresenter presenter;

    private MessageActivityComponent component;
    private String fromSource;
    private List<OtherInfo> followList;
    private final Map<Object, SessionsCallback> sessionsCallbacks = new LinkedHashMap<>();
    private TextView titleView;

    public interface SessionsCallback {
        void onSessionsChanged(List<OtherInfo> sessions, String show);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void initInjector() {
        component = MessageComponent.builder()
                .apiModule(getAppComponent())
                .dataModule(getActivityModule())
                .build();
        component.injectMessageActivity(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        fromSource = getIntent().getStringExtra("Activity");
        titleView = (TextView) findViewById(R.id.message_title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.message_pager);
        viewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager(), this));
        presenter.setView(this);
        loadFollowList();
    }

    /**
     * The first page of the users this user follows (type "1").
     */
    private void loadFollowList() {
        UserInfo user = presenter.getUserInfo();
        if (user == null) {
            return;
        }
        presenter.sendMessage(this, user.getUid(), "1", "1", 1);
    }

    public MessageActivityComponent getComponent() {
        return component;
    }

    public List<OtherInfo> getFollowList() {
        return followList;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setSessionsCallback(Object owner, SessionsCallback callback) {
        sessionsCallbacks.put(owner, callback);
    }

    public void removeSessionsCallback(Object owner) {
        sessionsCallbacks.remove(owner);
    }

    @Override
    public void showOtherInfos(List<OtherInfo> infos, int type, String value) {
        followList = infos;
        for (SessionsCallback callback : new ArrayList<>(sessionsCallbacks.values())) {
            callback.onSessionsChanged(infos, value);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
        // The title counts every unread message: IM sessions and customer service.
        int total = NIMClient.getService(MsgService.class).getTotalUnreadCount()
                + UnicornManager.getInstance().getUnreadCount();
        titleView.setText(total > 0 ? getString(R.string.title_message) + "(" + total + ")" : getString(R.string.title_message));
    }

    void back() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if ("watch".equals(fromSource)) {
            overridePendingTransition(0, 0);
        }
    }
}
