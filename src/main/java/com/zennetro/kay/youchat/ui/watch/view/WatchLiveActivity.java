/*
 * Plays one live stream for a viewer and runs that room's chat around it. Launch extras choose the
 * room; the injected presenter starts playback, fetches the room status and enters the chat room,
 * and its WatchRoomView callbacks fill the header, the watcher strip, the chat list and the
 * dialogs. showChatMessage sorts incoming chat-room messages by type and uses them to update the
 * earnings counter, gift banners, full-screen gift animations, danmaku, entry effects and viewer
 * rights. A bottom gift panel spends a locally tracked diamond balance and uses a countdown timer
 * to batch combo gifts before sending them. A weak-referenced Handler runs delayed UI work, and
 * RxBus subscribers react to unread counts, share results and notices that can switch the screen
 * to another live room in place.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;
import com.jalnolia.uikit.b.authstatus.AuthStatusAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.jalnolia.uikit.b.operation.OperationAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.proofread.ProofreadAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.solriren.library.SensitiveWordChecker;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ActivityListBean;
import com.zennetro.kay.youchat.bean.LivingNotificationBean;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoomStatus;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;
import com.zennetro.kay.youchat.ui.share.view.ShareActivity;
import com.zennetro.kay.youchat.ui.sendmessage.GiftPagerAdapter;
import com.zennetro.kay.youchat.ui.watch.injection.WatchLiveComponent;
import com.zennetro.kay.youchat.ui.watch.presenter.WatchLivePresenter;
import com.zennetro.kay.youchat.widget.AlertDialogBuilder;
import com.zennetro.kay.youchat.widget.BottomDialog;
import com.zennetro.kay.youchat.widget.CircleIndicator;
import com.zennetro.kay.youchat.widget.EntryPopupWindow;
import com.zennetro.kay.youchat.widget.LoadingDialog;
import com.zennetro.kay.youchat.widget.VideoSurfaceView;
import com.zennetro.kay.youchat.widget.XBubbleView;
import com.zennetro.kay.youchat.widget.gift.GiftAnimator;
import com.zennetro.kay.youchat.widget.gift.GiftData;
import com.zennetro.kay.youchat.widget.gift.GiftManager;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;
import com.zennetro.kay.youchat.widget.glide.RoundedCornerTransformation;
import com.zennetro.kay.youchat.widget.live.CircleTransformation;
import com.zennetro.kay.youchat.widget.live.CommentMessage;
import com.zennetro.kay.youchat.widget.live.DanmakuController;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;

/**
 * 观众视角
 */
public class WatchLiveActivity extends LiveBaseActivity implements View.OnClickListener, WatchRoomView {

    /**
     * Injected by initInjector and attached in initUIAndListener. The screen's player, chat-room,
     * gift and moderation requests go through it, and its results come back through the
     * WatchRoomView methods of this class.
     */
    @Inject
    WatchLivePresenter watchPresenter;

    /**
     * Handed to the presenter in startLivePlayer as the playback surface. setFollowState and
     * closeLiveByAnchor hide it when the live ends.
     */
    @BindView(R.id.ne_videoview)
    VideoSurfaceView mNENEVideoView;
    /**
     * Shows the anchor's avatar behind the video while the stream loads. dismissDialog hides it,
     * and switchToLiveRoom shows it again with the new anchor's avatar.
     */
    @BindView(R.id.sdv_video_background)
    ImageView sdv_video_background;
    /**
     * Holds two pages built in initLiveData: page 0 is the live_viewpager_live view and page 1 is
     * the live_viewpager_chat view. It opens on page 1.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Keeps only a weak reference to the activity, so messages delayed by up to five seconds do
     * not keep a finished screen alive. handleMessage lists the message codes it acts on: 2, 4, 5
     * and 10.
     */
    private final LiveMessageHandler messageHandler = new LiveMessageHandler(this);
    /**
     * A FIFO of full-screen gift animations that arrived while another one was playing.
     * queueGiftAnimation adds to it, and the end listener set in playGiftAnimation takes them off
     * one at a time, in arrival order.
     */
    Queue<PendingGift> pendingGifts = new LinkedList<>();

    /**
     * Bound in initLiveData to chatMessages. Its shouldAddMessage decides which incoming messages
     * appear in the list.
     */
    @Inject
    ChatMessageAdapter chatListAdapter;
    /**
     * The pager adapter of the gift panel. Its getSelectedPosition indexes the gift list passed to
     * showGiftDialog and returns -1 when no gift is selected; each click handler checks for that
     * before indexing.
     */
    @Inject
    GiftPagerAdapter giftPanelPresenter;

    /**
     * The same list instance is given to OnlineUserAdapter, so updateWatchers changes it in place
     * and then only asks the adapter to refresh.
     */
    private List<OtherInfo> watchers;
    private OnlineUserAdapter watcherAdapter;
    /**
     * Backing list of the chat ListView. showChatMessage appends to it and trims it, and
     * switchToLiveRoom clears it.
     */
    private List<ChatRoomMessage> chatMessages;
    /**
     * Horizontal layout manager of the watcher strip. Its last visible position is read on every
     * scroll-state change to decide when to load the next page.
     */
    private LinearLayoutManager horizontalLayoutManager;

    /**
     * A new BottomDialog is built on each showGiftDialog call. Other methods check that it is
     * non-null and showing before they write to diamondText.
     */
    BottomDialog giftPopup;
    /**
     * 用于送礼物连环后的礼物重复发送
     */
    long lastGiftTime;
    /**
     * Local copy of the viewer's diamond balance. onResume and showGiftDialog reload it from the
     * stored user info, showGiftResult takes it from the server's reply, and the gift buttons
     * subtract each price from it as they send.
     */
    long diamondCount;
    /**
     * Recomputed as (long) (diamondCount * 1.06) + 1215 on every line that changes diamondCount;
     * for example, a balance of 1000 gives 1060 + 1215 = 2275. Both gift buttons recompute the
     * formula before spending and refuse to send when the stored value no longer matches.
     */
    long diamondThreshold;
    /**
     * Combo gifts counted but not yet sent through sendRoomGift. The donate button sets it to 1,
     * each continue tap adds 1, and it returns to 0 after each batch is sent.
     */
    int giftSendCount;
    /**
     * continueButton is visible only while a combo countdown runs; donateButton is hidden for that
     * time, and GiftComboTimer.onFinish swaps them back.
     */
    Button continueButton, donateButton;
    /**
     * Balance label inside the current gift popup. It is rebound each time showGiftDialog runs.
     */
    TextView diamondText;
    private ImageView giftGifView;
    /**
     * The entry popup for a paid room, created lazily in isLiveCostPaid. Both of its exits set it
     * to null, and a free room also sets it to null, so the next paid notice builds a new one.
     */
    private EntryPopupWindow giftConfirmDialog;
    /**
     * showLoadingDialog replaces it on each call. Several callbacks dismiss it once the room is
     * ready or has ended.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created in danmuView and used for the full-screen gift animations. Its single end listener
     * is replaced on each playGiftAnimation call.
     */
    private GiftAnimator giftAnimator;
    /**
     * Stored by showRoomStatus. It stays null until the first status arrives, and until then the
     * share screen is started without a url extra.
     */
    private LiveRoomStatus liveRoomStatus;

    /**
     * Epoch time in seconds after which the same account may trigger another entry animation. It
     * is set to now + 2 whenever that animation plays.
     */
    private Long nextEnterAnimTime;
    /**
     * Epoch time in seconds after which a double tap may send another like message with "0";
     * setupDoubleTapLike moves it 10 seconds ahead on each send.
     */
    private Long nextToggleTime;
    /**
     * Index of the selected page of the room pager, updated by its page listener.
     */
    private int currentPage = 0;
    /**
     * Last fully laid-out item of the watcher strip. It is compared with the adapter's count to
     * detect that the user scrolled to the end.
     */
    private int lastVisibleWatcher;
    private boolean isReloading = false;
    /**
     * screenWidth and screenHeight are filled from the default display in initLiveData.
     * quarterScreenHeight is height / 4, so 1920 gives 480.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int quarterScreenHeight = 0;
    /**
     * Becomes true on the first chat-room message delivered to showChatMessage.
     */
    private boolean messageReceived;
    /**
     * False until the first double tap. That first tap sends a like message with "1"; every later
     * double tap sends "0" at most once per 10 seconds and floats a bubble.
     */
    private boolean tapToGiftActive = false;

    /**
     * Page of watchers to request next. It starts at 1 and is pre-incremented, so the first
     * load-more asks for page 2.
     */
    private int watcherPageNumber = 1;
    /**
     * True while a full-screen gift animation plays. queueGiftAnimation queues new gifts instead
     * of starting them until the end listener finds the queue empty and sets it back to false.
     */
    private boolean giftAnimating = false;
    /**
     * Text sending in onLiveResumed is allowed only while this holds "0". showRoomStatus sets it
     * to "1" for role -2, and a TEXT_UID_ENABLE message aimed at this viewer overwrites it with
     * its enable value.
     */
    private String danmuEnabled = "0";
    /**
     * 1 while this viewer is a room admin. It comes from the room status and from UID_TEXT_ENABLE
     * messages, and onOpenUserInfo uses it to choose the popup's user type.
     */
    private int operatorType = 0;
    /**
     * Set true when the gift popup opens and false when it is cancelled or dismissed with the back
     * key.
     */
    private boolean giftPopupShowing = false;
    /**
     * While true, new messages trim the chat list and scroll it to the bottom. A touch scroll sets
     * it false; it becomes true again once the list is idle at its last row, or five seconds after
     * the list goes idle elsewhere (handler message 4).
     */
    private boolean chatAutoScroll = true;
    private boolean inputShown = false;
    /**
     * Sender of the last entry message. Together with nextEnterAnimTime it stops the same account
     * from replaying the entry animation within two seconds.
     */
    private String lastEnterAccount = "";

    // The room being watched, from the launch extras (or the room switched to).
    private String chatRoomId;
    /**
     * Room record id, taken from the id extra or from the switch notice. It is passed to the
     * presenter for playback, watcher paging, gifts, roles and reports.
     */
    private String rowId;
    /**
     * Uid of the anchor being watched. It is filtered out of the watcher list and compared with
     * incoming follow results.
     */
    private String anchorUid;
    /**
     * Anchor avatar URL, loaded into the background placeholder and the header icon.
     */
    private String iconUrl;
    private String userName;
    /**
     * Filled from the live_type extra on launch and from getLiveType when the room is switched.
     */
    private String liveStreamUrl;
    /**
     * Filled from the live_cost extra on launch and from getLiveCost when the room is switched.
     */
    private String pushStreamUrl;
    private String level;
    private String sex;
    private String signature;
    /**
     * hidden and vip keep 51 and 53 unless the launch intent carries hide_type or special_type.
     */
    private int hidden;
    private int vip;
    // The gift panel's own animation area.
    private RelativeLayout extraLayout;

    /**
     * Layout that the base activity inflates for this screen.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_watch_live;
    }

    /**
     * Builds the Dagger component from the app component and the activity module. watchPresenter,
     * chatListAdapter and giftPanelPresenter stay null until this has run.
     */
    @Override
    public void initInjector() {
        WatchLiveComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * The order here matters. Views are bound and the presenter is attached before initLiveData,
     * because initLiveData calls the presenter and triggers callbacks that touch views. danmuView
     * runs after it because it loads iconUrl, which only initLiveData sets, and it also creates
     * the gift animator that incoming gifts need.
     */
    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        watchPresenter.attachView(this);

        // The share content is the viewer's own uid. The activity icon and URL are filled only
        // when the presenter returns an activity entry.
        shareContent = watchPresenter.getUserInfo().getUid();
        ActivityListBean activityInfo = watchPresenter.getActivityList();
        if (null != activityInfo) {
            gameLogoUrl = activityInfo.getIcon();
            otherUrl = activityInfo.getUrl();
        }

        GiftManager.init(this);
        initLiveData();

        danmuView();
        initBubbleView();
    }

    @Override
    protected void initLiveViews() {

    }

    /**
     * The heart-bubble view is driven both by LIKE messages in showChatMessage and by local double
     * taps.
     */
    private void initBubbleView() {
        bubbleView = (XBubbleView) findViewById(R.id.XBubbleView);
        bubbleView.useHeartDrawables();
    }

    /**
     * Loads the anchor avatar into the video background at 100x100, centre-cropped with corner
     * radius 10, with the default hall icon as placeholder and on error. It also shows the close
     * button and creates the gift animator.
     */
    private void danmuView() {
        Glide.with(this).load(iconUrl)
                .asBitmap()
                .override(100, 100)
                .placeholder(R.drawable.icon_default_hall)
                .error(R.drawable.icon_default_hall)
                .centerCrop()
                .transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornerTransformation(this, 10)})
                .into(sdv_video_background);
        inputToggleButton = (ImageButton) findViewById(R.id.imb_close);
        inputToggleButton.setVisibility(View.VISIBLE);
        giftAnimator = new GiftAnimator();
        giftAnimator.setActivity(this);
    }

    /**
     * RxBus handler for un_read_update. The unread total is the IM SDK's unread count plus the
     * customer-service unread count; the action string is not used.
     */
    @Subscribe(tags = {
            @Tag("un_read_update")
    })
    public void setUnreadMsgCount(String action) {
        unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount() + UnicornManager.getInstance().getUnreadCount();
        updateUnreadCount();
    }

    /**
     * Reads the launch extras and saves a watch-history entry. It then builds the room pager,
     * wires the scroll listeners of the watcher strip and the chat list, and starts playback.
     * Finally it asks for the room status, whose reply arrives in showRoomStatus, and shows the
     * loading dialog until the room is ready.
     */
    private void initLiveData() {
        final Intent intent = getIntent();
        String liveUrl = intent.getStringExtra("rtmpurl");
        chatRoomId = intent.getStringExtra("roomid");
        rowId = intent.getStringExtra("id");
        anchorUid = intent.getStringExtra("uid");
        iconUrl = intent.getStringExtra("icon");
        userName = intent.getStringExtra("nickname");
        liveStreamUrl = intent.getStringExtra("live_type");
        pushStreamUrl = intent.getStringExtra("live_cost");
        level = intent.getStringExtra("level");
        sex = intent.getStringExtra("sex");
        signature = intent.getStringExtra("causerie");
        // Defaults used when the launch intent carries no hide_type or special_type extra.
        hidden = 51; // 是否隐藏直播间
        vip = 53; // 是否设置为vip直播间

        LogUtil.logDebug("liveUrl: " + liveUrl);
        LogUtil.logDebug("chatRoomId: " + chatRoomId);
        LogUtil.logDebug("rowId: " + rowId);
        LogUtil.logDebug("iconUrl: " + iconUrl);
        LogUtil.logDebug("anchorUid: " + anchorUid);

        if (intent.hasExtra("hide_type")) {
            hidden = intent.getIntExtra("hide_type", 51);
        }
        if (intent.hasExtra("special_type")) {
            vip = intent.getIntExtra("special_type", 53);
        }

        // An empty signature is replaced with a placeholder before it is written to the watch
        // history.
        if (TextUtils.isEmpty(signature)) {
            signature = getString(R.string.tip_empty_signature);
        }

        watchPresenter.saveWatchHistory(signature, iconUrl, level, userName, sex, anchorUid);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent because the pager adapter attaches them. Adding the header
        // first makes it page 0 and the chat view page 1.
        headerView = inflater.inflate(R.layout.live_viewpager_live, null);
        footerView = inflater.inflate(R.layout.live_viewpager_chat, null);
        pageViews.add(headerView);
        pageViews.add(footerView);

        LogUtil.logDebug("status: " + watchPresenter.getUserInfo().getStatus());
        // The adapter receives the anchor uid and the viewer's status as well as the two pages.
        viewPager.setAdapter(new LiveRoomPagerAdapter(pageViews, anchorUid, watchPresenter.getUserInfo().getStatus(), 0,false));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Going back to page 0 shows the anchor info block again with the anchor's uid.
                // The null check allows for the block not being present.
                if (position == 0 && null != anchorInfoLayout) {
                    anchorInfoLayout.setVisibility(View.VISIBLE);
                    liveAnchorUidText.setText(anchorUid);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the chat page rather than the header page.
        viewPager.setCurrentItem(1);

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        quarterScreenHeight = screenHeight / 4;

        // The danmaku controller draws comments over the video. onPause pauses it, onResume
        // resumes it, and onDestroy releases it after detaching its view.
        bottomDialog = new DanmakuController();
        bottomDialog.setDanmakuView(danmakuView);

        timeText.setText(getTime());
        horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linkRecyclerView.setLayoutManager(horizontalLayoutManager);
        // While the user drags the watcher strip, setChatScrollable(false) is in force; each idle
        // state posts message 5, which turns it back on five seconds later. The same listener also
        // starts loading the next page of watchers.
        linkRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastVisibleWatcher = horizontalLayoutManager.findLastVisibleItemPosition();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        messageHandler.sendEmptyMessageDelayed(5, 5000);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        setChatScrollable(false);
                        break;
                }

                // A new page is requested only when the last item is visible and more than 20
                // watchers are loaded. For example, with 21 items and last visible position 20, 20
                // + 1 == 21, so page 2 is requested. It is sent with operation 22, the code that
                // updateWatchers treats as append.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleWatcher + 1 == watcherAdapter.getItemCount()) {
                    if (watcherAdapter.getItemCount() > 20) {
                        watchPresenter.muteUser(rowId, ++watcherPageNumber, 22);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Playback is started with the launch URL and rowId before the chat list is bound.
        startLivePlayer(liveUrl, rowId);

        watchers = new ArrayList<>();
        chatMessages = new ArrayList<>();
        chatListAdapter.bindData(this, chatMessages, false, watchPresenter.getUserInfo().getUid(), anchorUid);
        chatList.setAdapter(chatListAdapter);
        // A touch scroll stops auto-scroll. When the list goes idle, any pending message 4 is
        // removed first so that only the latest idle counts. Idle on the last row restores
        // auto-scroll at once; idle anywhere else restores it five seconds later through message
        // 4.
        chatList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        chatAutoScroll = false;
                        break;
                    case SCROLL_STATE_IDLE:
                        messageHandler.removeMessages(4);
                        if (chatList.getLastVisiblePosition() == chatMessages.size() - 1) {
                            chatAutoScroll = true;
                        } else {
                            messageHandler.sendEmptyMessageDelayed(4, 5000);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        // showRoomStatus handles the reply. The loading dialog stays up until dismissDialog,
        // setFollowState, switchLiving or closeLiveByAnchor removes it.
        watchPresenter.fetchLiveRoomStatus(anchorUid, rowId, chatRoomId);
        showLoadingDialog();
    }

    @Subscribe(tags = {
            @Tag("gift_by_user_action")
    })
    public void onGiftClick(GiftData gift) {

    }

    /**
     * RxBus handler called when a followed user goes live. A null notice is sent to the crash
     * reporter, and a notice about the anchor already being watched is ignored. Otherwise the
     * loading dialog is dropped and a tappable toast is shown. Tapping it hides the toast and the
     * keyboard, then switches at once for a free room; for a paid room isLiveCostPaid takes over
     * and returns true, so no switch happens here.
     */
    @Subscribe(tags = {
            @Tag("your_friend_was_living")
    })
    public void switchLiving(final LivingNotificationBean livingNotificationBean) {// switch living
        if (null == livingNotificationBean) {
            CrashReporter.getInstance().reportException(new Exception("livingNotificationBean == null"));
        } else {
            if (!livingNotificationBean.getUid().equals(anchorUid)) {
                LogUtil.logDebug("showNotification");
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                ToastUtil.showClickToast(this, livingNotificationBean.getMsg(), new DebouncedClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        v.setVisibility(View.GONE);
                        hideSoftKeyboard(getActivity());
                        if (!isLiveCostPaid(livingNotificationBean)) {
                            switchToLiveRoom(livingNotificationBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds a new loading dialog each time it is called. Back and outside taps cannot cancel it,
     * so its close button, which calls close, is the only way out while it is up. The button is
     * hidden on the first tap so that it cannot fire close twice.
     */
    public void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialog, R.layout.dialog_watch_loading);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        final ImageButton closeButton = (ImageButton) loadingDialog.findViewById(R.id.imb_close);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                closeButton.setVisibility(View.INVISIBLE);
                close();
            }
        });
    }

    /**
     * Returns true for a paid room (live type "1") and false for any other room, which lets
     * switchLiving switch at once. For a paid room it toasts when the balance is below the cost;
     * for example, a balance of "50" against a cost of "100" gives 50 < 100, so only the toast
     * appears. Otherwise it shows the entry popup. Integer.valueOf throws if either string is not
     * numeric.
     */
    protected boolean isLiveCostPaid(final LivingNotificationBean livingNotificationBean) {
        String liveStreamUrl = livingNotificationBean.getLiveType();
        if (null != liveStreamUrl && "1".equals(liveStreamUrl)) {//收费直播间
            if (Integer.valueOf(watchPresenter.getUserInfo().getDiamond()) < Integer.valueOf(livingNotificationBean.getLiveCost())) {
                ToastUtil.showToast(WatchLiveActivity.this, getString(R.string.tip_watch_prilive_error));
            } else {
                EntryPopupWindow.EntryInfo entryInfo = new EntryPopupWindow.EntryInfo();
                entryInfo.setCost(livingNotificationBean.getLiveCost());
                entryInfo.setFollowStatus("1");
                entryInfo.setAvatarUrl(livingNotificationBean.getIconUrl());
                entryInfo.setRankIcon(livingNotificationBean.getLevel());
                entryInfo.setNickname(livingNotificationBean.getNickName());

                // An existing popup is reused, but it is given new info and a new listener on each
                // call.
                if (null == giftConfirmDialog) {
                    giftConfirmDialog = new EntryPopupWindow(this, rootLayout);
                }
                giftConfirmDialog.showInfo(entryInfo);
                giftConfirmDialog.setListener(new EntryPopupWindow.EntryActionListener() {
                    @Override
                    public void onFollow(String isFans) {
                        watchPresenter.followUser(WatchLiveActivity.this, livingNotificationBean.getUid(), isFans);
                    }

                    @Override
                    public void onEnter() {
                        if (null != giftConfirmDialog) {
                            giftConfirmDialog.dismissPopup();
                            giftConfirmDialog = null;
                        }
                    }

                    // Of the popup's two exits, only onClose performs the room switch; onEnter
                    // only dismisses the popup.
                    @Override
                    public void onClose() {
                        if (null != giftConfirmDialog) {
                            giftConfirmDialog.dismissPopup();
                            giftConfirmDialog = null;
                        }

                        switchToLiveRoom(livingNotificationBean);
                    }
                });
            }
            return true;
        } else {
            // Free rooms drop any popup left over from an earlier paid notice.
            giftConfirmDialog = null;
            return false;
        }
    }

    /**
     * Leaves the old chat room and releases the player while chatRoomId still names the old room,
     * and only then overwrites the room fields. It restarts playback with the notice's stream URL,
     * shows the new avatar with the loading dialog, requests the new room's status and saves a
     * history entry.
     */
    protected void switchToLiveRoom(LivingNotificationBean livingNotificationBean) {
        watchPresenter.exitChatRoom(chatRoomId);
        watchPresenter.releasePlayer();

        // The old room's messages are cleared before the new room's messages can arrive.
        chatMessages.clear();
        chatListAdapter.notifyDataSetChanged();

        chatRoomId = livingNotificationBean.getRoomid();
        rowId = livingNotificationBean.getId();
        anchorUid = livingNotificationBean.getUid();
        iconUrl = livingNotificationBean.getIconUrl();
        userName = livingNotificationBean.getNickName();
        liveStreamUrl = livingNotificationBean.getLiveType();
        pushStreamUrl = livingNotificationBean.getLiveCost();
        level = livingNotificationBean.getLevel();
        sex = livingNotificationBean.getSex();
        signature = livingNotificationBean.getCauserie();

        startLivePlayer(livingNotificationBean.getRtmpurl(), rowId);

        sdv_video_background.setVisibility(View.VISIBLE);

        // The background is reloaded with corner radius 16 and no size override.
        Glide.with(this).load(iconUrl)
                .asBitmap()
                .placeholder(R.drawable.icon_default_hall)
                .error(R.drawable.icon_default_hall)
                .transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornerTransformation(this, 16)})
                .into(sdv_video_background);

        showLoadingDialog();
        watchPresenter.fetchLiveRoomStatus(livingNotificationBean.getUid(), livingNotificationBean.getId(), livingNotificationBean.getRoomid());

        // As in initLiveData, an empty signature is replaced before the history entry is saved.
        if (TextUtils.isEmpty(signature)) {
            signature = getString(R.string.tip_empty_signature);
        }

        watchPresenter.saveWatchHistory(signature, livingNotificationBean.getIconUrl(), livingNotificationBean.getLevel(), livingNotificationBean.getNickName(), livingNotificationBean.getSex(), livingNotificationBean.getUid());
    }

    /**
     * requestLayout marks the list for layout. The post then runs the selection after that layout
     * pass, so rows added just before are already laid out.
     */
    private void scrollChatToBottom() {
        chatList.requestLayout();

        chatList.post(new Runnable() {
            @Override
            public void run() {
                chatList.setSelection(chatList.getBottom());
            }
        });
    }

    /**
     * Sends chat text into the room. onLiveResumed passes type 1 for a danmaku and type 0 for a
     * plain message.
     */
    private void sendGiftLocal(String chatRoomId, String text, int type) {
        watchPresenter.sendChatMessage(this, chatRoomId, text, type);
    }

    /**
     * The stream URL and the room id are handed to the presenter, together with the video surface.
     */
    private void startLivePlayer(final String liveUrl, final String anchorId) {
        watchPresenter.startPlayback(this, mNENEVideoView, liveUrl, anchorId);
    }

    /**
     * Hides the keyboard and pauses danmaku drawing before the base class pauses.
     */
    @Override
    protected void onPause() {
        hideSoftKeyboard(this);
        if (null != bottomDialog) {
            bottomDialog.pause();
        }

        super.onPause();
    }

    /**
     * Reloads the balance so that a change made while the screen was paused, for example in
     * RechageActivity, is used by the gift panel; the popup label is refreshed only if it is
     * showing. isFullscreen is set by onStop when the app went to the background, so the
     * presenter's onResume runs only after such a return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        diamondCount = Long.parseLong(watchPresenter.getUserInfo().getDiamond());
        diamondThreshold = (long) (diamondCount * 1.06) + 1215;
        if (null != giftPopup && giftPopup.isShowing()) {
            diamondText.setText(String.valueOf(diamondCount));
        }

        if (null != bottomDialog) {
            bottomDialog.resume();
        }

        if (isFullscreen) {
            isFullscreen = false;
            watchPresenter.onResume();
        }
    }

    /**
     * Cleans up in this order: releases the side gift banner, clears keep-screen-on, dismisses the
     * loading dialog, leaves the room and detaches the presenter so that no more callbacks reach
     * this screen. The danmaku view is removed from its parent before the controller is released.
     */
    @Override
    protected void onDestroy() {
        if (null != leftGiftLayout) {
            leftGiftLayout.release();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        watchPresenter.leaveRoom();
        watchPresenter.detachView();

        if (danmakuView != null && danmakuView.getParent() != null) {
            ViewGroup parent = (ViewGroup) danmakuView.getParent();
            parent.removeView(danmakuView);
        }
        if (bottomDialog != null) {
            bottomDialog.release();
        }

        super.onDestroy();
    }

    /**
     * Handles each incoming chat-room message. Text messages with textType 1 become danmaku.
     * Custom attachments are dispatched by type to earnings, gifts, entry effects, rights,
     * close-by-anchor, likes and proofread totals. Accepted messages are then added to the chat
     * list. A missing extension map, a wrong cast or a non-numeric field throws inside the try,
     * and that message is reported to the crash reporter instead of stopping the screen.
     */
    @Override
    public void showChatMessage(ChatRoomMessage message, String anchorUid) {
        messageReceived = true;

        try {
            if (MsgTypeEnum.text.equals(message.getMsgType())) {
                int textType;
                Map<String, Object> data = message.getRemoteExtension();
                String level = (String) data.get("level");
                if (data.get("textType") != null) {
                    // The cast needs an Integer in the extension map; any other type throws and
                    // ends up in the catch below.
                    textType = (int) data.get("textType");
                } else {
                    textType = 0;
                }
                LogUtil.logDebug("textType: " + textType);
                String nickname = (String) data.get("nickName");
                if (TextUtils.isEmpty(nickname)) {
                    nickname = getString(R.string.details_default_nick);
                }
                String text = message.getContent();
                switch (textType) {
                    // Only textType 1 does anything here; other text messages only reach the chat
                    // list below.
                    case 1: {
                        String iconUrl = (String) data.get("iconUrl");
                        LogUtil.logDebug("iconUrl: " + iconUrl);
                        showDanmu(message.getFromAccount(), nickname, text, iconUrl);
                        break;
                    }
                }
            } else if (MsgTypeEnum.custom.equals(message.getMsgType())) {
                int itemType = ((BaseAttachment) message.getAttachment()).getType();
                LogUtil.logDebug("自定义消息的类型: " + itemType);
                if (CustomAttachmentType.GIFT.getValue() == itemType) {
                    LogUtil.logDebug("收到礼物");
                    String value = ((SingleAttachment) message.getAttachment()).getValue();
                    String giftName = watchPresenter.getGiftName(value);

                    Map<String, Object> data = message.getRemoteExtension();
                    String nickname = (String) data.get("nickName");
                    if (TextUtils.isEmpty(nickname)) {
                        nickname = getString(R.string.details_default_nick);
                    }

                    // Adds the gift's price to the shown earnings; for example, "1200" plus a
                    // price of "50" shows "1250". The label must hold a plain number, or parseLong
                    // throws.
                    virtualMoneyText.setText(String.valueOf(Long.parseLong(virtualMoneyText.getText().toString()) + Long.parseLong(watchPresenter.getGiftPrice(value))));

                    String iconUrl = (String) data.get("iconUrl");
                    // Type "1" gifts other than id "14" appear in the side banner for every
                    // sender, including the viewer.
                    if ("1".equals(watchPresenter.getGiftType(value)) && !"14".equals(value)) {
                        GiftData giftData = GiftData.create(value, giftName, 1,
                                watchPresenter.getLevelColor(this, value),
                                message.getFromAccount(), nickname, iconUrl);
                        leftGiftLayout.addGift(giftData);
                    }

                    // Full-screen gifts (type "2" or id "14") are animated here only for other
                    // senders. The viewer's own are animated from showGiftResult after the server
                    // confirms them.
                    if (null != message.getFromAccount() && !message.getFromAccount().equals(watchPresenter.getUserInfo().getUid())) {
                        if ("2".equals(watchPresenter.getGiftType(value)) || "14".equals(value)) {
                            queueGiftAnimation(value, giftName, nickname);
                        }
                    }
                } else if (CustomAttachmentType.PAYMENT.getValue() == itemType) {
                    PaymentAttachment paymentAttachment = (PaymentAttachment) message.getAttachment();
                    String bill = paymentAttachment.getBill();
                    // The payment bill is added to the shown earnings the same way as a gift
                    // price.
                    virtualMoneyText.setText(String.valueOf(Long.parseLong(virtualMoneyText.getText().toString()) + Integer.parseInt(bill)));
                } else if (CustomAttachmentType.AUTH_STATUS.getValue() == itemType) {
                    AuthStatusAttachment authStatusAttachment = (AuthStatusAttachment) message.getAttachment();
                    if (null != authStatusAttachment) {
                        // isSending is set here and cleared again in resetView.
                        isSending = true;

                        String actionType = authStatusAttachment.getActionType();
                        Map<String, Object> data = message.getRemoteExtension();
                        String level = (String) data.get("level");
                        String nickname = (String) data.get("nickName");

                        // An entry animation for the same account as the last entry plays only
                        // after nextEnterAnimTime. For example, entry at second 100 sets it to
                        // 102; a repeat at 102 is not > 102 and is skipped, while one at 103
                        // plays. A different account always plays.
                        if ("1".equals(actionType)) {//进场
                            if (lastEnterAccount.equals(message.getFromAccount())) {
                                if (System.currentTimeMillis() / 1000 > nextEnterAnimTime) {
                                    entryAnimation.showEnterAnimation(Integer.parseInt(level), nickname);
                                    nextEnterAnimTime = System.currentTimeMillis() / 1000 + 2;
                                } else {
                                    LogUtil.logDebug("不显示进场动画");
                                }
                            } else {
                                entryAnimation.showEnterAnimation(Integer.parseInt(level), nickname);
                                nextEnterAnimTime = System.currentTimeMillis() / 1000 + 2;
                            }
                            lastEnterAccount = message.getFromAccount();
                        }
                    }
                } else if (CustomAttachmentType.TEXT_UID_ENABLE.getValue() == itemType) {
                    TextUidEnableAttachment textUidEnableAttachment = (TextUidEnableAttachment) message.getAttachment();
                    String uid = textUidEnableAttachment.getUid();
                    // Danmaku rights change only when the message names this viewer.
                    if (watchPresenter.getUserInfo().getUid().equals(uid)) {
                        danmuEnabled = textUidEnableAttachment.getEnable();
                        LogUtil.logDebug("enable: " + danmuEnabled);
                    }
                } else if (CustomAttachmentType.OPERATION.getValue() == itemType) {
                    LogUtil.logDebug("关闭主播");
                    OperationAttachment operationAttachment = (OperationAttachment) message.getAttachment();
                    // Operation "2" ends the live: the room is left first, then the end dialog is
                    // shown.
                    if ("2".equals(operationAttachment.getOperation())) {
                        watchPresenter.leaveRoom();
                        closeLiveByAnchor();
                    }
                } else if (CustomAttachmentType.LIKE.getValue() == itemType) {
                    // A LIKE message floats one bubble across the full size of the bubble view.
                    if (null != bubbleView) {
                        bubbleView.scheduleBubble(bubbleView.getWidth(), bubbleView.getHeight());
                    }
                } else if (CustomAttachmentType.UID_TEXT_ENABLE.getValue() == itemType) {
                    UidTextEnableAttachment uidTextEnableAttachment = (UidTextEnableAttachment) message.getAttachment();
                    String uid = uidTextEnableAttachment.getUid();
                    String enable = uidTextEnableAttachment.getEnable();
                    // Admin rights change only for this viewer; an enable value other than "1" or
                    // "0" leaves operatorType unchanged.
                    if (watchPresenter.getUserInfo().getUid().equals(uid)) {
                        if ("1".equals(enable)) {//房间管理员
                            operatorType = 1;
                        } else if ("0".equals(enable)) {//取消管理员
                            operatorType = 0;
                        }
                    }
                } else if (CustomAttachmentType.PROOFREAD.getValue() == itemType) {
                    ProofreadAttachment proofreadAttachment = (ProofreadAttachment) message.getAttachment();

                    // A type "1" proofread sets the earnings only when its amount is larger than
                    // lastTime, so an older, smaller total cannot lower the display. For example,
                    // with lastTime 500 an amount of 480 is ignored.
                    if ("1".equals(proofreadAttachment.getProofreadType())) {
                        long time = Long.parseLong(proofreadAttachment.getAmount());
                        if (time > lastTime) {
                            lastTime = time;
                            virtualMoneyText.setText(String.valueOf(lastTime));
                        }
                    }
                }
            }

            // While auto-scroll is on, going past 50 messages removes the 10 oldest, so 51 becomes
            // 41. While the user has scrolled away, the list is not trimmed.
            if (null != chatMessages && chatListAdapter.shouldAddMessage(message)) {
                chatMessages.add(message);
                if (chatAutoScroll && chatMessages.size() > 50) {
                    // drop the 10 oldest messages
                    for (int index = 0; index < 10; index++) {
                        chatMessages.remove(0);
                    }
                }
                chatListAdapter.notifyDataSetChanged();
            }

            if (chatAutoScroll) {
                scrollChatToBottom();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
    }

    /**
     * Only gift ids 6, 7, 8, 14, 15 and 16 have full-screen animations; any other id is ignored.
     * When nothing is playing, the gift starts at once; otherwise it waits in pendingGifts.
     */
    private void queueGiftAnimation(String value, String giftName, String nickname) {
        if (value.equals(String.valueOf(6)) || value.equals(String.valueOf(7)) ||
                value.equals(String.valueOf(16)) || value.equals(String.valueOf(8)) ||
                value.equals(String.valueOf(14)) || value.equals(String.valueOf(15))) {
            if (!giftAnimating) {
                // Gift 6 plays in giftAniCenterLayout and every other animated gift plays in
                // giftAniLayout. The queue drain in playGiftAnimation uses the same rule.
                if (value.equals(String.valueOf(6))) {
                    playGiftAnimation(giftAniCenterLayout, value, giftName, 1, nickname);
                } else {
                    playGiftAnimation(giftAniLayout, value, giftName, 1, nickname);
                }
            } else {
                PendingGift pendingGift = new PendingGift();
                pendingGift.giftId = value;
                pendingGift.nickName = nickname;
                pendingGift.giftName = giftName;
                pendingGifts.add(pendingGift);
                LogUtil.logDebug("礼物昵称watch", nickname);
            }
        }
    }

    /**
     * Cancels the gift panel first; its cancel listener brings back the chat list and the bottom
     * buttons. It then marks an animation as running and plays into the given layout. The end
     * listener starts the next queued gift, choosing the layout by the same id-6 rule, or clears
     * the flag and hides the layout when the queue is empty.
     */
    private void playGiftAnimation(final RelativeLayout extraLayout, final String value, final String giftName, final int count, final String nickname) {
        if (null != giftPopup) {
            giftPopup.cancel();
        }

        giftAnimating = true;
        extraLayout.setVisibility(View.VISIBLE);
        giftAnimator.showGift(extraLayout, Integer.parseInt(value), giftName, nickname);
        giftAnimator.setAnimationEndListener(new GiftAnimator.AnimationEndListener() {
            @Override
            public void onFinished() {
                if (pendingGifts.size() > 0) {
                    PendingGift pendingGift = pendingGifts.remove();
                    if (pendingGift.giftId.equals("6")) {
                        playGiftAnimation(giftAniCenterLayout, pendingGift.giftId, pendingGift.giftName, 1, pendingGift.nickName);
                    } else {
                        playGiftAnimation(giftAniLayout, pendingGift.giftId, pendingGift.giftName, 1, pendingGift.nickName);
                    }
                } else {
                    giftAnimating = false;
                    extraLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Bound to the back arrow and the close button, and also called from the loading dialog's
     * close button and from onFinish. It reports leaving the live room with the viewer's auth and
     * exp, leaves the chat room, then finishes through finishLive.
     */
    @OnClick({R.id.watch_layout_back, R.id.imb_close})
    void close() {
        watchPresenter.exitLiveRoom(chatRoomId, String.valueOf(watchPresenter.getUserInfo().getAuth()), watchPresenter.getUserInfo().getExp() + "", false);
        watchPresenter.exitChatRoom(chatRoomId);
        finishLive();
    }

    /**
     * Sends the same exit-live-room report as close, but with true as the last argument. It
     * neither leaves the chat room nor finishes the screen.
     */
    @Override
    public void onLinkCancelled() {
        watchPresenter.exitLiveRoom(chatRoomId, String.valueOf(watchPresenter.getUserInfo().getAuth()), watchPresenter.getUserInfo().getExp() + "", true);
    }

    public void stopRefresh() {
        watchPresenter.enableRefresh();
    }

    /**
     * Runs only when the whole app went to the background, not when another screen covers this
     * one. The flag set here makes onResume call the presenter's onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isAppInBackground()) {
            isFullscreen = true;
            stopRefresh();
        }
    }

    /**
     * Opens ShareActivity with the room's share URL (only once a status has loaded), the anchor's
     * nickname and icon, and user type 1.
     */
    private void needResumeRefresh() {
        Intent intent = new Intent(this, ShareActivity.class);
        if (null != liveRoomStatus) {
            intent.putExtra("url", liveRoomStatus.getShare_url() + "");
        }
        intent.putExtra("nickName", userName);
        intent.putExtra("iconUrl", iconUrl);
        intent.putExtra("userType", 1);
        startActivity(intent);
    }

    /**
     * Follows the anchor with status "1" through the presenter; showMessage then handles the
     * result.
     */
    @Override
    public void onLinkRequested() {
        watchPresenter.toggleFollow(this, anchorUid, "1", true);
    }

    @Override
    public void onFollowClicked() {
        onLinkRequested();
    }

    /**
     * This callback opens the gift panel.
     */
    @Override
    public void onShareClicked() {
        showGiftPanel();
    }

    /**
     * This callback opens the share screen.
     */
    @Override
    public void onMoreClicked() {
        needResumeRefresh();
    }

    @Override
    public void onMuteClicked() {
        requestRecommendLive();
    }

    @Override
    public void onRoomStateChanged(int roomState) {
        setUserGag(anchorUid, roomState);
    }

    @Override
    public void onBlockClicked() {
        showMoreGiftsOrTop();
    }

    /**
     * The label of the top button decides the request: it sends 1 when the label reads
     * btn_txt_top_live and 0 otherwise. updateCount rewrites the label from the server's result,
     * so the label holds the toggle's state.
     */
    @Override
    public void onRecommendClicked() {
        if (topLiveButton.getText().equals(getString(R.string.btn_txt_top_live))) {
            watchPresenter.setVideoQuality(rowId, 1);
        } else {
            watchPresenter.setVideoQuality(rowId, 0);
        }
    }

    /**
     * Passes 7 to setUserGag, which forwards the anchor uid and that code to the presenter's
     * setAudioMode.
     */
    @Override
    public void onHideClicked() {
        LogUtil.logDebug("审核通过方法执行了");
        setUserGag(anchorUid, 7);
    }

    @Override
    public void onReportClicked() {
        watchPresenter.fetchLiveState(memberUid);
    }

    @Override
    public void onTimerTick(int type) {
        setUserGag(anchorUid, type);
    }

    @Override
    public void onRemarkChanged(String remark) {
        openUserCard(remark);
    }

    /**
     * Hides the chat list, the bottom buttons and the input toggle while the panel is open; the
     * panel's cancel listener shows them again.
     */
    private void showGiftPanel() {
        final List<GiftInfo> gifts = watchPresenter.getGiftList();

        showGiftDialog(gifts);

        bottomBtnsLayout.setVisibility(View.INVISIBLE);
        inputToggleButton.setVisibility(View.INVISIBLE);
        chatList.setVisibility(View.INVISIBLE);
    }

    /**
     * Restyles the donate button only while it is visible, that is, while no combo countdown is
     * running.
     */
    public void onGiftSelectedChanged(boolean isSelect) {
        LogUtil.logDebug("isSelected: " + isSelect);
        if (donateButton.getVisibility() == View.VISIBLE) {
            updateGiftButton(isSelect);
        }
    }

    /**
     * Selected uses the pressed-style selector background; not selected uses the plain one.
     */
    public void updateGiftButton(boolean isSelected) {
        LogUtil.logDebug("isSelected: " + isSelected);
        if (isSelected) {
            donateButton.setBackgroundResource(R.drawable.gift_btn_selector);
        } else {
            donateButton.setBackgroundResource(R.drawable.gift_btn_normal);
        }
    }

    /**
     * Builds a new gift panel each time it opens, with its own combo timer of 1.5 seconds that
     * ticks every 100 ms. Donate validates the balance and either starts a combo or sends a
     * full-screen gift at once. Continue adds to the combo and restarts the countdown. The pay row
     * opens recharge. The shown balance is cut locally on each send, before the server answers.
     */
    private void showGiftDialog(final List<GiftInfo> gifts) {

        final GiftComboTimer comboTimer = new GiftComboTimer(1500, 100);

        giftPopup = new BottomDialog(this, R.layout.watcher_gift_popupwindow, R.style.bottom_dialog_tran, R.style.dialogWindowAnim, false);
        giftPopup.show();
        giftPopupShowing = true;
        giftPopup.setCanceledOnTouchOutside(true);
        giftPopup.setCancelable(true);

        // The back key also cancels the panel. Returning false leaves the key event to the
        // dialog's default handling.
        giftPopup.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    giftPopupShowing = false;
                    giftPopup.cancel();
                }
                return false;
            }
        });

        // Brings back the views that showGiftPanel hid.
        giftPopup.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                giftPopupShowing = false;
                chatList.setVisibility(View.VISIBLE);
                bottomBtnsLayout.setVisibility(View.VISIBLE);
                inputToggleButton.setVisibility(View.VISIBLE);
            }
        });

        ViewPager pager = (ViewPager) giftPopup.findViewById(R.id.viewpager);
        giftGifView = (ImageView) giftPopup.findViewById(R.id.popup_gift_gif);
        extraLayout = (RelativeLayout) giftPopup.findViewById(R.id.rl_popup_gift_gif);
        diamondText = (TextView) giftPopup.findViewById(R.id.tv_diamond_number);
        // The balance is re-read from the stored user info each time the panel opens, and the
        // threshold is paired with it at once.
        diamondCount = Long.parseLong(watchPresenter.getUserInfo().getDiamond());
        diamondThreshold = (long) (diamondCount * 1.06) + 1215;
        diamondText.setText(String.valueOf(diamondCount));
        continueButton = (Button) giftPopup.findViewById(R.id.btn_continue);
        donateButton = (Button) giftPopup.findViewById(R.id.bt_donate_gift);
        LinearLayout layout = (LinearLayout) giftPopup.findViewById(R.id.ll_pay);
        CircleIndicator indicator = (CircleIndicator) giftPopup.findViewById(R.id.circle_indicator);

        // Eight gifts per page, rounded up: 17 gifts give ceil(2.125) = 3 pages, and an empty list
        // gives 0 pages.
        int pageCount = (int) Math.ceil(gifts.size() / 8.0);// 每页8个礼物
        giftPanelPresenter.initialize(this, pageCount, gifts, new GiftPagerAdapter.OnGiftSelectListener() {
            @Override
            public void onSelectionChanged(boolean isSelect) {
                onGiftSelectedChanged(isSelect);

                // Selecting a gift while a combo is running cancels the countdown, sends any
                // pending count through onFinish, and the donate button is restored.
                if (isSelect && continueButton.getVisibility() == View.VISIBLE) {
                    comboTimer.cancel();
                    comboTimer.onFinish();
                    giftSendCount = 0;

                    continueButton.setVisibility(View.GONE);
                    donateButton.setVisibility(View.VISIBLE);
                }
            }
        });
        pager.setAdapter(giftPanelPresenter);

        // Styles the donate button from the adapter's current selection; -1 means nothing is
        // selected.
        updateGiftButton(giftPanelPresenter.getSelectedPosition() == -1 ? false : true);
        indicator.setViewPager(pager);
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Debounced, and does nothing without a selection. Type "1" gifts other than id "14" start
        // a combo: the gift id is sent as text, the price is cut locally, and sending the gift
        // itself is left to the timer's onFinish with a count of 1. Type "2" gifts and id "14"
        // close the panel and are sent at once; showGiftResult then updates the balance. If the
        // price is higher than the balance, the recharge dialog opens instead.
        donateButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                int position = giftPanelPresenter.getSelectedPosition();
                if (position >= 0) {
                    final long price = Long.parseLong(gifts.get(position).getPrice());
                    // Rechecks the pairing kept by every balance change. For a balance of 990 the
                    // stored value must be (long) 1049.4 + 1215 = 2264. On a mismatch nothing is
                    // sent: the data is reported and a warning dialog with only a dismiss button
                    // is shown.
                    if (diamondThreshold != (long) (diamondCount * 1.06) + 1215) {
                        CrashReporter.getInstance().reportException(new Exception("diamond数据异常：" + diamondCount + ";uid: " + watchPresenter.getUserInfo().getUid()));
                        new AlertDialogBuilder(getActivity()).build()
                                .setTitle(getString(R.string.title_warm_title))
                                .setCancelable(false)
                                .setMessage(getString(R.string.tip_diamond_check_failed))
                                .setNegativeButton(getString(R.string.btn_txt_i_known), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                        return;
                    }

                    // The check uses the locally cut balance, so a run of combo taps stops at zero
                    // before the server answers.
                    if (price <= diamondCount) {
                        giftSendCount = 1;
                        String giftId = gifts.get(position).getId();
                        if (gifts.get(position).getType().equals("1") && !"14".equals(gifts.get(position).getId())) {// 连环礼物
                            donateButton.setVisibility(View.GONE);
                            sendText(giftId);
                            diamondCount = diamondCount - price;
                            diamondThreshold = (long) (diamondCount * 1.06) + 1215;
                            diamondText.setText(String.valueOf(diamondCount));
                            continueButton.setVisibility(View.VISIBLE);

                            // Starts the batching window for continue taps and arms the countdown
                            // for this gift id.
                            lastGiftTime = System.currentTimeMillis();
                            comboTimer.setGiftId(giftId);
                            comboTimer.start();
                        } else if (gifts.get(position).getType().equals("2") || gifts.get(position).getId().equals("14")) {
                            giftPopup.cancel();
                            sendRoomGift(gifts.get(giftPanelPresenter.getSelectedPosition()).getId(), giftSendCount);
                        }
                    } else {
                        showRechargeDialog(getString(R.string.tip_recharge_to_send_gift));
                    }
                }
            }
        });

        // Each tap counts one more gift, cuts the price locally, restarts the 1.5-second countdown
        // and sends the gift id as text. The count is also sent early once 1.5 seconds have passed
        // since the last send. For example, a donate at 0 ms and taps at 400 and 800 ms build a
        // count of 3, which onFinish sends 1.5 s after the last tap. Exceptions are only printed.
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    int position = giftPanelPresenter.getSelectedPosition();
                    if (position >= 0) {
                        final long price = Long.parseLong(gifts.get(position).getPrice());

                        // Same balance and threshold check as the donate button.
                        if (diamondThreshold != (long) (diamondCount * 1.06) + 1215) {
                            CrashReporter.getInstance().reportException(new Exception(""));
                            new AlertDialogBuilder(getActivity()).build()
                                    .setTitle(getString(R.string.title_warm_title))
                                    .setCancelable(false)
                                    .setMessage(getString(R.string.tip_diamond_check_failed))
                                    .setNegativeButton(getString(R.string.btn_txt_i_known), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .show();
                            return;
                        }

                        if (price <= diamondCount) {
                            giftSendCount++;

                            // After 1500 ms or more since lastGiftTime, the count gathered so far,
                            // including this tap, is sent now and the batch restarts at 0. For
                            // example, after taps up to 1600 ms the tap at 1600 sends the whole
                            // count.
                            if (System.currentTimeMillis() - lastGiftTime >= 1500) {
                                sendRoomGift(gifts.get(giftPanelPresenter.getSelectedPosition()).getId(), giftSendCount);
                                lastGiftTime = System.currentTimeMillis();
                                giftSendCount = 0;
                            }

                            diamondCount = diamondCount - price;
                            diamondThreshold = (long) (diamondCount * 1.06) + 1215;
                            diamondText.setText(String.valueOf(diamondCount));

                            // Cancelling before starting gives a full 1.5 seconds after each tap.
                            comboTimer.cancel();
                            comboTimer.start();

                            sendText(gifts.get(position).getId());
                        } else {
                            showRechargeDialog(getString(R.string.tip_recharge_to_send_gift));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the recharge screen; onResume reads the new balance when the user returns.
        layout.setOnClickListener(new DebouncedClickListener() {

            @Override
            protected void onSafeClick(View v) {
                Intent intent = new Intent(getActivity(), RechageActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The recommend button's label decides the role request: it sends 1 when the label reads
     * txt_recommend_live and 0 otherwise. updateProgress keeps that label in step with the server.
     */
    private void showMoreGiftsOrTop() {
        if (recommendLiveButton.getText().equals(getString(R.string.txt_recommend_live))) {
            watchPresenter.setMemberRole(rowId, 1);
        } else {
            watchPresenter.setMemberRole(rowId, 0);
        }
    }

    /**
     * Asks the presenter for the gift ranking of this room.
     */
    private void requestRecommendLive() {
        watchPresenter.fetchGiftRanking(rowId);
    }

    /**
     * Every code passed here goes to the presenter's setAudioMode together with the uid.
     */
    private void setUserGag(String anchorUid, int type) {
        watchPresenter.setAudioMode(anchorUid, type);
    }

    /**
     * The back key never reaches super.onKeyDown; it opens the warning dialog and returns false.
     * Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isCloseWindow = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showWarnDialog();
        } else {
            isCloseWindow = super.onKeyDown(keyCode, event);
        }
        return isCloseWindow;
    }

    /**
     * On each touch-down, hides the keyboard if an edit field has focus and the touch lands
     * outside the input layout. The event is still dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideInput(v, event)) {
                hideSoftKeyboard(this);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 点击其他区域退出键盘
     */
    private boolean isTouchOutsideInput(View v, MotionEvent event) {
        // Returns false when the focused view is not an EditText. Otherwise the touch is compared
        // with the input layout's bounds in window coordinates; a point exactly on an edge does
        // not pass the strict comparisons and counts as outside.
        boolean isOutside = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            inputLayout.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + inputLayout.getHeight();
            int right = left + inputLayout.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                isOutside = false;
            } else {
                isOutside = true;
            }

        }

        return isOutside;
    }

    @Override
    public void onClick(View v) {
        // The anchor icon opens the anchor's card, follow follows, input opens the input field,
        // private chat opens messages, imb_music opens the gift panel and imb_more opens the share
        // screen.
        switch (v.getId()) {
            case R.id.anchor_icon: // 主播头像
                LogUtil.logDebug("anchor_icon");
                openUserCard(anchorUid);
                break;
            case R.id.follow_anchor:// 关注主播
                LogUtil.logDebug("follow_anchor");
                onLinkRequested();
                break;
            case R.id.imb_input: // 输入
                LogUtil.logDebug("input");
                showInputLayout();
                break;
            case R.id.rl_privatechat: // 私聊
                LogUtil.logDebug("imb_privatechat");
                openMessageActivity();
                break;
            case R.id.imb_music: // 礼物
                LogUtil.logDebug("gift");
                showGiftPanel();
                break;
            case R.id.imb_more: // 分享
                LogUtil.logDebug("share");
                needResumeRefresh();
                break;
            default:
        }
    }

    /**
     * Sends a gift to the current room through the presenter; the amount is the combo count or 1.
     */
    public void sendRoomGift(String giftId, int amount) {
        watchPresenter.sendGift(this, chatRoomId, giftId, rowId, amount);
    }

    /**
     * Sends the gift id as a text message to the room. It is sent for each combo tap and for each
     * confirmed full-screen gift.
     */
    public void sendText(String num) {
        watchPresenter.sendTextMessage(chatRoomId, num);
    }

    /**
     * Brings up the input field if needed, opens the keyboard and appends a mention. For example,
     * "hi" with nickname "Ann" becomes "hi@Ann ", and the cursor moves to the end.
     */
    public void insertAtUser(String nickname) {
        if (!inputShown) { //未展示输入框
            bottomBtnsLayout.setVisibility(View.GONE);
            inputToggleButton.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
        }

        showSoftKeyboard(inputEdit);
        String text = inputEdit.getText().toString();
        if (text == null) {
            text = "";
        }
        text += "@" + nickname + " ";
        inputEdit.setText(text);
        inputEdit.setSelection(text.length());
    }

    /**
     * Asks the presenter to refresh the user's status, then opens the member popup; onOpenUserInfo
     * fills it when the data arrives.
     */
    public void openUserCard(String anchorUid) {
        watchPresenter.refreshStatus(anchorUid);

        showMemberPopup(bottomBtnsLayout);
    }

    /**
     * Chooses the user type given to the member popup. Auth 1 gives 43 and wins over admin rights,
     * a room admin (operatorType 1) gives 42, and everyone else gives 41. The popup returns that
     * type to onUserOperationDetailed.
     */
    @Override
    public void onOpenUserInfo(OtherInfo otherInfo) {
        int userType = 41;//普通用户

        if (watchPresenter.getUserInfo().getAuth() == 1) {
            userType = 43;
        } else if (operatorType == 1) {
            userType = 42;
        }

        fillMemberPopup(
                watchPresenter.getUserInfo().getUid(),
                rowId,
                chatRoomId,
                otherInfo,
                userType);
    }

    @Override
    public void onGiftSent(String uid) {
        showGiftPanel();
    }

    @Override
    public void onUserOperation(String chatRoomId, String anchorUid, String rowId, int operation, int result) {
        watchPresenter.setLiveRoomStatus(chatRoomId, anchorUid, operation, result);
    }

    /**
     * User type 42 forwards the operation to the presenter's room-status call. Type 43 maps result
     * 1 to code 2 and result 0 to code 0 for setAudioMode. Any other type, such as 41, does
     * nothing.
     */
    @Override
    public void onUserOperationDetailed(String chatRoomId, String anchorUid, String rowId, int operation, int result, int userType) {//操作命令
        LogUtil.logDebug("mute uid: " + anchorUid);
        LogUtil.logDebug("adminType: " + userType);

        if (userType == 42) {
            onUserOperation(chatRoomId, anchorUid, rowId, operation, result);
        } else if (userType == 43) {
            if (result == 1) {
                setUserGag(anchorUid, 2);
            } else if (result == 0) {
                setUserGag(anchorUid, 0);
            }
        }
    }

    @Override
    public void onMessageSent(String text, String anchorUid, String sessionId, String allBill) {
        watchPresenter.sendGagMessage(text, anchorUid, sessionId, allBill);
    }

    @Override
    public void onFinish() {
        close();
    }

    @Override
    public void onStartLiveRequest(Activity activity, String anchorUid, String isFans, String chatRoomId) {
        watchPresenter.followUser(activity, anchorUid, isFans);
    }

    /**
     * Waits one second and then posts message 2, whose handler calls insertAtUser with the given
     * name on the main thread.
     */
    @Override
    public void onPrivateChatOpened(final String name) {
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message successMessage = messageHandler.obtainMessage();
                Bundle data = new Bundle();
                data.putString("nickName", name);
                successMessage.setData(data);
                successMessage.what = 2;
                messageHandler.sendMessage(successMessage);
            }
        }, 1000);
    }

    @Override
    protected void onLiveClosed() {
        watchPresenter.reportUser(chatRoomId, rowId);
    }

    /**
     * Sends the typed text. Text with a sensitive word is refused with a toast and kept in the
     * field. Other non-empty text is sent only while danmuEnabled is "0" and the viewer's status
     * is not "2". In danmaku mode it needs at least one diamond and is sent with newlines removed
     * as type 1; otherwise it is sent unchanged as type 0. The field is cleared after any
     * non-empty attempt that passed the word check, even when sending was refused.
     */
    @Override
    public void onLiveResumed() {
        String text = inputEdit.getText().toString();
        if (SensitiveWordChecker.getInstance().containsSensitiveWord(text)) {
            ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.tip_text_return));
        } else {
            if (!TextUtils.isEmpty(text)) {
                if ("0".equals(danmuEnabled) && !"2".equals(watchPresenter.getUserInfo().getStatus())) {
                    if (danmuOpen) {
                        if (Long.parseLong(watchPresenter.getUserInfo().getDiamond()) >= 1) {
                            sendGiftLocal(chatRoomId, removeNewlines(text), 1);
                            watchPresenter.loadDanmu();
                        } else {
                            showRechargeDialog(getString(R.string.tip_recharge_to_send_danmu));
                        }
                    } else {
                        sendGiftLocal(chatRoomId, text, 0);
                    }
                } else {
                    new AlertDialogBuilder(this).build()
                            .setTitle(getString(R.string.title_warm_title))
                            .setMessage(getString(R.string.tip_chat_limited))
                            .setNegativeButton(getString(R.string.btn_txt_i_known), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                }
                inputEdit.setText("");
            }
        }
    }

    /**
     * Installs the double-tap like listener on the given view, replacing any click listener it
     * had.
     */
    @Override
    public void doubleClickScreen(View v) {
        setupDoubleTapLike(v);
    }

    /**
     * Asks the presenter for the anchor's status, then shows the member popup.
     */
    @Override
    public void onAnchorIconClicked() {
        watchPresenter.fetchStatus(anchorUid, true);
        showMemberPopup(bottomBtnsLayout);
    }

    /**
     * Handles the room status reply. It hides the earnings and online count if the room says so,
     * enters the chat room with the reported online figure, and stores the status for sharing. It
     * then fills the header, danmaku and admin rights, the totals and the follow button, replaces
     * the watcher list (operation 21), and labels the top, recommend and verify buttons.
     */
    @Override
    public void showRoomStatus(LiveRoomStatus liveRoomStatus, String roomId) {
        if (liveRoomStatus.getHide_bill() == 1) {
            virtualMoneyLayout.setVisibility(View.INVISIBLE);
        }
        if (liveRoomStatus.getHide_online() == 1) {
            numberText.setVisibility(View.INVISIBLE);
        }
        //进入房间
        watchPresenter.enterRoom(roomId, liveRoomStatus.getSend_msg().getOnline(), String.valueOf(watchPresenter.getUserInfo().getAuth()), watchPresenter.getUserInfo().getExp() + "", rowId);

        this.liveRoomStatus = liveRoomStatus;
        anchorUidText.setText(anchorUid);
        timeText.setText(getTime());

        if (liveAnchorUidText != null) {
            liveAnchorUidText.setText(anchorUid);
        }
        if (liveTimeText != null) {
            liveTimeText.setText(getTime());
        }

        Glide.with(getActivity()).load(iconUrl)
                .asBitmap()
                .placeholder(R.drawable.main_home_anchor_icon)
                .error(R.drawable.main_home_anchor_icon)
                .transform(new com.bumptech.glide.load.Transformation[]{new CircleTransformation(getActivity())})
                .into(anchorIcon);

        // Role -2 blocks text sending ("1"); any other role allows it.
        danmuEnabled = liveRoomStatus.getRole() == -2 ? "1" : "0";
        operatorType = liveRoomStatus.getOp();
        LogUtil.logDebug("bill: " + liveRoomStatus.getBill());
        virtualMoneyText.setText(liveRoomStatus.getAll_bill());

        followAnchorButton.setVisibility(1 == liveRoomStatus.getFriend() ? View.GONE : View.VISIBLE);

        // Parsing and printing strips leading zeros, so "0042" shows "42"; a non-numeric value
        // throws.
        numberText.setText(Long.parseLong(liveRoomStatus.getOnline()) + "");

        updateWatchers(liveRoomStatus.getLook(), 21);
        if (liveRoomStatus.getIs_top() == 1) {
            topLiveButton.setText(R.string.btn_txt_cancel_top);
        } else {
            topLiveButton.setText(R.string.btn_txt_top_live);
        }

        if (liveRoomStatus.getIs_rec() == 1) {// 是否推荐
            recommendLiveButton.setText(R.string.btn_txt_cancel_recommend);
        } else {
            recommendLiveButton.setText(R.string.txt_recommend_live);
        }

        if (liveRoomStatus.getIs_pass() == 1) {// 是否审核
            verifiedLiveButton.setText(R.string.txt_already_verified);
            verifiedLiveButton.setEnabled(false);
        } else {
            verifiedLiveButton.setText(R.string.txt_pass_verified);
            verifiedLiveButton.setEnabled(true);
        }
        // Auth 1 and 2 pick the two badge images; any other value hides the badge.
        certificationIcon.setVisibility(View.VISIBLE);
        if (liveRoomStatus.getAuth() == 1) {
            certificationIcon.setImageResource(R.drawable.guanv);
        } else if (liveRoomStatus.getAuth() == 2) {
            certificationIcon.setImageResource(R.drawable.putongv);
        } else {
            certificationIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drops the anchor from the incoming list. Operation 21 refreshes: a list at least as long
     * replaces the current one; when the current list holds more than 20, its head is replaced by
     * the fresh page and the later pages stay; otherwise it is replaced. Operation 22 appends a
     * loaded page. For example, 40 current and 20 incoming: the first 20 are removed and the new
     * 20 are put in front, leaving 40. isNotified stays true for the whole update.
     */
    private void updateWatchers(List<OtherInfo> watchers1, int operation) {
        isNotified = true;
        for (int index = 0; index < watchers1.size(); index++) {
            if (watchers1.get(index).getUid().equals(anchorUid)) {
                watchers1.remove(index);
            }
        }

        if (operation == 21) {
            if (watchers1.size() >= watchers.size()) {
                watchers.clear();
                watchers.addAll(watchers1);
            } else if (watchers.size() > 20) {
                for (int index = 0; index < watchers1.size(); index++) {
                    watchers.remove(0);
                }
                watchers.addAll(0, watchers1);
            } else {
                watchers.clear();
                watchers.addAll(watchers1);
            }
        } else if (operation == 22) {
            watchers.addAll(watchers1);
        }

        // The adapter is built on the first call and only refreshed after that, because it holds
        // the same list.
        if (null == watcherAdapter) {
            watcherAdapter = new OnlineUserAdapter(this, watchers, false);
            linkRecyclerView.setAdapter(watcherAdapter);
        } else {
            watcherAdapter.refresh();
        }

        isNotified = false;
    }

    /**
     * Ends viewing: drops the loading dialog, hides the video and shows the end dialog with the
     * given status. For any status other than 1 it also toasts: -3 shows look_anchor_has_gone, -4
     * shows look_anchor_diamond_not_enough, and anything else shows look_anchor_error.
     */
    @Override
    public void setFollowState(int status) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        mNENEVideoView.setVisibility(View.INVISIBLE);
        showLiveEndDialog(getActivity(), followAnchorButton.getVisibility() == View.VISIBLE, anchorUid, "1", chatRoomId, false, false, status);
        if (status != 1) {
            if (status == -3) {
                LogUtil.logDebug("status: -3");
                ToastUtil.showToast(getActivity(), getString(R.string.look_anchor_has_gone));
            } else if (status == -4) {
                ToastUtil.showToast(getActivity(), getString(R.string.look_anchor_diamond_not_enough));
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.look_anchor_error));
            }
        }
    }

    /**
     * For the watched anchor, status "1" hides the follow button and announces the follow in the
     * room, while "0" and "2" show the button again. The follow state is always updated, and the
     * paid-room popup's follow toggle is flipped if that popup is open.
     */
    @Override
    public void showMessage(String uid, String status) {
        if (uid.equals(anchorUid)) {
            if ("1".equals(status)) {// 已关注，隐藏关注按钮
                followAnchorButton.setVisibility(View.GONE);

                watchPresenter.sendEnterMessage(chatRoomId, getString(R.string.txt_the_anchor), anchorUid);
            } else if ("0".equals(status)) {// 未关注，显示关注按钮
                followAnchorButton.setVisibility(View.VISIBLE);
            } else if ("2".equals(status)) {
                followAnchorButton.setVisibility(View.VISIBLE);
            }
        }

        updateFollowState(status, "");

        if (null != giftConfirmDialog && giftConfirmDialog.isShowing()) {
            giftConfirmDialog.toggleFollow();
        }
    }

    /**
     * Keeps the last two tap times and counts a double tap when the older one is within 500 ms of
     * now. For example, taps at 1000 and 1300 ms store [1000, 1300], and 1000 >= 1300 - 500 = 800.
     * The first double tap sends "1"; later ones send "0" at most every 10 seconds and always
     * float a bubble.
     */
    private void setupDoubleTapLike(View v) {
        final long[] mHits = new long[2];
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                    if (!tapToGiftActive) {
                        watchPresenter.sendLightenMessage(chatRoomId, "1");
                        nextToggleTime = System.currentTimeMillis() / 1000 + 10;
                        tapToGiftActive = true;
                    } else {
                        if (System.currentTimeMillis() / 1000 > nextToggleTime) {
                            watchPresenter.sendLightenMessage(chatRoomId, "0");
                            nextToggleTime = System.currentTimeMillis() / 1000 + 10;
                        }
                        if (null != bubbleView) {
                            bubbleView.scheduleBubble(bubbleView.getWidth(), bubbleView.getHeight());
                        }
                    }
                }
            }
        });
    }

    /**
     * Dismisses and drops both dialogs before finishing, so that neither window outlives the
     * activity.
     */
    @Override
    public void finishLive() {
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        finish();
    }

    /**
     * Applies a page of watchers with its operation code and shows the online count as given.
     */
    @Override
    public void showUserListPage(List<OtherInfo> userList, int operation, String online) {
        updateWatchers(userList, operation);
        numberText.setText(online);
    }

    /**
     * Takes the balance from the server's reply and re-pairs the threshold. A full-screen gift
     * (type "2" or id "14") also updates the open panel, sends the gift id as text and queues the
     * animation under the viewer's own nickname, because incoming copies from the viewer are not
     * animated. The room's total bill is then sent as a custom message for every gift.
     */
    @Override
    public void showGiftResult(SendGiftResult sendGiftResult, String giftId) {
        LogUtil.logDebug("bill: " + sendGiftResult.getSend_msg().getBill());

        diamondCount = Long.parseLong(sendGiftResult.getChange().getMember().getDiamond());
        diamondThreshold = (long) (diamondCount * 1.06) + 1215;

        if ("2".equals(watchPresenter.getGiftType(giftId)) || "14".equals(giftId)) {
            if (null != giftPopup && giftPopup.isShowing()) {
                diamondText.setText(sendGiftResult.getChange().getMember().getDiamond());
            }

            sendText(giftId);
            queueGiftAnimation(giftId, watchPresenter.getGiftName(giftId), watchPresenter.getUserInfo().getNickname());
        }

        watchPresenter.sendCustomMessage(chatRoomId, "1", sendGiftResult.getSend_msg().getAll_bill());
    }

    /**
     * Shows the same end dialog as setFollowState with status 1, but cancels the loading dialog
     * instead of dismissing it.
     */
    @Override
    public void closeLiveByAnchor() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        mNENEVideoView.setVisibility(View.INVISIBLE);
        showLiveEndDialog(getActivity(), followAnchorButton.getVisibility() == View.VISIBLE, anchorUid, "1", chatRoomId, false, false, 1);
    }

    /**
     * Makes the root layout visible.
     */
    @Override
    public void showEmpty() {
        rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the first fan's small icon; an empty or null list hides the block.
     */
    @Override
    public void showUserList(List<OtherInfo> userList) {
        if (userList != null && userList.size() > 0) {
            firstFansLayout.setVisibility(View.VISIBLE);
            GlideImageLoader.load(getActivity(), userList.get(0).getIcon_small(), firstFansIcon);
        } else {
            firstFansLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only type values other than 1 are handled here, and only for operator -2: result 1 calls
     * setMuteState(false) and result 0 calls setMuteState(true).
     */
    @Override
    public void updateRange(int type, int operator, int result) {
        if (type != 1) {
            switch (operator) {
                case -2: // 禁言
                    if (result == 1) {
                        setMuteState(false);
                    } else if (result == 0) {
                        setMuteState(true);
                    }
                    break;
            }
        }
    }

    /**
     * Adds a comment to the danmaku controller; it is dropped if the controller does not exist
     * yet.
     */
    public void showDanmu(String uid, String nickName, String content, String headImg) {
        if (null != bottomDialog) {
            bottomDialog.addComment(new CommentMessage(uid, headImg, nickName, content));
        }
    }

    @Override
    public void resetView() {
        isSending = false;
    }

    /**
     * Ends the loading state: hides the avatar placeholder over the video and dismisses the
     * loading dialog.
     */
    @Override
    public void dismissDialog() {
        if (null != sdv_video_background) {
            sdv_video_background.setVisibility(View.GONE);
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setLiveState(int result) {
        if (result == 1) {
            ToastUtil.showToast(this, getString(R.string.tip_close_live_success));
        } else {
            ToastUtil.showToast(this, getString(R.string.tip_close_live_failed));
        }
    }

    /**
     * Type 1 is a request to put the room on top, any other type a request to remove it. A result
     * of 1 flips the label and 0 keeps it with a toast. onRecommendClicked reads this label to
     * choose its next request.
     */
    @Override
    public void updateCount(int type, int result) {
        if (type == 1) {
            if (result == 1) {
                topLiveButton.setText(getString(R.string.btn_txt_cancel_top));
            } else if (result == 0) {
                topLiveButton.setText(getString(R.string.btn_txt_top_live));
                ToastUtil.showToast(this, getString(R.string.tip_already_top));
            }
        } else {
            if (result == 1) {
                topLiveButton.setText(getString(R.string.btn_txt_top_live));
            } else if (result == 0) {
                topLiveButton.setText(getString(R.string.btn_txt_cancel_top));
                ToastUtil.showToast(this, getString(R.string.tip_already_cancel_top));
            }
        }
    }

    /**
     * Types 5 to 8 report the hide, ban, review and special actions. Success disables the button
     * so that it cannot be sent again; failure only toasts.
     */
    @Override
    public void updateTimer(int type, int result) {
        switch (type) {
            case 5:// 点击隐藏
                if (result == 1) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_hide_success));
                    hideLiveButton.setEnabled(false);
                } else if (result == 0) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_hide_failed));
                }
                break;
            case 6:
                if (result == 1) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_ban_success));
                    stopLiveButton.setEnabled(false);
                } else if (result == 0) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_ban_failed));
                }
                break;
            case 7:
                if (result == 1) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_review_success));
                    verifiedLiveButton.setEnabled(false);
                } else if (result == 0) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_review_failed));
                }
                break;
            case 8:
                if (result == 1) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_special_success));
                    specialLiveButton.setEnabled(false);
                } else if (result == 0) {
                    ToastUtil.showToast(this, getString(R.string.tip_operate_special_failed));
                }
                break;
        }
    }

    /**
     * Same pattern as updateCount for the recommend button. showMoreGiftsOrTop reads this label to
     * choose its next request.
     */
    @Override
    public void updateProgress(int type, int result) {
        if (type == 1) {
            if (result == 1) {
                recommendLiveButton.setText(getString(R.string.btn_txt_cancel_recommend));
            } else if (result == 0) {
                recommendLiveButton.setText(getString(R.string.txt_recommend_live));
                ToastUtil.showToast(this, getString(R.string.tip_already_be_recommend));
            }
        } else {
            if (result == 1) {
                recommendLiveButton.setText(getString(R.string.txt_recommend_live));
            } else if (result == 0) {
                recommendLiveButton.setText(getString(R.string.btn_txt_cancel_recommend));
                ToastUtil.showToast(this, getString(R.string.tip_already_cancel_recommend));
            }
        }
    }

    /**
     * Forwards the notice text and paging values to the presenter as a live-status message for
     * this room.
     */
    @Override
    public void showNotice(String text, int first, int loadNum) {
        watchPresenter.sendLiveStatusMessage(chatRoomId, text, first, loadNum);
    }

    /**
     * Writes the base class's isActive flag. The watcher strip sets it false while dragging, and
     * message 5 sets it true again.
     */
    public void setChatScrollable(boolean active) {
        isActive = active;
    }

    /**
     * A share result with request code 1100 and a non-empty shareType claims the share reward for
     * that type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == 1100 && !TextUtils.isEmpty(data.getStringExtra("shareType"))) {
                shareLive(data.getStringExtra("shareType"));
            }
        }
    }

    /**
     * RxBus share success: shows a toast and claims the reward with share type "wechat".
     */
    @Subscribe(tags = {
            @Tag("share_success_callback")
    })
    public void share_success_callback(String str) {
        ToastUtil.showToast(this, getString(R.string.tip_share_success), "");
        shareLive("wechat");
    }

    private void shareLive(String shareType) {
        watchPresenter.shareReward(shareType);
    }

    /**
     * A null result is ignored, "fail" shows the generic failure text, and any other string is
     * shown as it is.
     */
    @Subscribe(tags = {
            @Tag("share_failed_callback")
    })
    public void share_failed_callback(String str) {
        if (null != str) {
            if ("fail".equals(str)) {
                ToastUtil.showToast(this, getString(R.string.tip_share_failed), "");
            } else {
                ToastUtil.showToast(this, str, "");
            }
        }
    }

    /**
     * Only the "cancel" string shows a toast.
     */
    @Subscribe(tags = {
            @Tag("share_cancel_callback")
    })
    public void share_cancel_callback(String str) {
        if (null != str) {
            if ("cancel".equals(str)) {
                ToastUtil.showToast(this, getString(R.string.tip_share_cancel), "");
            }
        }
    }

    /**
     * Counts down the combo window on the continue button. onFinish swaps the buttons back and
     * sends any counted gifts for the stored id. The selection listener in showGiftDialog also
     * calls onFinish directly.
     */
    public class GiftComboTimer extends CountDownTimer {

        private String giftId;

        public GiftComboTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        /**
         * Integer division gives tenths of a second: 1234 ms becomes 12, then 1.2, shown as "1.2".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            float time = (float) (millisUntilFinished / 100) / 10;
            DecimalFormat df = new DecimalFormat("0.0");
            String y = df.format(time);

            continueButton.setText(y);
        }

        /**
         * Sends nothing when the continue button already sent the whole count and reset it to 0.
         */
        @Override
        public void onFinish() {
            continueButton.setVisibility(View.GONE);
            donateButton.setVisibility(View.VISIBLE);
            if (giftSendCount > 0) {
                sendRoomGift(giftId, giftSendCount);
            }
        }
    }

    /**
     * A static class holding a weak reference, so pending messages cannot keep the activity alive.
     * A message that arrives after the activity has been collected is dropped.
     */
    static class LiveMessageHandler extends Handler {
        WeakReference<Activity> activityRef;

        LiveMessageHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (null != activity) {
                switch (msg.what) {
                    // Code 2 carries a nickname in its data bundle and puts it into the input
                    // field as a mention.
                    case 2: {
                        ((WatchLiveActivity) activity).insertAtUser((String) msg.getData().get("nickName"));
                        break;
                    }
                    // Code 4 turns chat auto-scroll back on after the user scrolled the chat list
                    // away from the bottom.
                    case 4: {
                        ((WatchLiveActivity) activity).chatAutoScroll = true;
                        break;
                    }
                    // Code 5 turns the base isActive flag back on after the watcher strip was
                    // dragged.
                    case 5: {
                        ((WatchLiveActivity) activity).setChatScrollable(true);
                        break;
                    }
                    // Code 10 calls the base activity's hideInRoomMsg.
                    case 10: {
                        ((LiveBaseActivity) activity).hideInRoomMsg();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The data a queued full-screen gift animation needs. The gift id also decides which layout
     * plays it.
     */
    public static class PendingGift {
        String giftId;
        String nickName;
        String giftName;
    }
}
