/*
 * Runs the viewer side of a live room: it plays the stream URL with a KSYMediaPlayer on the video
 * surface, joins the NetEase chat room (waiting for the client to log in first when needed), sends
 * and shows text and custom attachment messages, and calls YouChatApi for gifts, follows, watcher
 * lists and room settings. Every API call carries the live token of the stored Session and
 * observes its result on the Android main thread, and most results go straight to the attached
 * WatchRoomView. attachView must come before those calls, and startPlayback before detachView,
 * which needs the surface holder that startPlayback sets. detachView releases the stored
 * subscriptions, the chat observers and the surface callback, while the player is released only by
 * releasePlayer or leaveRoom.
 */
package com.zennetro.kay.youchat.ui.watch.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.b.authstatus.AuthStatusAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.pairalt.PairAltAttachment;
import com.jalnolia.uikit.b.proofread.ProofreadAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.triple.TripleAttachment;
import com.jalnolia.uikit.b.valuepair.ValuePairAttachment;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.ActivityListBean;
import com.zennetro.kay.youchat.bean.DanmuBean;
import com.zennetro.kay.youchat.bean.LeaveRoomBean;
import com.zennetro.kay.youchat.bean.RoomMsgBean;
import com.zennetro.kay.youchat.bean.ShareObtainDiamondBean;
import com.zennetro.kay.youchat.bean.anchor.Status;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.chat.WatcherList;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoomStatus;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.ui.watch.view.WatchRoomView;
import com.zennetro.kay.youchat.widget.VideoSurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Fields are shared between the public methods and the anonymous player, surface, chat and Rx
 * callbacks; every Rx result handler here runs on the main thread because of observeOn.
 */
@ActivityScope
public class WatchLivePresenter {

    private YouChatApi liveApi;
    /**
     * Realm-backed store that supplies the Session live token sent with each API request, plus the
     * cached UserInfo, gift list, room messages and watch history read by the helpers below.
     */
    private RealmManager dataStore;

    /**
     * Set by attachView and cleared by detachView; player and chat callbacks check it for null,
     * while most API result handlers call it directly and depend on detachView cancelling them
     * first.
     */
    private WatchRoomView view;

    /**
     * True from the moment reloadPlayer starts a reload until onPrepared fires for the reloaded
     * stream.
     */
    private boolean reloading;
    /**
     * Holds the subscriptions of the API calls and watcher polls started here so detachView can
     * cancel any still running; shareReward's subscription is not added.
     */
    private List<Subscription> subscriptions = new ArrayList<>();


    private boolean needsRefresh = true;
    /**
     * Reloads left for errorListener; it is decremented per error and never reset, so the three
     * reloads are shared by every error the presenter sees.
     */
    private int retryCount = 3;

    private boolean loading = false;
    /**
     * Set by startPlayback; the watcher poll started after a successful room entry reads this
     * field, not the enterRoom arguments.
     */
    private String anchorId;
    private Context context;
    /**
     * Latest surface from surfaceCreated, handed to the player when one exists at that moment.
     */
    private Surface surface = null;
    /**
     * Kept so reloadPlayer can give the reset player the same data source again.
     */
    private String playUrl = "";
    /**
     * True while a room entry waits for the NetEase login: enterRoom sets it, the login observer
     * clears it before entering, and leaveRoom checks it to unregister that observer.
     */
    private boolean inRoom = false;
    private SurfaceHolder surfaceHolder;

    /**
     * Built in startPlayback and nulled in releasePlayer; surfaceCreated and reloadPlayer check it
     * for null before use.
     */
    private KSYMediaPlayer player;
    /**
     * The observer instances are kept so the same object can later be passed with false to
     * unregister it, by observeLoginStatus and detachView.
     */
    private Observer<StatusCode> loginObserver;
    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg;
    private Observer<IMMessage> msgStatusObserver;

    /**
     * Constructed through javax.inject; the view is not injected and arrives later through
     * attachView.
     */
    @Inject
    public WatchLivePresenter(YouChatApi liveApi, RealmManager dataStore, Context context) {
        this.liveApi = liveApi;
        this.dataStore = dataStore;
        this.context = context;
    }

    /**
     * Must run before sendChatMessage, which calls the view synchronously, and before any API call
     * whose result handler uses the view without a null check.
     */
    public void attachView(@NonNull WatchRoomView view) {
        this.view = view;
    }

    /**
     * Cancels pending work and unhooks observers but leaves the player alone; call releasePlayer
     * or leaveRoom to stop playback.
     */
    public void detachView() {
        // Unsubscribing comes before view is nulled so no queued result handler, most of which use
        // view unchecked, runs against a null view.
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                Log.e("WatchLivePresenter", "detachView:subscription.unsubscribe() ");
            }
        }
        this.view = null;
        // Passing false with the stored instance unregisters it; nulling the field lets
        // registerMessageObserver and dispatchMessage register fresh observers after a later
        // attach.
        if (incomingChatRoomMsg != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
            incomingChatRoomMsg = null;
        }
        if (msgStatusObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, false);
            msgStatusObserver = null;
        }
        // startPlayback must have run before this, and detachView must run only once per
        // startPlayback, because surfaceHolder is set only there and nulled right here.
        surfaceHolder.removeCallback(surfaceCallback);
        surfaceHolder = null;
    }

    /**
     * Starts playback asynchronously: the holder callback hands the surface to the player,
     * prepareAsync begins loading, and preparedListener starts playing when loading finishes.
     */
    public void startPlayback(Activity activity, VideoSurfaceView videoView, String playUrl, String anchorId) {
        this.anchorId = anchorId;
        this.playUrl = playUrl;

        // The callback is added before the player is built; a surfaceCreated that arrives later
        // passes the surface on, one arriving while player is null only stores it.
        surfaceHolder = videoView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        videoView.setKeepScreenOn(true);

        // Built with the ThirdPlatform context rather than the activity argument.
        player = new KSYMediaPlayer.Builder(ThirdPlatform.getInstance().getContext())
                .build();
        // All six listeners are fields of this class and are removed again by releasePlayer before
        // the player is released.
        player.setOnCompletionListener(completionListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnLogEventListener(logEventListener);
        player.setOnInfoListener(infoListener);
        player.setOnVideoSizeChangedListener(videoSizeListener);
        player.setOnErrorListener(errorListener);

        player.setScreenOnWhilePlaying(true);
        player.setBufferTimeMax(2.0f);
        // If setDataSource throws, prepareAsync is skipped; any exception here is only printed, so
        // onPrepared never fires and the view's dialog is not dismissed.
        try {
            player.setDataSource(playUrl);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableRefresh() {
        this.needsRefresh = true;
    }

// ------------------------PLAYER LISTENER-----------------------------//

    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        // Runs after startPlayback's prepareAsync and after every reloadPlayer, so playback
        // restarts automatically after each reload.
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            iMediaPlayer.start();
            reloading = false;
            // A detached view just skips dismissing the dialog; playback still starts.
            if (view != null) {
                view.dismissDialog();
            }
        }
    };
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
        }
    };

    /**
     * The same instance is added in startPlayback and removed in detachView.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            surface = surfaceHolder.getSurface();
            if (player != null) {
                player.setSurface(surface);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        }
    };

    /**
     * Releases the player first, then, if a room entry is still waiting for login, unregisters the
     * login observer; the empty strings are ignored on the false path of observeLoginStatus.
     */
    public void leaveRoom() {
        releasePlayer();
        if (inRoom) {
            observeLoginStatus(false, "", "", "", "", "");
        }
    }

    /**
     * Repeated calls are harmless: after the first one player is null and the whole body is
     * skipped.
     */
    public void releasePlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            // Listeners are cleared before release so the player keeps no references to this
            // presenter's listener fields.
            player.setOnCompletionListener(null);
            player.setOnPreparedListener(null);
            player.setOnInfoListener(null);
            player.setOnVideoSizeChangedListener(null);
            player.setOnErrorListener(null);
            player.setOnLogEventListener(null);
            player.release();
            // With player null, surfaceCreated and reloadPlayer skip their player work.
            player = null;
        }
    }

    /**
     * Takes one of two paths: when NetEase already reports LOGINED it enters the chat room now;
     * otherwise it initialises the client and waits for login, after which the observer calls
     * enterRoom again with the same arguments. openId and iconUrl are only carried through to that
     * repeat call.
     */
    public void enterRoom(String roomId, String openId, String token, String nickName, String iconUrl) {
        LogUtil.logDebug("chatRoomId: " + roomId);
        LogUtil.logDebug("log file path: " + NIMClient.getSdkStorageDirPath());
        // The status is read once; any state other than LOGINED, including one still logging in,
        // takes the waiting path.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            // The entry request carries only the room id.
            EnterChatRoomData data = new EnterChatRoomData(roomId);

            NIMClient.getService(ChatRoomService.class).enterChatRoom(data).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                @Override
                public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                    // Incoming messages are observed only after entry succeeds, so nothing is
                    // shown for a room that was never joined.
                    registerMessageObserver();
                    // The entry notice ("1") lets the room show this viewer's entry animation.
                    sendOnlineCustomMessage(roomId, token, "1", nickName, getUserInfo().getNickname());
                    // Starts the five-second watcher poll; it uses the anchorId field, so
                    // startPlayback should have run before entry succeeds.
                    scheduleWatcherPoll(anchorId);
                }

                // Failures and exceptions are dropped: no message, no retry, no observer and no
                // watcher poll.
                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            });
        } else {
            // 云信未登录，先执行登录流程
            inRoom = true;
            // The client is initialised first, then the login observer is registered carrying all
            // five entry arguments for the later enterRoom call.
            NetEaseManager.getInstance().initClient();
            observeLoginStatus(true, roomId, openId, token, nickName, iconUrl);
        }
    }

    /**
     * login is passed as the register flag of observeOnlineStatus: true registers the observer and
     * false unregisters it. The room and user arguments are handed to enterRoom once the client
     * has logged in.
     */
    private void observeLoginStatus(boolean login, String roomId, String openId, String token, String nickName, String iconUrl) {
        // A true call always builds a new observer that captures this call's arguments, replacing
        // whatever loginObserver held.
        if (login) {
            loginObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode statusCode) {
                    // Once the client has logged in, the room is entered on the path above.
                    if (statusCode == StatusCode.LOGINED && inRoom) {
                        // Cleared before re-entering so the logged-in path runs, and a repeated
                        // LOGINED event afterwards does nothing.
                        inRoom = false;
                        // this is the anonymous observer, the same instance stored in
                        // loginObserver, so it unregisters itself after the first LOGINED.
                        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
                        enterRoom(roomId, openId, token, nickName, iconUrl);
                    }
                }
            };
        }
        // A false call with no earlier true call finds loginObserver null and unregisters nothing.
        if (loginObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginObserver, login);
        }
    }

    /**
     * Polls by rescheduling: each timer emits once, and both the success and the error handler
     * call this method again, so polling goes on until detachView cancels the pending round or the
     * filter drops a tick.
     */
    private void scheduleWatcherPoll(String roomId) {
        // One emission five seconds after subscription, delivered on the main thread.
        Subscription subscription = Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        // A detached view stops the cycle: the tick is dropped, the stream
                        // completes without a result, and nothing reschedules.
                        return view != null;
                    }
                })
                .flatMap(new Func1<Long, Observable<WatcherList>>() {
                    @Override
                    public Observable<WatcherList> call(Long aLong) {
                        // The third argument is fixed at "1" here, where muteUser passes its
                        // gagType in the same slot.
                        return liveApi.getWatcherList(dataStore.findFirst(Session.class).getLiveToken(), roomId, "1");
                    }
                })
                // 修改ui
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatcherList>() {
                    @Override
                    public void call(WatcherList watcherList) {
                        // Every poll is keyed by the anchorId field, the live id that getWatcherList takes.
                        scheduleWatcherPoll(anchorId);
                        // 21 is passed in the role slot of showUserListPage, where muteUser passes
                        // its caller's role.
                        view.showUserListPage(watcherList.getList(), 21, watcherList.getCount());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request also reschedules, so an unreachable server is retried
                        // every five seconds.
                        scheduleWatcherPoll(anchorId);
                    }
                });

        // Each round adds its own entry, so whichever round is pending when detachView runs is the
        // one cancelled.
        subscriptions.add(subscription);
    }

    /**
     * Returns the cached room messages, or a new empty list when the store returns null, so
     * callers can iterate without a null check.
     */
    public List<RoomMsgBean> getRoomMessages() {
        List<RoomMsgBean> messages = dataStore.findAll(RoomMsgBean.class);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    /**
     * Sends a plain NetEase text message tagged with the sender's level, nickname and textType,
     * then shows it locally at once without waiting for the send result.
     */
    public void sendChatMessage(Activity activity, String roomId, String content, int type) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);

        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("level", getUserInfo().getLevel());
        remoteExtension.put("nickName", getUserInfo().getNickname());
        remoteExtension.put("textType",  type);
        // Only type 1 carries iconUrl, and it uses the full icon, whereas dispatchMessage always
        // adds the small icon.
        if(type == 1){
            remoteExtension.put("iconUrl", dataStore.findFirst(UserInfo.class).getIcon());
        }
        message.setRemoteExtension(remoteExtension);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, true);
        // 界面展示一条新消息
        view.showChatMessage(message, getUserInfo().getNickname());
    }

    /**
     * Every sender reads level and nickname through this, so a stored UserInfo must exist before
     * any message is sent.
     */
    public UserInfo getUserInfo() {
        return dataStore.findFirst(UserInfo.class);
    }

    public ActivityListBean getActivityList() {
        return dataStore.findFirst(ActivityListBean.class);
    }

    /**
     * A sent gift stores the server's balance and goes to the view; a refusal shows the recharge
     * tip and a failed request one generic network tip.
     */
    public void sendGift(Activity activity, String roomId, String giftId, String avatarId, int count) {
        // The request sends the live token, avatarId, giftId and count.
        Subscription subscription = liveApi.sendGift(dataStore.findFirst(Session.class).getLiveToken(), avatarId, giftId, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendGiftResult>() {
                    @Override
                    public void call(SendGiftResult sendGiftResult) {
                        // Only status 1 is a sent gift; otherwise the server's balance is too low.
                        if (sendGiftResult.getStatus() == 1) {
                            // The balance the server counted is stored: the gift panel and onResume read it back.
                            dataStore.getRealm().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    // The member diamond count from the response is written onto
                                    // the first stored UserInfo inside a Realm transaction on the
                                    // main thread.
                                    realm.where(UserInfo.class).findFirst().setDiamond(sendGiftResult.getChange().getMember().getDiamond());
                                }
                            });
                            view.showGiftResult(sendGiftResult, giftId);
                        } else {
                            ToastUtil.showToast(context, context.getString(R.string.tip_recharge_to_send_gift));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(context, context.getString(R.string.tip_net_or_others));
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 文本消息
     */
    public void sendTextMessage(String roomId, String content) {
        // Wraps the text in a SingleAttachment so it goes out as a custom message, unlike
        // sendChatMessage's text message.
        SingleAttachment attachment = new SingleAttachment();
        attachment.setValue(content);
        sendMessage(roomId, attachment);
    }

    public void sendLiveStatusMessage(String roomId, String platform, int price, int billType) {
        // price and billType travel as strings in the diamond and bill fields; for example price
        // 30 and billType 2 become "30" and "2".
        PaymentAttachment attachment = new PaymentAttachment();
        attachment.setPlatform(platform);
        attachment.setDiamond(String.valueOf(price));
        attachment.setBill(String.valueOf(billType));
        sendMessage(roomId, attachment);
    }

    /**
     * 发送点亮消息
     */
    public void sendLightenMessage(String roomId, String uid) {
        // The first value is the localized lighten text from resources, the second the uid.
        ValuePairAttachment attachment = new ValuePairAttachment();
        attachment.setFirstValue(context.getString(R.string.tip_msg_i_lighten));
        attachment.setSecondValue(uid);
        sendMessage(roomId, attachment);
    }

    public void sendEnterMessage(String roomId, String uid, String level) {
        // The third value comes from the stored user's nickname, not from the arguments.
        TripleAttachment attachment = new TripleAttachment();
        attachment.setThirdValue(getUserInfo().getNickname());
        attachment.setFirstValue(uid);
        attachment.setSecondValue(level);
        sendMessage(roomId, attachment);
    }


    public void sendGagMessage(String roomId, String uid, String nickName, String enable) {
        TextUidEnableAttachment attachment = new TextUidEnableAttachment();
        // enable "1" picks the mute text; any other value, null included, picks the unmute text,
        // and enable itself is sent unchanged either way.
        if ("1".equals(enable)) {
            // The nickname is prefixed to the resource text with no separator added.
            attachment.setText(nickName + context.getString(R.string.tip_gag_by_manager));
        } else {
            attachment.setText(nickName + context.getString(R.string.tip_cancel_gag_by_manager));
        }
        attachment.setEnable(enable);
        attachment.setUid(uid);
        sendMessage(roomId, attachment);
    }

    public void sendOnlineCustomMessage(String roomId, String authStatus, String onlineStatus, String exp, String nickName) {
        AuthStatusAttachment attachment = new AuthStatusAttachment();
        attachment.setAuthType(authStatus);
        // The current wall-clock time in milliseconds is sent as a decimal string.
        attachment.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        attachment.setExp(exp);
        attachment.setOnline(onlineStatus);
        attachment.setNickName(nickName);
        LogUtil.logDebug("online custom: " + attachment.toJson(true));
        sendMessage(roomId, attachment);
    }

    /**
     * The only sender that passes false: the message is built and shown locally but never sent to
     * the chat room.
     */
    public void sendRoomMessage(String roomId, RoomMsgBean msg){
        PairAltAttachment attachment = new PairAltAttachment();
        attachment.setFirstValue(msg.getId());
        attachment.setSecondValue(msg.getInfo());
        dispatchMessage(roomId, attachment, false);
    }

    public void sendCustomMessage(String roomId, String proofreadType, String amount) {
        ProofreadAttachment attachment = new ProofreadAttachment();
        attachment.setProofreadType(proofreadType);
        attachment.setAmount(amount);
        sendMessage(roomId, attachment);
    }

    /**
     * Every attachment sender except sendRoomMessage goes through here, so each of their messages
     * is sent as well as shown.
     */
    private void sendMessage(String roomId, BaseAttachment attachment) {
        dispatchMessage(roomId, attachment, true);
    }

    /**
     * Every custom message gets the same extension keys as text messages. Here iconUrl is always
     * present and is the small icon. When send is true, a single status observer is registered
     * once and kept until detach.
     */
    private void dispatchMessage(String roomId, BaseAttachment attachment, boolean send) {
        // Built as a custom message so the attachment carries its own fields; text messages are
        // built in sendChatMessage instead.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("level", getUserInfo().getLevel());
        remoteExtension.put("nickName", getUserInfo().getNickname());
        remoteExtension.put("iconUrl", dataStore.findFirst(UserInfo.class).getIcon_small());
        message.setRemoteExtension(remoteExtension);
        // The status observer is created lazily by the first actual send and stays registered
        // until detachView unregisters and clears it.
        if (send) {
            NIMClient.getService(ChatRoomService.class).sendMessage(message, true);
            if (msgStatusObserver == null) {
                msgStatusObserver = new Observer<IMMessage>() {
                    @Override
                    public void onEvent(IMMessage imMessage) {
                    }
                };
                NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, true);
            }
        }
        // The message is shown locally whether or not it was sent; with no view attached only the
        // display is skipped.
        if (view != null) {
            view.showChatMessage(message, getUserInfo().getNickname());
        }
    }

    /**
     * Each call replaces the previously registered observer, so every incoming message is shown
     * once. Only text and custom messages are shown, and other types are dropped.
     */
    public void registerMessageObserver() {
        // Unregistering first keeps at most one observer registered, so a second room entry does
        // not show each message twice.
        if (incomingChatRoomMsg != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        }
        incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                // Null or empty batches return before the loop.
                if (messages == null || messages.isEmpty()) {
                    return;
                }
                for (ChatRoomMessage message : messages) {
                    if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.custom) {
                        // Checked per message because the view may be detached while the observer
                        // stays registered until detachView.
                        if (view != null) {
                            view.showChatMessage(message, getUserInfo().getNickname());
                        }
                    }
                }
            }
        };

        // 监听聊天室的留言消息并展示
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
    }

    public void onResume() {
    }

    /**
     * Same request and handling as fetchStatus, passing false for updateView.
     */
    public void refreshStatus(String uid) {
        fetchStatus(uid, false);
    }

    /**
     * Shows the other user's info and marks them followed only when follow_flag is "1"; other
     * flags leave the follow state untouched, and errors are ignored.
     */
    public void fetchStatus(String uid, final boolean updateView) {
        Subscription subscription = liveApi.getOtherBean(dataStore.findFirst(Session.class).getLiveToken(), uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OtherBean>() {
                    @Override
                    public void call(OtherBean otherBean) {
                        view.onOpenUserInfo(otherBean.getInfo());
                        if ("1".equals(otherBean.getFollow_flag())) {
                            view.updateFollowState("1", uid);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void fetchLiveRoomStatus(String uid, String type, final String roomId) {
        Subscription subscription = liveApi.getLiveRoomStatus(dataStore.findFirst(Session.class).getLiveToken(), uid, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiveRoomStatus>() {
                    @Override
                    public void call(LiveRoomStatus otherBean) {
                        // Status 1 lets the viewer in; any other status ends the visit with its reason.
                        if (otherBean.getStatus() == 1) {
                            view.showRoomStatus(otherBean, roomId);
                        } else {
                            view.setFollowState(otherBean.getStatus());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request goes through setFollowState with status 0, the same
                        // route as a refused status.
                        view.setFollowState(0);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Always asks toggleFollow to report the outcome to the view.
     */
    public void followUser(Activity activity, String anchorId, String follow) {
        toggleFollow(activity, anchorId, follow, true);
    }

    /**
     * With mess false the request still runs but its result is dropped. Otherwise a follow value
     * of "0", "1" or "2" is passed to the view with anchorId; any other value, and any error,
     * shows nothing.
     */
    public void toggleFollow(Activity activity, String anchorId, String follow, final boolean mess) {
        Subscription subscription = liveApi.followUser(dataStore.findFirst(Session.class).getLiveToken(), anchorId, follow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FollowBean>() {
                    @Override
                    public void call(FollowBean bean) {
                        if (!mess) {
                            return;
                        }
                        if ("1".equals(bean.getFollow())) {
                            view.showMessage(anchorId, "1");
                        } else if ("2".equals(bean.getFollow())) {
                            view.showMessage(anchorId, "2");
                        } else if ("0".equals(bean.getFollow())) {
                            view.showMessage(anchorId, "0");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches a watcher-list page for roomId, sending gagType as the third request argument, and
     * shows it with the caller's role.
     */
    public void muteUser(String roomId, int gagType, int role) {
        Subscription subscription = liveApi.getWatcherList(dataStore.findFirst(Session.class).getLiveToken(), roomId, String.valueOf(gagType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatcherList>() {
                    @Override
                    public void call(WatcherList watcherList) {
                        view.showUserListPage(watcherList.getList(), role, watcherList.getCount());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Reports the exit to the server; only when force is true does it also release the player and
     * drop a pending login wait, and it does so whether the request succeeds or fails.
     */
    public void exitLiveRoom(String roomId, String uid, String content, boolean force) {
        Subscription subscribe = liveApi.leaveRoom(dataStore.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LeaveRoomBean>() {
                    @Override
                    public void call(LeaveRoomBean bean) {
                        if (force) {
                            leaveRoom();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (force) {
                            leaveRoom();
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Leaves the NetEase chat room directly; the incoming-message observer stays registered until
     * detachView.
     */
    public void exitChatRoom(String roomId) {
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
    }

    public List<GiftInfo> getGiftList() {
        return dataStore.findAll(GiftInfo.class);
    }

    /**
     * giftId must match a stored GiftInfo; findFirstWhere returns null otherwise and getName is
     * then called on null. The same holds for getGiftType and getGiftPrice.
     */
    public String getGiftName(String giftId) {
        return dataStore.findFirstWhere(GiftInfo.class, "id", giftId).getName();
    }

    public String getGiftType(String giftId) {
        return dataStore.findFirstWhere(GiftInfo.class, "id", giftId).getType();
    }

    public String getGiftPrice(String giftId) {
        String price = dataStore.findFirstWhere(GiftInfo.class, "id", giftId).getPrice();
        // A null or empty price becomes "0", so callers always get a numeric string to parse.
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public int getLevelColor(Activity activity, String level) {
        // level must be a decimal integer string; for example "12" becomes 12, while "" or "a"
        // make Integer.parseInt throw NumberFormatException.
        return ResourceHelper.getGiftDrawableId(activity, Integer.parseInt(level));
    }


    public void loadDanmu() {
        // Only the live token is sent, and a failed request is ignored.
        Subscription subscription = liveApi.getDanmu(dataStore.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DanmuBean>() {
                    @Override
                    public void call(DanmuBean bean) {
                        // As a sent gift: the balance the server counted is stored for the gift panel.
                        if (bean.getStatus() == 1) {
                            dataStore.getRealm().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    realm.where(UserInfo.class).findFirst().setDiamond(bean.getChange().getMember().getDiamond());
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Success is ignored; a failure toasts throwable.getMessage() as is, unlike the fixed resource
     * tips used elsewhere.
     */
    public void updateStatus(String content, String roomId) {
        Subscription subscription = liveApi.updateUserNote(dataStore.findFirst(Session.class).getLiveToken(), content, roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status status) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(context, throwable.getMessage());
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Not added to subscriptions, so detachView does not cancel it; its handlers use context and
     * the store but never view. The request identifies the user by the stored UserInfo uid.
     */
    public void shareReward(String uid) {
        liveApi.getShareDiamond(dataStore.findFirst(Session.class).getLiveToken(), getUserInfo().getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareObtainDiamondBean>() {
                    @Override
                    public void call(ShareObtainDiamondBean bean) {
                        // Replaces any earlier share record with this response before the toast is
                        // shown.
                        dataStore.getRealm().executeTransaction(new ShareDiamondTransaction(bean));
                        // The response's diamond value fills the format argument of
                        // obtain_diamond_success.
                        ToastUtil.showToast(context, context.getString(R.string.obtain_diamond_success, bean.getDiamond()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(context, context.getString(R.string.obtain_diamond_failure));
                    }
                });
    }

    public void fetchGiftRanking(String roomId) {
        // Calls removeFavorite with roomId and resets the view on any response; errors are
        // ignored.
        Subscription subscription = liveApi.removeFavorite(dataStore.findFirst(Session.class).getLiveToken(), roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status list) {
                        view.resetView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void setMemberRole(String uid, int role) {
        // role goes out as a string and is handed back to updateProgress together with the server
        // status.
        Subscription subscription = liveApi.updateStatusFlag(dataStore.findFirst(Session.class).getLiveToken(), uid, String.valueOf(role))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status otherBean) {
                        view.updateProgress(role, otherBean.getStatus());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void fetchLiveState(String roomId) {
        Subscription subscription = liveApi.getUserFlag(dataStore.findFirst(Session.class).getLiveToken(), roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status status) {
                        // Status 1 toasts the report-done text and anything else the generic tip;
                        // a failed request shows nothing.
                        ToastUtil.showToast(context, context.getString(status.getStatus() == 1 ? R.string.ui_live_report_done : R.string.tip_net_or_others));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void fetchAnchorInfo(String anchorId) {
        // Calls updateLiveState with the anchorId argument, which shadows the field; result and
        // errors are both ignored.
        Subscription subscription = liveApi.updateLiveState(dataStore.findFirst(Session.class).getLiveToken(), anchorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status otherBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void setLiveRoomStatus(String uid, String publishTitle, final int publish, int albumNotify) {
        // publish and albumNotify go out as strings, and the original ints come back to the view
        // with the server status.
        Subscription subscription = liveApi.updateLiveOption(dataStore.findFirst(Session.class).getLiveToken(), uid, publishTitle, String.valueOf(publish), String.valueOf(albumNotify))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status result) {
                        // A refused option puts the card's box back (see updateRange).
                        view.updateRange(result.getStatus(), publish, albumNotify);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void setAudioMode(String roomId, int status) {
        // status is sent as a string and echoed to updateTimer with the server status.
        Subscription subscription = liveApi.setUserStatus(dataStore.findFirst(Session.class).getLiveToken(), roomId, String.valueOf(status))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status otherBean) {
                        view.updateTimer(status, otherBean.getStatus());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void setVideoQuality(String id, int quality) {
        // Calls updateFollowState with quality as a string and hands quality plus the server
        // status to updateCount.
        Subscription subscription = liveApi.updateFollowState(dataStore.findFirst(Session.class).getLiveToken(), id, String.valueOf(quality))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status otherBean) {
                        view.updateCount(quality, otherBean.getStatus());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void reportUser(String roomId, String uid) {
        // Sends only uid to removeItem; the server status goes to setLiveState.
        Subscription subscription = liveApi.removeItem(dataStore.findFirst(Session.class).getLiveToken(), uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status otherBean) {
                        view.setLiveState(otherBean.getStatus());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Keeps one record per uid: a uid already stored only gets its time refreshed, and a new uid
     * is saved after dataStore.trim(…, 49) whenever 50 or more records exist.
     */
    public void saveWatchHistory(String room, String avatar, String level, String nickName, String sex, String uid) {
        final WatchHistoryBean bean = new WatchHistoryBean();
        bean.setCauserie(room);
        bean.setIconUrl(avatar);
        // Integer.valueOf throws NumberFormatException for a non-numeric level, before anything is
        // stored.
        bean.setLevel(Integer.valueOf(level));
        bean.setNickName(nickName);
        bean.setSex(sex);
        bean.setUid(uid);
        bean.setTime(System.currentTimeMillis());
        // An empty history skips the uid lookup; both branches that save a new uid call
        // dataStore.save with the same bean.
        if (dataStore.findAll(WatchHistoryBean.class).size() > 0) {
            if (dataStore.findFirstWhere(WatchHistoryBean.class, "uid", uid) != null) {
                //已存在的，更新查看时间
                dataStore.getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // The record is read again inside the transaction so the write goes to an
                        // object managed by this realm.
                        WatchHistoryBean data = realm.where(WatchHistoryBean.class).equalTo("uid", bean.getUid()).findFirst();
                        // Only the time changes; room, avatar, level, nickname and sex stay as
                        // first saved.
                        data.setTime(bean.getTime());
                    }
                });
            } else {
                //不存在的，加入记录，满50条时先删掉第一条
                List<WatchHistoryBean> list = dataStore.findAll(WatchHistoryBean.class);
                // Example: with 50 records stored, trim runs with 49 and then the new bean is
                // saved.
                if (list.size() >= 50) {
                    dataStore.trim(WatchHistoryBean.class, 49);
                }
                dataStore.save(bean);
            }
        } else {
            //没有的，加入记录
            dataStore.save(bean);
        }
    }

    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // 出错时重新加载，重试次数用完后交给播放器处理
            if (retryCount > 0) {
                // Example: starting at 3, the first three errors reload (3 to 2, 2 to 1, 1 to 0)
                // and the fourth returns false.
                retryCount--;
                reloadPlayer();
                // Returning true reports the error as handled to the player.
                return true;
            }
            return false;
        }
    };

    private IMediaPlayer.OnLogEventListener logEventListener = new IMediaPlayer.OnLogEventListener() {
        @Override
        public void onLogEvent(IMediaPlayer iMediaPlayer, String s) {

        }
    };

    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int code, int i1) {
            return false;
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
        }
    };

    /**
     * Reuses the same player: softReset, the saved playUrl again, then prepareAsync so onPrepared
     * restarts playback and clears reloading. A failed setDataSource is only printed, and
     * prepareAsync still runs.
     */
    private void reloadPlayer() {
        reloading = true;
        if (player != null) {
            player.softReset();
            try {
                player.setDataSource(playUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
            player.prepareAsync();
            // The display is rebound through surfaceHolder after the reset, the holder that
            // startPlayback stored.
            player.setDisplay(surfaceHolder);
        }
    }
}
