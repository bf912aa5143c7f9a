/*
 * Runs an anchor's live-broadcast screen: it configures and drives a camera and audio push
 * streamer, calls the backend for room creation, watcher lists, user actions and the end of the
 * live, and joins a NIM chat room to send and display messages. attachView sets the view and
 * registers a headset receiver. detachView undoes this: it unregisters the receiver, releases the
 * streamer unless that was already done, stops message observation, unsubscribes the collected
 * subscriptions and drops the view. Requests read the live token from the stored Session, observe
 * on the main thread and null-check the view before handing it results. A successful chat-room
 * entry starts message observation and a five-second watcher poll. Once startStreaming has run,
 * startDelayedTasks starts a repeating live-state report. Background music is mixed into the
 * stream through a shared player.
 */
package com.zennetro.kay.youchat.ui.anchor.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralviria.recordlib.service.core.KSYStreamer;
import com.ralviria.recordlib.service.core.KSYStreamerConfig;
import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.recordlib.service.util.audio.KSYBgmPlayer;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.b.pair.PairAttachment;
import com.jalnolia.uikit.b.pairalt.PairAltAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.ActivityListBean;
import com.zennetro.kay.youchat.bean.DanmuBean;
import com.zennetro.kay.youchat.bean.RoomMsgBean;
import com.zennetro.kay.youchat.bean.WatcherBean;
import com.zennetro.kay.youchat.bean.anchor.LiveFinishBean;
import com.zennetro.kay.youchat.bean.anchor.Status;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.chat.WatcherList;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.CreateLiveRoomData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 主播直播
 */
@ActivityScope
public class AnchorPresenter {

    /**
     * Backend client; each request made here passes the live token from the stored Session as its
     * first argument.
     */
    private YouChatApi api;

    /**
     * Local store queried for the Session, UserInfo, GiftInfo, ActivityListBean and stored room
     * messages; the findFirst results are dereferenced directly, so those records must exist
     * before the methods that read them run.
     */
    private RealmManager dataStore;

    private NativeSigner component;

    /**
     * Activity that registers the headset receiver and resolves toast strings; several methods
     * take their own Activity parameter that shadows it inside their bodies.
     */
    private Activity activity;

    /**
     * Guards startDelayedTasks so its three-second interval is created at most once per presenter.
     */
    private boolean pollStarted;

    private int retryCount = 3;

    private AnchorView view;
    /**
     * Holds every Rx subscription created here so detachView can cancel them; entries are never
     * removed, so the list grows with each request for the presenter's lifetime.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    private String chatRoomId;//聊天室Id
    private Subscription timerSubscription;
    /**
     * Saved by enterChatRoom and read later by the entry callback (for the watcher poll) and by
     * the live-state report, so enterChatRoom must run before either of them.
     */
    private String liveId;
    /**
     * Set by release so that detachView does not release a second time after finishLive has
     * already done it.
     */
    private boolean released;
    /**
     * Mirrors the last observeMessages call so detachView unregisters the message observer only if
     * it is registered.
     */
    private boolean observingMessages;
    /**
     * Set by startStreaming; the delayed-task interval drops its ticks until this is true.
     */
    private boolean started = false;
    private boolean reconnectEnabled = true;
    private boolean connected = false;
    private boolean active = true;
    /**
     * State value written through setWeatherCheckCount; the live-state interval skips ticks while
     * it equals 2, and release resets it to 0.
     */
    private int weatherCheckCount;
    /**
     * Latches once the delayed task has started the live-state check; from then on its filter
     * drops every later tick.
     */
    private boolean liveStarted;
    /**
     * True from startStreaming until release; stopStreaming does nothing while it is false.
     */
    private boolean streaming;
    /**
     * Last headset state from the receiver, kept so playBgm can reapply it to the streamer when
     * music starts.
     */
    private boolean headsetPlugged;

    /**
     * Activity-scoped and injected; it only stores its collaborators, so no streamer or receiver
     * exists until initStreamer and attachView are called.
     */
    @Inject
    public AnchorPresenter(YouChatApi api, RealmManager dataStore,
                            NativeSigner component, Activity activity) {
        this.api = api;
        this.dataStore = dataStore;
        this.component = component;
        this.activity = activity;
    }

    /**
     * Must be called before streaming. The receiver registered here is unregistered only in
     * detachView. Because the headset-plug broadcast is sticky, its last state is delivered right
     * after registration, so headsetPlugged starts out current.
     */
    public void attachView(@NonNull AnchorView childView) {
        view = childView;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        activity.registerReceiver(headsetReceiver, intentFilter);
    }

    /**
     * Teardown runs in a fixed order: the receiver first, then the streamer and music (skipped if
     * finishLive already released them), then the chat observer, then the pending subscriptions,
     * and last the view. After this, callbacks that check the view do nothing. Nulling the
     * receiver field stops a second call from unregistering it twice.
     */
    public void detachView() {
        if (headsetReceiver != null) {
            activity.unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
        if (!released) {
            release();
        }

        if (observingMessages) {
            observeMessages(false);
        }

        // Only subscriptions that are still live are unsubscribed; finished ones are skipped.
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                LogUtil.logError("AnchorPresenter", "detachView: ");
            }
        }

        view = null;
        // Drops the field holding the entry callback; its onSuccess also returns early now that
        // the view is null.
        enterRoomCallback = null;
    }

    //region streaming

    private KSYStreamer streamer;
    /**
     * Starts true because initStreamer applies the same filter value that setBeautyEnabled(true)
     * uses.
     */
    private boolean beautyEnabled = true;
    /**
     * Starts false and is flipped on each toggleCamera, so it is inferred from the number of
     * toggles rather than read back from the streamer.
     */
    private boolean frontCamera = false;

    /**
     * Builds the push configuration (18 fps, software encoding, 44.1 kHz audio, portrait,
     * auto-adjusted video bitrate within the given limits) and attaches the preview surface and
     * status listener. It must run before startStreaming, toggleCamera, toggleTorch and
     * setBeautyEnabled, which use streamer without a null check.
     */
    public void initStreamer(Activity activity, CameraGLSurfaceView preview) {
        KSYStreamerConfig.Builder builder = new KSYStreamerConfig.Builder();
        builder.setFrameRate(18);
        builder.setMaxAverageVideoBitrate(700);
        builder.setMinAverageVideoBitrate(500);
        builder.setInitAverageVideoBitrate(400);
        builder.setAutoAdjustBitrate(true);
        builder.setAudioBitrate(32);
        builder.setIFrameIntervalSec(3.0f);
        builder.setVideoResolution(1);
        builder.setEncodeMethod(KSYStreamerConfig.ENCODE_METHOD.SOFTWARE);
        builder.setSampleAudioRateInHz(44100);
        builder.setFrontCameraMirror(true);
        builder.setDefaultLandscape(false);
        builder.setEnableStreamStatModule(true);

        streamer = new KSYStreamer(activity);
        streamer.setConfig(builder.build());
        streamer.setDisplayPreview(preview);
        streamer.setOnStatusListener(statusListener);
        // Streamer debug logging is on only when the app targets the test server.
        streamer.enableDebugLog(AppConfig.isTestServer());
        streamer.setBeautyFilter(19);
    }

    /**
     * Sets the push URL on the existing config and starts pushing; success or failure arrives
     * later through statusListener. It also sets started, which the delayed-task interval waits
     * for.
     */
    public void startStreaming(String url) {
        LogUtil.logError("AnchorPresenter", "startLiveStreaming() called with: pushUrl = [" + url + "]");
        streaming = true;
        this.started = true;
        streamer.getConfig().setUrl(url);
        streamer.startStream();
    }

    /**
     * Acts only between startStreaming and release. The streamer is stopped but not destroyed, so
     * startStreaming can push again. The timer subscription is kept in the list so detachView can
     * cancel it.
     */
    public void stopStreaming() {
        if (streaming) {
            streamer.stopStream();

            Subscription subscription = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .filter(new Func1<Long, Boolean>() {
                        @Override
                        public Boolean call(Long aLong) {
                            return view != null;
                        }
                    })
                    .delay(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });

            subscriptions.add(subscription);
        }
    }

    /**
     * Returns the new side: true after an odd number of toggles, given the initial back-camera
     * assumption.
     */
    public boolean toggleCamera() {//切换摄像头
        streamer.switchCamera();
        frontCamera = !frontCamera;
        return frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void toggleTorch(boolean on) {
        streamer.toggleTorch(on);
    }

    /**
     * Switches between the filter value applied at init and 0; the flag is stored so
     * isBeautyEnabled reports the requested state.
     */
    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
        if (enabled) {
            streamer.setBeautyFilter(19);
        } else {
            streamer.setBeautyFilter(0);
        }
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    /**
     * Null-guarded because release sets streamer to null, so lifecycle calls arriving after
     * release are ignored.
     */
    public void resumePreview() {
        if (streamer != null) {
            streamer.onResume();
        }
    }

    /**
     * Same guard as resumePreview; pauses the camera preview only while a streamer exists.
     */
    public void pausePreview() {
        if (streamer != null) {
            streamer.onPause();
        }
    }

    /**
     * Can be called more than once, because every step checks for null. It resets the away state
     * to 0 and clears streaming, so stopStreaming becomes a no-op. The music player is detached
     * from the streamer before the streamer is stopped, and the status listener is removed before
     * onDestroy. Any exception is reported to the crash reporter rather than thrown, so finishLive
     * and detachView carry on.
     */
    public void release() {
        setWeatherCheckCount(0);
        streaming = false;
        try {
            released = true;
            if (bgmPlayer != null) {
                bgmPlayer.pause();
                bgmPlayer.setOnBgmPcmListener(null);
                bgmPlayer.setOnBgmPlayerListener(null);
                bgmPlayer = null;
                if (streamer != null) {
                    streamer.setBgmPlayer(null);
                }
            }
            if (streamer != null) {
                streamer.stopStream();
                streamer.onPause();
                streamer.setOnStatusListener(null);
                streamer.onDestroy();
                streamer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
    }

    /**
     * Streamer callbacks: positive codes change nothing, and this is the only place connected is
     * updated.
     */
    public OnStatusListener statusListener = new OnStatusListener() {
        @Override
        public void onStatus(int code, int i1, int i2, String msg) {
            // 0: the push is open (closes any reconnect dialog); a negative code is an error,
            // shown in the reconnect dialog.
            if (code == 0) {
                connected = true;
                if (view != null) {
                    view.onLiveStarted();
                }
            } else if (code < 0) {
                connected = false;
                if (view != null) {
                    view.showStatus(msg, code);
                }
            }
        }

    };
    //endregion

    public void createLiveRoom(Activity activity,
                               String roomName, String cover, String roomId) {
        // Reads the live token from the stored Session and delegates; a missing Session fails
        // here, before any request is made.
        String liveToken = dataStore.findFirst(Session.class).getLiveToken();
        requestCreateRoom(activity, liveToken, roomName, cover, roomId);
    }

    private void requestCreateRoom(final Activity activity,
                                   String liveToken, String roomName, String cover, String roomId) {
        // Logs only whether the token is empty, never its value.
        LogUtil.logDebug("token: " + (TextUtils.isEmpty(liveToken) ? "empty" : "***"));
        Subscription subscription = api.createLiveRoom(liveToken, roomName, cover, roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateLiveRoomData>() {
                               @Override
                               public void call(final CreateLiveRoomData createLiveRoomData) {
                                   // Status 1 carries the room (ids and push address); otherwise
                                   // the server's message is shown and the start dialog stays.
                                   if (createLiveRoomData.getStatus() == 1) {
                                       if (view != null) {
                                           view.showRoomInfo(createLiveRoomData.getInfo());
                                       }
                                   } else {
                                       ToastUtil.showToast(activity, createLiveRoomData.getMsg());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // This error toast does not check the view; after teardown it is
                                // stopped only by detachView's unsubscribe.
                                ToastUtil.showToast(activity, activity.getString(R.string.tip_net_or_others));
                            }
                        });
        subscriptions.add(subscription);
    }

    //拉取观众列表
    public void fetchWatchers(String liveId, int start, int stop) {
        // The page start is sent as a string built by concatenation, e.g. start 2 becomes "2".
        // stop is not sent to the server; it goes to the view with the returned list and total
        // count. A failed request is ignored, and the list stays as it is.
        Subscription subscription = api.getWatcherList(
                dataStore.findFirst(Session.class).getLiveToken(),
                liveId,
                start + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatcherList>() {
                               @Override
                               public void call(WatcherList watcherList) {
                                   // stop is the list mode: 21 replaces the first page, 22 appends.
                                   if (view != null) {
                                       view.showPagedUserList(watcherList.getList(), stop, watcherList.getCount());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Releases the streamer first, so pushing stops before the chat room is left and the server is
     * told the live ended. Because released is then true, a later detachView skips a second
     * release.
     */
    public void finishLive(final Activity activity, String roomId) {
        release();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        Subscription subscription = api.finishLive(dataStore.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiveFinishBean>() {
                               @Override
                               public void call(LiveFinishBean liveFinishBean) {
                                   if (view != null) {
                                       view.showLiveFinish(liveFinishBean);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // No totals: the end screen only stops its loading bar.
                                if (view != null) {
                                    view.showLiveFinish(null);
                                }
                            }
                        });
        subscriptions.add(subscription);
    }

    //进入聊天室
    RequestCallback<EnterChatRoomResultData> enterRoomCallback = new RequestCallback<EnterChatRoomResultData>() {
        // Returns early if the view is gone. Otherwise it subscribes to incoming messages, starts
        // the five-second watcher poll with the liveId saved by enterChatRoom, and hides the
        // loading indicator. The failure paths only toast and leave the loading state as it was.
        @Override
        public void onSuccess(final EnterChatRoomResultData enterChatRoomResultData) {
            if (view == null) {
                return;
            }
            observeMessages(true);
            pollWatcherList(liveId);
            view.hideLoading();
        }

        @Override
        public void onFailed(int i) {
            if (view != null) {
                ToastUtil.showToast(activity, activity.getString(R.string.tip_net_or_others));
            }
        }

        @Override
        public void onException(Throwable throwable) {
            if (view != null) {
                ToastUtil.showToast(activity, activity.getString(R.string.tip_net_or_others));
            }
        }
    };

    /**
     * Saves both ids, then enters with a notify extension under "ext". Its value is a JSON array
     * whose single element is the anchor's WatcherBean serialized by Gson as a string, so the
     * array holds a JSON string rather than a nested object, e.g. ["{...}"]. The result goes to
     * enterRoomCallback.
     */
    public void enterChatRoom(final String chatRoomId, String liveId) {
        LogUtil.logDebug("chatRoomId: " + chatRoomId);
        this.chatRoomId = chatRoomId;
        this.liveId = liveId;
        /** 进入聊天室房间*/
        EnterChatRoomData data = new EnterChatRoomData(chatRoomId);
        Map<String, Object> map = new HashMap<>();
        UserInfo userInfo = getUserInfo();
        JSONArray list = new JSONArray();
        WatcherBean watcherBean = new WatcherBean(userInfo.getUid(), userInfo.getLevel(), userInfo.getIcon_small(), userInfo.getExp(), String.valueOf(userInfo.getAuth()), userInfo.getAuth_name());
        Gson gson = new Gson();
        String watcherJson = gson.toJson(watcherBean);
        // If the put fails, the exception is only printed and "ext" carries an empty array.
        try {
            list.put(0, watcherJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("ext", list.toString());
        data.setNotifyExtension(map);

        NIMClient.getService(ChatRoomService.class).enterChatRoom(data)
                .setCallback(enterRoomCallback);
    }

    /**
     * Returns every stored room message straight from the local store.
     */
    public List<RoomMsgBean> getRoomMessages() {
        return dataStore.findAll(RoomMsgBean.class);
    }

    /**
     * The remote extension carries level, nickname and textType; the icon URL is added only when
     * hasBoat is 1. The message is sent and then shown locally at once, with the anchor's nickname
     * passed to the view.
     */
    public void sendTextMessage(Activity activity, String roomId, String msg, int hasBoat) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId, msg);
        Map<String, Object> map = new HashMap<>();
        map.put("level", getUserInfo().getLevel());
        map.put("nickName", getUserInfo().getNickname());
        map.put("textType", hasBoat);
        if (hasBoat == 1) {
            map.put("iconUrl", dataStore.findFirst(UserInfo.class).getIcon());
        }
        chatRoomMessage.setRemoteExtension(map);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, true);
        if (view != null) {
            view.showChatMessage(chatRoomMessage, getUserInfo().getNickname());
        }
    }

    //发送指定类型的自定义消息
    public void sendCustomMessage(final Activity activity, String chatRoomId, String roomId_, String watcherId) {
        // Packs roomId_ and watcherId into a PairAttachment and sends it to chatRoomId, which also
        // shows it locally.
        PairAttachment titleAttachment = new PairAttachment();
        titleAttachment.setFirstValue(roomId_);
        titleAttachment.setSecondValue(watcherId);
        dispatchAttachment(chatRoomId, titleAttachment, true);
    }

    //只在本地显示，不发送
    public void sendUserMessage(String roomId, RoomMsgBean roomMsgBean) {
        // Wraps the stored message's id and info in a PairAltAttachment; because send is false, it
        // reaches only the view, and nothing happens if the view is detached.
        PairAltAttachment titleAttachment = new PairAltAttachment();
        titleAttachment.setFirstValue(roomMsgBean.getId());
        titleAttachment.setSecondValue(roomMsgBean.getInfo());
        dispatchAttachment(roomId, titleAttachment, false);
    }

    //发送禁言管理消息
    public void sendGagMessage(String chatRoomId, String uid, String nickName, String enable) {
        // enable "1" selects the mute text; any other value, including "0" or null, selects the
        // unmute text. The text is the nickname followed by the resource string.
        TextUidEnableAttachment attachment = new TextUidEnableAttachment();
        if ("1".equals(enable)) {
            attachment.setText(nickName + activity.getString(R.string.tip_gag_by_anchor));
        } else {
            attachment.setText(nickName + activity.getString(R.string.tip_cancel_gag_by_anchor));
        }
        attachment.setEnable(enable);
        attachment.setUid(uid);
        sendAttachment(chatRoomId, attachment);
    }

    //发送设置管理员消息
    public void sendManageMessage(String chatRoomId, String uid, String nickName, String enable) {
        // Unlike the mute message, only "1" and "0" set the text; any other enable value leaves
        // the text unset, while uid and enable are still sent.
        UidTextEnableAttachment attachment = new UidTextEnableAttachment();
        attachment.setUid(uid);
        attachment.setEnable(enable);
        if ("1".equals(enable)) {
            attachment.setText(nickName + activity.getString(R.string.tip_improve_manage_room));
        } else if ("0".equals(enable)) {
            attachment.setText(nickName + activity.getString(R.string.tip_cancel_manage_room));
        }
        sendAttachment(chatRoomId, attachment);
    }

    /**
     * Shorthand for dispatching a custom attachment with sending enabled.
     */
    private void sendAttachment(String roomId, BaseAttachment attachment) {
        dispatchAttachment(roomId, attachment, true);
    }

    /**
     * Each custom message carries level, nickname and icon URL in its remote extension, read fresh
     * from the stored UserInfo. When send is true, the network send happens before the local
     * display; the view is given the anchor's own nickname.
     */
    private void dispatchAttachment(String roomId, BaseAttachment attachment, boolean send) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                roomId, attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("level", getUserInfo().getLevel());
        map.put("nickName", getUserInfo().getNickname());
        map.put("iconUrl", dataStore.findFirst(UserInfo.class).getIcon());
        chatRoomMessage.setRemoteExtension(map);
        if (send) {
            NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, true);
        }
        if (view != null) {
            view.showChatMessage(chatRoomMessage, getUserInfo().getNickname());
        }
    }

    /**
     * Queries the store on every call rather than caching, so callers that use it several times
     * run several lookups.
     */
    public UserInfo getUserInfo() {
        return dataStore.findFirst(UserInfo.class);
    }

    public ActivityListBean getActivityList() {
        return dataStore.findFirst(ActivityListBean.class);
    }

    /**
     * Registered and unregistered through observeMessages. Null batches and batches that arrive
     * after detach are ignored. Each shown message is passed to the view with the anchor's own
     * nickname as the second argument.
     */
    private Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            if (chatRoomMessages == null || view == null) {
                return;
            }
            // Text and custom messages are shown; other types are dropped.
            for (ChatRoomMessage message : chatRoomMessages) {
                if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.custom) {
                    view.showChatMessage(message, getUserInfo().getNickname());
                }
            }
        }
    };

    /**
     * The same observer instance is passed for both registering and unregistering, which is why it
     * is kept in a field; the flag lets detachView unregister only when needed.
     */
    public void observeMessages(boolean observing) {
        this.observingMessages = observing;
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, observing);
    }

    //查询对应用户的信息
    public void queryOtherUser(String uid) {
        // Shows the fetched profile's info in the view; a failed request shows nothing.
        Subscription subscription = api.getOtherBean(dataStore.findFirst(Session.class).getLiveToken(), uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OtherBean>() {
                               @Override
                               public void call(OtherBean otherBean) {
                                   if (view != null) {
                                       view.showUserInfo(otherBean.getInfo());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });

        subscriptions.add(subscription);
    }

    //关注用户
    public void followUser(final Activity activity, String uid, String topUid, final String nickName) {
        // Sends the follow request with uid and topUid; neither the response nor an error reaches
        // the view.
        Subscription subscription = api.followUser(dataStore.findFirst(Session.class).getLiveToken(), uid, topUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FollowBean>() {
                               @Override
                               public void call(FollowBean followBean) {
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

        subscriptions.add(subscription);
    }

    //举报用户
    public void reportUser(String uid) {
        // Toasts the report-done text for status 1 and the generic network tip for any other
        // status; a failed request shows nothing.
        Subscription subscription = api.getUserFlag(dataStore.findFirst(Session.class).getLiveToken(), uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                               @Override
                               public void call(Status status) {
                                   ToastUtil.showToast(activity, activity.getString(status.getStatus() == 1 ? R.string.ui_live_report_done : R.string.tip_net_or_others));
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Sends giftId, liveOId and both counts as decimal strings to the live-option endpoint. When
     * lastCount is 1 and the server returns status 1, it follows up with a manager chat message
     * for uid liveOId, named mUsrId, with giftCount as the enable flag. For example, giftCount 0
     * becomes "0" and produces the cancel-manager text.
     */
    public void operateUser(String roomId, String giftId, String liveOId, String mUsrId, int lastCount, int giftCount) {

        LogUtil.logInfo("ceshi", "调用了");
        Subscription subscription = api.updateLiveOption(dataStore.findFirst(Session.class).getLiveToken(), giftId, liveOId, lastCount + "", giftCount + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                               @Override
                               public void call(Status status) {
                                   // opt 1 is the manager role (the mute box comes here too, with -2)
                                   if (lastCount == 1 && status.getStatus() == 1) {
                                       sendManageMessage(roomId, liveOId, mUsrId, giftCount + "");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

        subscriptions.add(subscription);
    }

    /**
     * Each gift getter repeats the same store lookup of GiftInfo by id.
     */
    public String getGiftName(String id) {
        return dataStore.findFirstWhere(GiftInfo.class, "id", id).getName();
    }

    public String getGiftType(String id) {
        return dataStore.findFirstWhere(GiftInfo.class, "id", id).getType();
    }

    /**
     * An empty or null price comes back as "0", so callers always get a numeric-looking string.
     */
    public String getGiftPrice(String id) {
        String price = dataStore.findFirstWhere(GiftInfo.class, "id", id).getPrice();
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    /**
     * id must be a decimal integer string; anything else makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getResourceId(Activity activity, String id) {
        return ResourceHelper.getGiftDrawableId(activity, Integer.parseInt(id));
    }

    /**
     * Requests the danmu data; neither the result nor an error is passed on.
     */
    public void loadDanmu() {
        Subscription subscription = api.getDanmu(dataStore.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DanmuBean>() {
                               @Override
                               public void call(DanmuBean danmuBean) {
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Sends the id and value pair to the status endpoint; the outcome is not passed on.
     */
    public void submitStatus(String id, String value) {
        Subscription subscription = api.setUserStatus(dataStore.findFirst(Session.class).getLiveToken(), id, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                               @Override
                               public void call(Status status) {
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * The flag is sent as its decimal string, e.g. 1 becomes "1"; the outcome is not passed on.
     */
    public void submitStatusFlag(String id, final int flag) {
        Subscription subscription = api.updateStatusFlag(dataStore.findFirst(Session.class).getLiveToken(), id, String.valueOf(flag))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                               @Override
                               public void call(Status status) {
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        subscriptions.add(subscription);
    }


    //region Bgm
    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        // Stores the state even when no streamer exists yet, so playBgm can apply it later.
        @Override
        public void onReceive(Context context, Intent intent) {
            // The headset broadcast's "state" extra is 1 while a headset is plugged in.
            headsetPlugged = intent.getIntExtra("state", 0) == 1;
            if (streamer != null) {
                streamer.setHeadsetPlugged(headsetPlugged);
            }
        }
    };

    /**
     * Shared player from KSYBgmPlayer.getInstance. playBgm sets it and release clears it; the
     * pause, resume and position methods null-check it.
     */
    private KSYBgmPlayer bgmPlayer;

    private KSYBgmPlayer.OnBgmPlayerListener bgmPlayerListener = new KSYBgmPlayer.OnBgmPlayerListener() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(int what) {
        }
    };

    /**
     * Without a streamer the player is only configured, and no music is mixed into the push. The
     * last headset state is reapplied after mixing starts, because it may have changed before the
     * music began.
     */
    public void playBgm(float volume, String path) {
        bgmPlayer = KSYBgmPlayer.getInstance();
        bgmPlayer.setOnBgmPlayerListener(bgmPlayerListener);
        bgmPlayer.setVolume(volume);
        if (streamer != null) {
            streamer.setBgmPlayer(bgmPlayer);
            streamer.startMixMusic(path, true);
            streamer.setHeadsetPlugged(isHeadsetPlugged());
        }
    }

    private boolean isHeadsetPlugged() {
        return headsetPlugged;
    }

    /**
     * Stops mixing through the streamer but keeps the bgmPlayer reference, so pauseBgm and
     * resumeBgm still act on it.
     */
    public void stopBgm() {
        if (streamer != null) {
            streamer.stopMixMusic();
        }
    }

    public void pauseBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.pause();
        }
    }

    public void resumeBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.resume();
        }
    }

    /**
     * Returns 0 when there is no player or when reading the position throws; an exception is
     * reported, not rethrown.
     */
    public long getBgmPosition() {
        long position = 0;
        try {
            if (bgmPlayer != null) {
                position = bgmPlayer.getPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
        return position;
    }
    //endregion

    private void startWeatherCheck() {
        // Every five seconds, while the view is attached, reports the live state for the saved
        // liveId. A failed request is replaced by an empty stream, so that tick is skipped instead
        // of the interval ending.
        Subscription subscription = Observable.interval(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        // Skipped while the owner is away (state 2).
                        return view != null && weatherCheckCount != 2;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Long, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(Long aLong) {
                        return api.updateLiveState(dataStore.findFirst(Session.class).getLiveToken(), liveId)
                                .onErrorResumeNext(Observable.<Status>empty());
                    }
                })
                .subscribe(new Action1<Status>() {
                    @Override
                    public void call(Status status) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Logs the previous value before overwriting it.
     */
    public void setWeatherCheckCount(int count) {
        LogUtil.logDebug("weitherCheck: " + this.weatherCheckCount);
        this.weatherCheckCount = count;
    }

    private void pollWatcherList(String liveId) {
        // Every five seconds while the view is attached, refetches page "1" and passes it to the
        // view with mode 21, the same mode as a first-page fetch. A failed request becomes an
        // empty stream, so polling continues after errors.
        Subscription subscription = Observable.interval(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return view != null;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Long, Observable<WatcherList>>() {
                    @Override
                    public Observable<WatcherList> call(Long aLong) {
                        return api.getWatcherList(dataStore.findFirst(Session.class).getLiveToken(), liveId, "1")
                                .onErrorResumeNext(Observable.<WatcherList>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatcherList>() {
                               @Override
                               public void call(WatcherList watcherList) {
                                   if (view != null) {
                                       view.showPagedUserList(watcherList.getList(), 21, watcherList.getCount());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * True between startStreaming and release.
     */
    public boolean isStreaming() {
        return streaming;
    }

    /**
     * Every three seconds it checks whether startStreaming has run. On the first such tick it
     * latches liveStarted and starts the five-second live-state reports; the interval keeps
     * ticking until detachView, but every later tick is dropped. For example, with startStreaming
     * at 4 s, the 3 s tick is skipped, the 6 s tick starts the check, and the first report comes
     * at about 11 s.
     */
    public void startDelayedTasks() {
        if (!pollStarted) {
            pollStarted = true;
            Subscription subscription = Observable.interval(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<Long, Boolean>() {
                        @Override
                        public Boolean call(Long aLong) {
                            // Waits until the push has been started.
                            return started;
                        }
                    })
                    .filter(new Func1<Long, Boolean>() {
                        @Override
                        public Boolean call(Long aLong) {
                            return !liveStarted;
                        }
                    })
                    .subscribe(new rx.Observer<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {


                        }

                        @Override
                        public void onNext(Long aLong) {
                            // The live check starts once; the owner-away state pauses it.
                            liveStarted = true;
                            startWeatherCheck();
                        }
                    });
            subscriptions.add(subscription);
        }
    }


}
