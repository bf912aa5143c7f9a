/*
 * Runs the broadcaster's side of a live room. initUIAndListener opens a start dialog with a camera
 * preview, where the host sets a title, an optional private price and share channels. The start
 * button asks the presenter to create the room. Its answer, showRoomInfo, builds the pager, starts
 * pushing the stream and enters the chat room. Incoming room messages go through showChatMessage,
 * which updates the diamond counter, gift and entry animations, danmaku and a capped message list.
 * Admin notices, network errors, push failures and onFinish all end the live through
 * onLinkCancelled. The helper runnables and listeners in this package act on the package-visible
 * fields uiHandler, autoScroll, isLiveEnded, restreamDialog, pushUrl and presenter.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;
import com.jalnolia.uikit.b.authstatus.AuthStatusAttachment;
import com.jalnolia.uikit.b.operation.OperationAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.proofread.ProofreadAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.solriren.library.SensitiveWordChecker;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ActivityListBean;
import com.zennetro.kay.youchat.bean.AdminMsg;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.anchor.LiveFinishBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.CreateLiveRoomData;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.DensityUtil;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.LyricParser;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.anchor.component.AnchorComponent;
import com.zennetro.kay.youchat.ui.anchor.component.DaggerAnchorComponent;
import com.zennetro.kay.youchat.ui.anchor.presenter.AnchorPresenter;
import com.zennetro.kay.youchat.ui.music.SearchMusic;
import com.zennetro.kay.youchat.ui.share.view.ShareActivity;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapter;
import com.zennetro.kay.youchat.ui.watch.view.LiveBaseActivity;
import com.zennetro.kay.youchat.ui.watch.view.OnlineUserAdapter;
import com.zennetro.kay.youchat.widget.AlertDialogBuilder;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.LyricView;
import com.zennetro.kay.youchat.widget.XBubbleView;
import com.zennetro.kay.youchat.widget.gift.GiftAnimator;
import com.zennetro.kay.youchat.widget.gift.GiftData;
import com.zennetro.kay.youchat.widget.gift.GiftManager;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;
import com.zennetro.kay.youchat.widget.live.DanmakuController;
import com.zennetro.kay.youchat.widget.live.CircleTransformation;
import com.zennetro.kay.youchat.widget.live.CommentMessage;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 主播直播页面：开播设置、分享、私密直播、聊天室消息、礼物动画、点歌歌词、观众列表等。
 */
public class AnchorActivity extends LiveBaseActivity implements Supplier, AnchorView {

  /**
   * Request code for share screens opened from the start dialog. onActivityResult does nothing for
   * it; the start dialog learns of a successful share through the share_success_callback bus
   * event, which reads shareType.
   */
  private static final int SHARE_REQUEST_CODE = 1100;
  /**
   * Request code for the music search screen. onActivityResult reads musicUrl and lyricUrl from
   * its result and passes them to playMusic.
   */
  private static final int SEARCH_REQUEST_CODE = 1111;

  /**
   * Created in initUIAndListener, so every path that posts to it (the start dialog, both scroll
   * listeners, onStartLive, onPrivateChatOpened) depends on that having run. releaseResources
   * detaches it from the activity and clears its queue.
   */
  UiHandler uiHandler;

  //网易云信
  private List<ChatRoomMessage> chatMessages;
  /**
   * Watcher list page index. hideLoading fetches page 1, and each scroll to the end of a list
   * longer than 20 increments this before fetching the next page.
   */
  private int pageNumber = 1;
  //推流地址
  String pushUrl;
  /**
   * Filled in onScrolled from findLastVisibleItemPosition, so it holds the last visible item. When
   * it reaches itemCount - 1, the next watcher page is requested.
   */
  private int firstVisiblePos;
  //用户列表
  private List<OtherInfo> onlineUsers;
  private LinearLayoutManager layoutManager;
  private OnlineUserAdapter userAdapter;
  public @Inject ChatMessageAdapter chatAdapter;
  /**
   * Stays null until initLiveViewPager runs, which is why onResume, onPause, sendCustomComment and
   * releaseResources check it first.
   */
  private DanmakuController commentOverlay;
  /**
   * Created in initLiveViewPager. playGiftAnimation only calls showGift once this exists.
   */
  private GiftAnimator giftAnimator;

  //主播开始直播
  private CenterDialog startDialog;
  private CenterDialog privateDialog;
  /**
   * Package-visible because RestreamRunnable creates and assigns it and the exit and retry
   * listeners dismiss it. onLiveStarted also dismisses it when it is showing.
   */
  CenterDialog restreamDialog;//推流失败时显示的Dialog
  private PopupWindow moreWindow;
  private EditText roomTitleEdit;
  private LinearLayout privateLayout;//私密直播设置（是否开启和金额设置）
  /**
   * Set by the share icon tapped last. wx_share_success_callback uses it to choose which icon to
   * tick, and shows a plain toast while it is still null.
   */
  private String shareType;//分享类型
  /**
   * The price typed in the private dialog, as digits. It is null until confirmed; the start button
   * treats null or a non-positive value as a public live and sends "0" in place of null or a
   * negative value.
   */
  private String liveCost;

  //各个分享类型所控制的控件
  private ImageView weiboIcon;
  private ImageView weiboCheck;
  private ImageView wechatIcon;
  private ImageView wechatCheck;
  private ImageView wechatMomentsIcon;
  private ImageView wechatMomentsCheck;
  private ImageView qqIcon;
  private ImageView qqCheck;
  private ImageView qqMomentsIcon;
  private ImageView qqMomentsCheck;

  //开始直播dialog中控制是否私密直播的控件(checkbox选中时要设置价格)
  private TextView costText;
  private CheckBox lockCheckBox;

  //页面创建时间
  private long startTimeMillis = System.currentTimeMillis();

  private int currentPage = 0;
  /**
   * Filled in initChatList from the display height. For example, a 1920 px screen gives
   * quarterHeight 480.
   */
  private int screenHeight = 0;
  private int quarterHeight = 0;//屏幕高度的1/4

  //保持屏幕常亮
  PowerManager powerManager = null;
  /**
   * A full wake lock created in initUIAndListener. It is acquired on every onResume and released
   * on every onPause, so the screen stays on only while this activity is in front.
   */
  PowerManager.WakeLock wakeLock = null;

  /**
   * Gifts waiting while another animation plays. The end listener in playGiftAnimation takes them
   * in FIFO order; giftPlaying goes back to false only when this queue is empty.
   */
  Queue<PendingGift> pendingGifts = new LinkedList<>();
  private boolean giftPlaying = false;

  /**
   * Set once the live is being ended, by onLinkCancelled or NetErrorRunnable. onFinish then closes
   * the activity instead of ending the live again, and RestreamRunnable stops opening the retry
   * dialog.
   */
  boolean isLiveEnded = false;
  /**
   * Account of the last user whose online notice played an entry animation. Together with
   * lastEnterTime it suppresses a repeat animation for the same account within two seconds.
   */
  private String lastSenderAccount = "";

  //开播Dialog是否正在显示
  private boolean isStartDialogShowing = false;
  //聊天列表是否自动滚动到底部
  boolean autoScroll = true;
  /**
   * Becomes true in hideLoading after the chat room has loaded. Only then do onResume and
   * notifyOwnerLeaving send the host-back and host-leaving notices into the room.
   */
  private boolean isInChatRoom = false;

  //首次onResume时执行一次
  private boolean firstResume = true;

  @BindView(R.id.rl_root) RelativeLayout rl_root;
  @BindView(R.id.viewpager) ViewPager viewPager;

  //主播开始直播
  @BindView(R.id.iv_start_back) ImageView iv_start_back;
  @BindView(R.id.cl_preview) CameraGLSurfaceView mLiveSurfaceView;

  @Inject public AnchorPresenter presenter;
  private LyricView lyricView;
  private Timer lyricTimer;
  private LinearLayout lyricLayout;
  private SharedPreferences configPrefs;
  /**
   * Time in epoch seconds up to which a repeat entry animation for lastSenderAccount is skipped.
   * It is set to now + 2 each time an animation plays.
   */
  private Long lastEnterTime;
  private boolean isMentionMode = false;

  /**
   * The torch state lives here because the more popup is rebuilt on every open. It is flipped only
   * while the rear camera is active.
   */
  private boolean isFlashlightOn = false;
  AnchorComponent component;

  /**
   * Supplier hook that returns the Dagger component built in initInjector, so it yields null if
   * asked before that.
   */
  @Override public Object get() {
    return getComponent();
  }

  public AnchorComponent getComponent() {
    return component;
  }

  @Override public int initContentView() {
    return R.layout.activity_anchor;
  }

  /**
   * Builds the activity component from the app and activity modules and injects presenter and
   * chatAdapter. initUIAndListener dereferences presenter, so this has to run first.
   */
  @Override public void initInjector() {
    component = DaggerAnchorComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(getActivityModule())
        .build();
    component.inject(this);
  }

  /**
   * Binds views, attaches the presenter, reads user and activity-list data, prepares gifts, hearts
   * and the wake lock, then opens the start dialog. uiHandler is created before showStartDialog
   * because that dialog posts a delayed keyboard request to it.
   */
  @Override public void initUIAndListener() {
    ButterKnife.bind(this);
    presenter.attachView(this);
    shareContent = presenter.getUserInfo().getUid();
    uiHandler = new UiHandler(this);
    ActivityListBean bean = presenter.getActivityList();
    if (null != bean) {
      gameLogoUrl = bean.getIcon();
      otherUrl = bean.getUrl();
    }
    GiftManager.init(this);//为了初始化礼物信息

    //初始化飘星动画
    initBubbleView();

    //保持屏幕常亮
    powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "live");

    // imb_close is also the target of the leave() click binding, so tapping this button opens the
    // warn dialog.
    inputToggleButton = (ImageButton) findViewById(R.id.imb_close);
    showStartDialog();//显示主播开播Dialog
  }

  /**
   * Shows the start-screen back image. showRoomInfo and the start dialog's cancel and close paths
   * hide it again.
   */
  @Override protected void initLiveViews() {
    iv_start_back.setVisibility(View.VISIBLE);
  }

  /**
   * 主播界面
   * 设置飘星功能
   */
  private void initBubbleView() {
    bubbleView = (XBubbleView) findViewById(R.id.XBubbleView);
    bubbleView.useHeartDrawables();
  }

  //显示主播开播前的界面
  private void showStartDialog() {

    // Set before the dialog is built, so dispatchTouchEvent and the share-success callback treat
    // the start screen as active. The close button and showRoomInfo clear it.
    isStartDialogShowing = true;
    startDialog = new CenterDialog(this, R.layout.dialog_anchor_start,
        R.style.start_dialog_tran, R.style.dialogWindowAnim, true);
    startDialog.show();
    // Cancelable, so the back key triggers the cancel listener below, which finishes the activity
    // without creating a room.
    startDialog.setCancelable(true);
    //初始化摄像头
    presenter.initStreamer(this, mLiveSurfaceView);

    final LinearLayout startLayout = (LinearLayout) startDialog.findViewById(R.id.ll_start_dialog);
    FrameLayout dialogRoot = (FrameLayout) startDialog.findViewById(R.id.start_dialog_root);
    ImageView closeImage = (ImageView) startDialog.findViewById(R.id.iv_dialog_close);
    TextView locationText = (TextView) startDialog.findViewById(R.id.tv_location);
    roomTitleEdit = (EditText) startDialog.findViewById(R.id.et_live_room_title);
    // The keyboard request goes through uiHandler 500 ms later. REQUEST_SOFT_KEYBOARD calls
    // showSoftKeyboard on roomTitleEdit, which has to be assigned already, as it is on the line
    // before.
    uiHandler.sendEmptyMessageDelayed(UiHandler.REQUEST_SOFT_KEYBOARD, 500L);
    RelativeLayout weiboLayout = (RelativeLayout) startDialog.findViewById(R.id.rl_weibo);
    RelativeLayout wechatLayout = (RelativeLayout) startDialog.findViewById(R.id.rl_wechat);
    RelativeLayout wechatMomentsLayout = (RelativeLayout) startDialog.findViewById(R.id.rl_wechat_moments);
    RelativeLayout qqLayout = (RelativeLayout) startDialog.findViewById(R.id.rl_qq);
    RelativeLayout qqMomentsLayout = (RelativeLayout) startDialog.findViewById(R.id.rl_qq_moments);
    weiboIcon = (ImageView) startDialog.findViewById(R.id.dialog_start_share_weibo);
    wechatIcon = (ImageView) startDialog.findViewById(R.id.dialog_start_share_wechat);
    wechatMomentsIcon = (ImageView) startDialog.findViewById(R.id.dialog_start_share_wechat_moments);
    qqIcon = (ImageView) startDialog.findViewById(R.id.dialog_start_share_qq);
    qqMomentsIcon = (ImageView) startDialog.findViewById(R.id.dialog_start_share_qq_moments);

    //将未开启的分享渠道隐藏起来
    if (TextUtils.isEmpty(AppConfig.getWechatAppId(this))) {
      wechatLayout.setVisibility(View.GONE);
      wechatMomentsLayout.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(AppConfig.getWeiboAppKey(this))) {
      weiboLayout.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(AppConfig.getQqAppId(this))) {
      qqLayout.setVisibility(View.GONE);
      qqMomentsLayout.setVisibility(View.GONE);
    }

    weiboCheck = (ImageView) startDialog.findViewById(R.id.dialog_share_weibo_right);
    wechatCheck = (ImageView) startDialog.findViewById(R.id.dialog_share_wechat_right);
    wechatMomentsCheck = (ImageView) startDialog.findViewById(R.id.dialog_share_wechat_moments_right);
    qqCheck = (ImageView) startDialog.findViewById(R.id.dialog_share_qq_right);
    qqMomentsCheck = (ImageView) startDialog.findViewById(R.id.dialog_share_qq_moments_right);
    //设置私密开关
    lockCheckBox = (CheckBox) startDialog.findViewById(R.id.iv_lock);
    lockCheckBox.setText(R.string.txt_public);
    costText = (TextView) startDialog.findViewById(R.id.tv_cost);
    costText.setVisibility(View.INVISIBLE);
    //设置私密直播
    privateLayout = (LinearLayout) startDialog.findViewById(R.id.ll_private);
    //sp获取私密直播功能是否开启
    String prilive = PreferenceUtil.getString(this, "private_live");
    // Only the exact stored value "0" hides the private option; any other value leaves it visible.
    if ("0".equals(prilive)) {
      privateLayout.setVisibility(View.INVISIBLE);
    }

    //设置开始直播按钮
    Button button = (Button) startDialog.findViewById(R.id.start_live);
    UserInfo info = presenter.getUserInfo();
    String share_url = info.getShare_url();
    // One intent and one bundle serve all five share icons. Each tap rewrites the type key and
    // puts the bundle's extras into the intent again before ShareActivity is launched.
    final Intent shareIntent = new Intent(this, ShareActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putString("url", share_url);
    bundle.putString("iconUrl", info.getIcon());
    bundle.putString("nickName", info.getNickname());
    bundle.putInt("userType", 0);

    listenLayoutChange(startLayout, button, 32);

    //设置定位位置
    String cityString = PreferenceUtil.getString(this, "city");
    if (!TextUtils.isEmpty(cityString)) {
      locationText.setText(cityString);
    }

    //退出"摄像头"操作界面
    startDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      // Cancelling (the back key) hides the form and the preview and leaves the activity; no room
      // has been requested at this point.
      @Override public void onCancel(DialogInterface dialog) {
        startLayout.setVisibility(View.GONE);
        mLiveSurfaceView.setVisibility(View.INVISIBLE);
        if (iv_start_back != null) {
          iv_start_back.setVisibility(View.GONE);
        }
        finish();//退出当前页面
      }
    });
    //关闭按钮
    closeImage.setOnClickListener(new DebouncedClickListener() {
      // Same exit as cancelling, but it also clears isStartDialogShowing and dismisses the dialog
      // itself.
      @Override protected void onSafeClick(View v) {
        startLayout.setVisibility(View.GONE);
        mLiveSurfaceView.setVisibility(View.INVISIBLE);
        isStartDialogShowing = false;
        startDialog.dismiss();
        if (iv_start_back != null) {
          iv_start_back.setVisibility(View.GONE);
        }
        finish();
      }
    });
    // Each share icon stores its channel in shareType before launching, so the success callback
    // can tick the matching icon and its check mark.
    weiboIcon.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        shareType = "weibo";
        bundle.putString("type", "weibo");
        shareIntent.putExtras(bundle);
        startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
      }
    });
    wechatIcon.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        shareType = "wechat";
        bundle.putString("type", "wechat");
        shareIntent.putExtras(bundle);
        startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
      }
    });
    wechatMomentsIcon.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        shareType = "wechat_moments";
        bundle.putString("type", "wechat_moments");
        shareIntent.putExtras(bundle);
        startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
      }
    });
    qqIcon.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        shareType = "qq";
        bundle.putString("type", "qq");
        shareIntent.putExtras(bundle);
        startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
      }
    });
    qqMomentsIcon.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        shareType = "qq_moments";
        bundle.putString("type", "qq_moments");
        shareIntent.putExtras(bundle);
        startActivityForResult(shareIntent, SHARE_REQUEST_CODE);
      }
    });

    //开始直播按钮监听
    button.setOnClickListener(new DebouncedClickListener() {
      // Titles with sensitive words are rejected with a toast. Otherwise the private flag is
      // derived from liveCost and the presenter is asked to create the room; success comes back
      // later through showRoomInfo.
      @Override protected void onSafeClick(View v) {
        showSoftKeyboard(roomTitleEdit);
        //获取直播间标题内容
        String text = roomTitleEdit.getText().toString();
        //文字过滤
        if (SensitiveWordChecker.getInstance().containsSensitiveWord(text)) {
          ToastUtil.showToast(ThirdPlatform.getInstance()
              .getContext(), ThirdPlatform.getInstance().getString(R.string.tip_text_return));
        } else {
          if (TextUtils.isEmpty(text)) {
            text = "";
          }
          startTime = System.currentTimeMillis();
          //是否私密直播
          String isPrivate = "0";
          // For example, liveCost "50" gives isPrivate "1", while null or "0" gives "0". The next
          // check turns null or a negative cost into "0", so createLiveRoom always gets a cost
          // string.
          isPrivate = (liveCost != null && Integer.valueOf(liveCost) > 0) ? "1" : "0";
          if (liveCost == null || Integer.valueOf(liveCost) < 0) {
            liveCost = "0";
          }
          //创建房间连接：
          presenter.createLiveRoom(getActivity(), text, isPrivate, liveCost);
          mLiveSurfaceView.setVisibility(View.VISIBLE);
        }
      }
    });

    //私密直播按钮监听
    lockCheckBox.setOnClickListener(new View.OnClickListener() {
      // Checking the box opens the price dialog, which checks it on confirm and unchecks it on
      // back. Unchecking the box hides the price label.
      @Override public void onClick(View v) {
        if (lockCheckBox.isChecked()) {//开关打开
          showPrivateDialog();
          lockCheckBox.setText(R.string.txt_private);
        } else {
          costText.setVisibility(View.INVISIBLE);
          lockCheckBox.setText(R.string.txt_public);
        }
      }
    });
  }

  /**
   * 分享成功回调，开播界面中标记已分享的渠道
   * @param event 回调标识
   */
  @Subscribe(tags = {@Tag(value = "share_success_callback")})
  public void wx_share_success_callback(String event) {
    // While shareType is null, a success only shows a toast. Once it is set, a success only ticks
    // the matching icon, and only while the start dialog is still showing; otherwise it does
    // nothing.
    if (null != shareType) {
      if (isStartDialogShowing) {
        if (shareType.equals("wechat")) {
          if (wechatIcon != null) {
            wechatIcon.setSelected(true);
            if (wechatCheck != null) wechatCheck.setVisibility(View.VISIBLE);
          }
        } else if (shareType.equals("wechat_moments")) {
          if (wechatMomentsIcon != null) {
            wechatMomentsIcon.setSelected(true);
            if (wechatMomentsCheck != null) wechatMomentsCheck.setVisibility(View.VISIBLE);
          }
        } else if (shareType.equals("weibo")) {
          if (weiboIcon != null) {
            weiboIcon.setSelected(true);
            if (weiboCheck != null) weiboCheck.setVisibility(View.VISIBLE);
          }
        } else if (shareType.equals("qq")) {
          if (qqIcon != null) {
            qqIcon.setSelected(true);
            if (qqCheck != null) qqCheck.setVisibility(View.VISIBLE);
          }
        } else if (shareType.equals("qq_moments")){
          if (qqMomentsIcon != null) {
            qqMomentsIcon.setSelected(true);
            if (qqMomentsCheck != null) qqMomentsCheck.setVisibility(View.VISIBLE);
          }
        }
      }
    } else {
      ToastUtil.showToast(this, getString(R.string.tip_share_success), "");
    }
  }

  /**
   * The literal "fail" maps to the generic failure text. Any other non-null event string is shown
   * as the message itself.
   */
  @Subscribe(tags = {@Tag(value = "share_failed_callback")})
  public void share_failed_callback(String event) {
    if (null != event) {
      if ("fail".equals(event)) {
        ToastUtil.showToast(this, getString(R.string.tip_share_failed), "");
      } else {
        ToastUtil.showToast(this, event, "");
      }
    }
  }

  /**
   * Only the exact "cancel" payload produces a toast; other values are ignored.
   */
  @Subscribe(tags = {@Tag(value = "share_cancel_callback")})
  public void share_cancel_callback(String event) {
    if (null != event && "cancel".equals(event)) {
      ToastUtil.showToast(this, getString(R.string.tip_share_cancel), "");
    }
  }

  /**
   * Presenter callback after the room is created. It closes the start dialog, stores the uid, push
   * address and ids, then builds the live pager, whose setup starts the push and enters the chat
   * room.
   */
  @Override public void showRoomInfo(CreateLiveRoomData.InfoBean roomInfo) {
    //进入直播视频界面
    isStartDialogShowing = false;
    if (startDialog != null && startDialog.isShowing()) {
      startDialog.dismiss();
    }
    if (iv_start_back != null) {
      iv_start_back.setVisibility(View.GONE);
    }
    currentUid = roomInfo.getUid();
    anchorId = roomInfo.getUid();//这是主播自己的直播间
    pushUrl = roomInfo.getPushurl();
    // From here on roomId holds the chat room id and anchorAvatar the room id, as the trailing
    // comments say.
    roomId = roomInfo.getRoomid();//聊天室ID
    anchorAvatar = roomInfo.getId();//房间ID
    initLiveViewPager();
  }

  /**
   * Ignores the event payload and recomputes the badge as the IM total unread count plus
   * UnicornManager's unread count.
   */
  @Subscribe(tags = {@Tag(value = "un_read_update")})
  public void setUnreadMsgCount(String count) {
    unreadCount =
        NIMClient.getService(MsgService.class).getTotalUnreadCount() + UnicornManager.getInstance().getUnreadCount();
    updateUnreadCount();
  }

  //管理员关闭直播room通知
  @Subscribe(tags = {@Tag(value = "admini_notice")})
  public void adminNotice(AdminMsg msg) {
    // Op "1" ends the live through the same path as the host ending it. Op "4" shows an alert, and
    // any other op is ignored.
    if ("1".equals(msg.getOp())) {//关闭直播
      ToastUtil.showToast(this, msg.getMsg());
      onLinkCancelled();
    } else if ("4".equals(msg.getOp())) {//警告
      LogUtil.logDebug("\u8b66\u544a\u6536\u5230\u4e86");
      ToastUtil.showAlert(this, msg.getMsg());
    }
  }

  /**
   * Builds the two-page pager from the live and chat layouts and opens on index 1. It then fills
   * the host header, wires the watcher strip for paging, creates the danmaku controller and calls
   * initChatList, which starts the push and enters the chat room. The gift animator is created
   * last.
   */
  private void initLiveViewPager() {
    UserInfo info = presenter.getUserInfo();
    LayoutInflater layoutInflater = getLayoutInflater();
    headerView = layoutInflater.inflate(R.layout.live_viewpager_live, null);
    footerView = layoutInflater.inflate(R.layout.live_viewpager_chat, null);
    pageViews.add(headerView);
    pageViews.add(footerView);
    viewPager.setAdapter(new LiveRoomPagerAdapter(pageViews, currentUid, "", info.getAuth(), true));
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        currentPage = position;
        // Only a return to page 0 re-shows the host info block; leaving page 0 changes nothing
        // here.
        if (position == 0) {
          anchorInfoLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
    viewPager.setCurrentItem(1);

    inputToggleButton.setVisibility(View.VISIBLE);
    virtualMoneyText.setText(info.getAll_bill());
    //......................自己的头像................
    Glide.with(getActivity())
        .load(info.getIcon_small())
        .asBitmap()
        .placeholder(R.drawable.main_home_anchor_icon)
        .error(R.drawable.main_home_anchor_icon)
        .transform(new Transformation[]{new CircleTransformation(getActivity())})
        .into(anchorIcon);
    timeText.setText(getTime());
    anchorUidText.setText(info.getUid());

    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    linkRecyclerView.setLayoutManager(layoutManager);
    linkRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging the watcher strip disables chat. Going idle queues ENABLE_CHAT 5 s later, which
        // turns it back on through setChatEnabled.
        switch (newState) {
          case RecyclerView.SCROLL_STATE_DRAGGING:
            setChatEnabled(false);
            break;
          case RecyclerView.SCROLL_STATE_IDLE:
            uiHandler.sendEmptyMessageDelayed(UiHandler.ENABLE_CHAT, 5000L);
            break;
          default:
            break;
        }
        // The next page loads only when the strip is idle, the last item is visible and more than
        // 20 users are held. For example, 21 users with item 20 visible fetch page 2 with method
        // 22, which showPagedUserList appends.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && (firstVisiblePos + 1) == userAdapter.getItemCount()
            && userAdapter.getItemCount() > 20) {
          presenter.fetchWatchers(anchorAvatar, ++pageNumber, 22);
        }
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisiblePos = layoutManager.findLastVisibleItemPosition();
      }
    });

    commentOverlay = new DanmakuController();
    commentOverlay.setDanmakuView(danmakuView);

    //设置聊天室列表(先设置列表内容，再调用云信进入聊天室)
    initChatList();

    //为礼物动画赋值
    giftAnimator = new GiftAnimator();
    giftAnimator.setActivity(this);
  }

  /**
   * Price entry for a private live. Only a confirmed value from 10 to 2000 is stored in liveCost
   * and shown. The back image and the back key both uncheck the lock box, so an abandoned dialog
   * leaves the live public.
   */
  private void showPrivateDialog() {
    privateDialog = new CenterDialog(this, R.layout.dialog_anchor_private,
        R.style.start_dialog_tran, R.style.dialogWindowAnim, true);
    privateDialog.show();
    privateDialog.setCancelable(true);
    LinearLayout rootView = (LinearLayout) privateDialog.findViewById(R.id.ll_anchor_private_live);
    //顶部
    ImageView backImage = (ImageView) privateDialog.findViewById(R.id.private_live_toolbar).findViewById(R.id.dialog_edit_back);
    TextView titleText = (TextView) privateDialog.findViewById(R.id.private_live_toolbar).findViewById(R.id.dialog_edit_title);
    TextView saveText = (TextView) privateDialog.findViewById(R.id.private_live_toolbar).findViewById(R.id.dialog_edit_save);
    saveText.setVisibility(View.INVISIBLE);
    titleText.setText(R.string.title_prilive);

    final EditText costEdit = (EditText) privateDialog.findViewById(R.id.et_cost);
    //底部确定按钮
    Button button = (Button) privateDialog.findViewById(R.id.btn_confirm);
    button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String text = costEdit.getText().toString();
        // Empty input only shows a hint and keeps the dialog open.
        if (text.length() <= 0) {
          ToastUtil.showToast(AnchorActivity.this, getString(R.string.hint_tip_privateLive));
        } else {
          // The bounds are inclusive: 10 and 2000 are accepted, 9 and 2001 are rejected.
          if (Integer.valueOf(text) < 10 || Integer.valueOf(text) > 2000) {
            ToastUtil.showToast(AnchorActivity.this, getString(R.string.tip_live_cost_limit));
          } else {
            liveCost = costEdit.getText().toString();
            //同时将私密直播的开关自动打开
            lockCheckBox.setChecked(true);
            lockCheckBox.setText(R.string.txt_private);
            privateDialog.dismiss();
            //显示价格
            costText.setVisibility(View.VISIBLE);
            costText.setText(String.format(getString(R.string.tip_private_live_cost), liveCost));
          }
        }
      }
    });
    backImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        lockCheckBox.setChecked(false);
        lockCheckBox.setText(R.string.txt_public);
        privateDialog.dismiss();
      }
    });

    //监听返回键实现不输入直接返回，锁定状态关闭
    privateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      // Returns false, so the key still reaches the dialog's default handling after the box has
      // been reset.
      @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          lockCheckBox.setChecked(false);
          lockCheckBox.setText(R.string.txt_public);
          privateDialog.dismiss();
        }
        return false;
      }
    });
    listenLayoutChange(rootView, button, 32);
  }

  /**
   * 设置聊天室列表内容
   */
  private void initChatList() {
    //观众在线的列表
    onlineUsers = new ArrayList<>();
    screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    quarterHeight = screenHeight / 4;
    //初始化主播端聊天列表
    chatMessages = new ArrayList<>();
    // The adapter is bound to chatMessages, which showChatMessage changes in place before calling
    // notifyDataSetChanged.
    chatAdapter.bindData(this, chatMessages, true, currentUid, currentUid);
    chatList.setAdapter(chatAdapter);
    // ChatScrollListener turns autoScroll off during touch scrolling and back on 5 s after
    // scrolling stops.
    chatList.setOnScrollListener(new ChatScrollListener(this));
    rootLayout.setVisibility(View.VISIBLE);
    //设置推流地址
    presenter.startStreaming(pushUrl);
    //进入聊天室
    presenter.enterChatRoom(roomId, anchorAvatar);
  }

  /**
   * 重新计算列表位置，显示到屏幕的最底部
   */
  private void scrollChatToBottom() {
    // requestLayout comes first, and setSelection is posted so that it runs after the requested
    // layout pass.
    chatList.requestLayout();
    chatList.post(new Runnable() {
      @Override public void run() {
        chatList.setSelection(chatList.getBottom());
      }
    });
  }

  /**
   * 封装消息发送方法
   */
  private void sendMessage(String roomId, String text, int textType) {
    // textType 1 marks a danmaku message and 0 plain chat, as sendChatText chooses.
    presenter.sendTextMessage(this, roomId, text, textType);
  }

  /**
   * 显示聊天消息
   */
  @Override public void showChatMessage(ChatRoomMessage msg, String textType) {
    // All handling sits in one try block, so a malformed extension or attachment is reported and
    // the message dropped instead of crashing. The list append comes last, so a thrown exception
    // also keeps the message out of the list.
    try {
      // Scrolls first when autoScroll is on; ChatScrollListener turns it off while the user
      // touch-scrolls.
      if (autoScroll) {
        scrollChatToBottom();
      }
      if (MsgTypeEnum.text.equals(msg.getMsgType())) {//文本消息
        Map<String, Object> ext = msg.getRemoteExtension();
        String level = (String) ext.get("level");
        int textTypeC = 0;
        // textType arrives as an Integer in the remote extension, and a missing value means 0.
        // Only type 1 is shown on the danmaku overlay; every text message still reaches the chat
        // list below.
        if (ext.get("textType") != null) {
          textTypeC = (Integer) ext.get("textType");
        }
        LogUtil.logDebug("textType: " + textTypeC);
        String nickName = (String) ext.get("nickName");
        String nick = TextUtils.isEmpty(nickName) ? getString(R.string.details_default_nick)
            : nickName;
        String content = msg.getContent();

        if (textTypeC == 1) {
          String iconUrl = (String) ext.get("iconUrl");
          LogUtil.logDebug("iconUrl: " + iconUrl);
          // Returning here also skips adding the message to the chat list.
          if (isActivityDestoryed) {
            return;
          }
          //弹幕消息
          sendCustomComment(msg.getFromAccount(), nick, content, iconUrl);
        }
      } else if (MsgTypeEnum.custom.equals(msg.getMsgType())) {//自定义消息
        int type = ((BaseAttachment) msg.getAttachment()).getType();
        if (CustomAttachmentType.GIFT.getValue() == type) {//送礼物
          String v = ((SingleAttachment) msg.getAttachment()).getValue();
          //显示礼物动画
          String giftType = presenter.getGiftName(v);
          String nick = (String) msg.getRemoteExtension().get("nickName");
          if (TextUtils.isEmpty(nick)) {
            nick = getString(R.string.details_default_nick);
          }
          String tbi = virtualMoneyText.getText().toString();
          String g = presenter.getGiftPrice(v);
          //钻石数量动态更新
          virtualMoneyText.setText(String.valueOf(Long.parseLong(tbi) + Long.parseLong(g)));
          String iconUrl = (String) msg.getRemoteExtension().get("iconUrl");
          // Gift type "1" goes to the side gift list, except id "14". Type "2" and id "14" go to
          // the full animation queue, but never for gifts sent from the host's own account.
          if ("1".equals(presenter.getGiftType(v))) {
            if (!"14".equals(v)) {
              leftGiftLayout.addGift(
                  GiftData.create(v, giftType, 1, presenter.getResourceId(this, v),
                      msg.getFromAccount(), nick, iconUrl));
            }
          }
          if (!msg.getFromAccount().equals(presenter.getUserInfo().getUid()) && ("2".equals(
              presenter.getGiftType(v)) || "14".equals(v))) {
            //排队播放礼物动画
            enqueueGiftAnimation(v, giftType, nick);
          }
        } else if (CustomAttachmentType.PAYMENT.getValue() == type) {//充值
          String v = ((PaymentAttachment) msg.getAttachment()).getBill();
          String t = virtualMoneyText.getText().toString();

          //更新钻石的数量
          virtualMoneyText.setText(String.valueOf(Long.parseLong(t) + Integer.parseInt(v)));
        } else if (CustomAttachmentType.AUTH_STATUS.getValue() == type) {//用户上线
          AuthStatusAttachment attachment = (AuthStatusAttachment) msg.getAttachment();
          LogUtil.logDebug("online custom: " + attachment.toJson(true));
          if (attachment != null) {
            isSending = true;
            String status = attachment.getOnline();
            attachment.getExp();
            // Entry animations play only for online status "1" from someone other than the host. A
            // missing or non-numeric level throws and is caught below.
            if ("1".equals(status) && currentUid != null && !currentUid.equals(msg.getFromAccount())) {
              Map<String, Object> userinfo = msg.getRemoteExtension();
              String level = (String) userinfo.get("level");
              String nickName = (String) userinfo.get("nickName");
              String exp = (String) userinfo.get("exp");

              //播放用户进入动画
              if ("1".equals(status)) {
                // Example: the same user at t=100 s sets lastEnterTime to 102. A repeat at 101 or
                // 102 is skipped, and one at 103 plays again; a skipped repeat does not push the
                // window forward.
                if (lastSenderAccount.equals(msg.getFromAccount())) {//同一个人两秒内不重复显示进场动画
                  if (System.currentTimeMillis() / 1000 > lastEnterTime) {
                    entryAnimation.showEnterAnimation(Integer.parseInt(level), nickName);
                    lastEnterTime = System.currentTimeMillis() / 1000 + 2;
                  } else {
                    LogUtil.logDebug("\u4e0d\u663e\u793a\u8fdb\u573a\u52a8\u753b");
                  }
                } else {
                  entryAnimation.showEnterAnimation(Integer.parseInt(level), nickName);
                  lastEnterTime = System.currentTimeMillis() / 1000 + 2;
                }
                lastSenderAccount = msg.getFromAccount();
              }
            }
          }
        } else if (CustomAttachmentType.LIKE.getValue() == type) {//点赞
          if (bubbleView != null) {
            bubbleView.scheduleBubble(bubbleView.getWidth(), bubbleView.getHeight());
          }
        } else if (CustomAttachmentType.OPERATION.getValue() == type) {//关闭主播自定义消息
          OperationAttachment attachment = (OperationAttachment) msg.getAttachment();
          // Operation "2" goes to onStartLive, which posts NetErrorRunnable. That marks the live
          // ended and shows a non-cancelable notice whose button ends the live.
          if ("2".equals(attachment.getOperation())) {//关闭直播
            LogUtil.logDebug("AnchorPresenter", "\u5173\u95ed\u4e3b\u64ad");
            onStartLive();
          }
        } else if (CustomAttachmentType.PROOFREAD.getValue() == type) {//校对钻石数量
          ProofreadAttachment attachment = (ProofreadAttachment) msg.getAttachment();
          // Proofread amounts can only raise the counter: lastTime holds the largest amount seen
          // so far, so a smaller amount arriving later is ignored.
          if ("1".equals(attachment.getProofreadType())) {//更新本地的钻石的数量
            long b = Long.parseLong(attachment.getAmount());
            if (b > lastTime) {
              lastTime = b;
              virtualMoneyText.setText(String.valueOf(b));
            }
          }
        }
      }
      if (chatMessages != null) {
        if (chatAdapter.shouldAddMessage(msg)) {
          chatMessages.add(msg);
          // Trims in batches: when the 51st message arrives, the ten oldest are removed, leaving
          // 41.
          if (chatMessages.size() > 50) {
            for (int i = 0; i < 10; i++) {
              chatMessages.remove(0);
            }
          }
          chatAdapter.notifyDataSetChanged();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      CrashReporter.getInstance().reportException(e);
    }
  }

  /**
   * 播放礼物动画，正在播放时加入等待队列
   */
  private void enqueueGiftAnimation(String type, String giftType, String nick) {
    // Gift id "6" plays in the centre layout and all others in giftAniLayout. While one plays, the
    // gift is queued, with its fields filled so that the end listener passes the same arguments in
    // the same order as a direct call.
    if (!giftPlaying) {
      if (type.equals(String.valueOf(6))) {
        playGiftAnimation(giftAniCenterLayout, type, giftType, nick);
      } else {
        playGiftAnimation(giftAniLayout, type, giftType, nick);
      }
    } else {
      PendingGift g = new PendingGift();
      g.giftType = type;
      g.iconUrl = nick;
      g.nickName = giftType;
      pendingGifts.add(g);
    }
  }

  /**
   * Chains itself: the end listener takes the next queued gift and calls back in here. giftPlaying
   * therefore stays true until the queue is empty, and only then is the layout hidden. A new end
   * listener is set for each gift.
   */
  private void playGiftAnimation(final RelativeLayout v, String type, String giftType, String iconUrl) {
    giftPlaying = true;
    v.setVisibility(View.VISIBLE);
    if (giftAnimator != null) {
      giftAnimator.showGift(v, Integer.parseInt(type), giftType, iconUrl);
      giftAnimator.setAnimationEndListener(new GiftAnimator.AnimationEndListener() {
        @Override public void onFinished() {
          //礼物动画结束，继续播放队列中的下一个
          if (pendingGifts.size() > 0) {
            PendingGift g = pendingGifts.remove();
            if (g.giftType.equals("6")) {
              playGiftAnimation(giftAniCenterLayout, g.giftType, g.nickName, g.iconUrl);
            } else {
              playGiftAnimation(giftAniLayout, g.giftType, g.nickName, g.iconUrl);
            }
          } else {
            giftPlaying = false;
            v.setVisibility(View.INVISIBLE);
          }
        }
      });
    }
  }

  /**
   * Does nothing unless the music file exists. It restarts the background music, resets the lyric
   * view and its timer, then parses the lyric file, .lrc as GBK and .lrcx as UTF-8; a missing file
   * or other suffix shows the no-lyric state.
   */
  private void playMusic(String musicPath, String lyricPath) {
    configPrefs = getSharedPreferences("config", Context.MODE_PRIVATE);
    if (Environment.getDownloadCacheDirectory() != null
        && new File(musicPath).exists()) {
      //停止当前音乐
      presenter.stopBgm();
      //重新播放音乐
      presenter.playBgm(1.0f, musicPath);

      if (footerView != null) {
        // The lyric views are looked up once from the chat page and reused for later songs.
        if (lyricView == null) {
          lyricView =
              (LyricView) footerView.findViewById(R.id.rl_lyricview);
          lyricLayout = (LinearLayout) footerView.findViewById(R.id.ll_lyric);
        }
        lyricView.setVisibility(View.VISIBLE);
        // The previous song's timer is cancelled so it stops feeding positions into the reset
        // view.
        if (lyricTimer != null) {
          lyricTimer.cancel();
          lyricTimer = null;
        }
        lyricView.reset();
      }
      File file = new File(lyricPath);
      // The suffix is the text after the last dot, so "song.lrcx" gives "lrcx"; a path with no dot
      // yields the whole path and fails the suffix test.
      String suffix = lyricPath.substring(lyricPath.lastIndexOf(".") + 1,
          lyricPath.length());
      if (file.exists() && (suffix.equals("lrc") || suffix.equals("lrcx"))) {
        try {
          FileInputStream inputStream = new FileInputStream(file);
          LyricParser parser = new LyricParser();
          if (suffix.equals("lrc")) {
            parser.setCharset("gbk");
          } else if (suffix.equals("lrcx")) {
            parser.setCharset("utf-8");
          }
          parser.parse(inputStream);
          if (lyricView != null) {
            lyricView.setSongInfo((String) parser.getTags().get("ti"),
                (String) parser.getTags().get("ar"));
            lyricView.setTimeList(parser.getTimes());
            lyricView.setLyricList(parser.getTexts());
            lyricView.setCallBack(new LyricView.Callback() {
              // Lyric view states drive playback. 0 resumes music and the timer, 1 pauses and
              // cancels the timer, and 2 stops music, hides the view and cancels the timer.
              @Override public void onStateChanged(int status) {
                if (status == 0) {
                  presenter.resumeBgm();
                  startLyricTimer();
                } else if (status == 1) {
                  presenter.pauseBgm();
                  if (lyricTimer != null) {
                    lyricTimer.cancel();
                    lyricTimer = null;
                  }
                } else if (status == 2) {
                  presenter.stopBgm();
                  lyricView.setVisibility(View.INVISIBLE);
                  if (lyricTimer != null) {
                    lyricTimer.cancel();
                    lyricTimer = null;
                  }
                }
              }
            });
            startLyricTimer();
          }
        } catch (Exception e) {
          e.printStackTrace();
          CrashReporter.getInstance().reportException(e);
        }
      } else {
        if (lyricView != null) {
          lyricView.showNoLyric();
        }
      }
    }
  }

  //按播放进度刷新歌词
  public void startLyricTimer() {
    // Reuses the existing Timer or creates one, then schedules a task that starts at once and
    // repeats every 1000 ms, feeding the BGM position to the lyric view. TimerTask runs on the
    // timer's own thread, not the UI thread.
    if (lyricTimer == null) {
      lyricTimer = new Timer();
    }
    lyricTimer.schedule(new TimerTask() {
      @Override public void run() {
        lyricView.setPlayPosition(presenter.getBgmPosition());
      }
    }, 0L, 1000L);
  }

  /**
   * Shows the member popup at once and requests the profile; showUserInfo fills the popup when the
   * presenter answers.
   */
  public void showUserCard(String uid) {
    showMemberPopup(bottomBtnsLayout);
    presenter.queryOtherUser(uid);
  }

  @Override public void showUserInfo(OtherInfo otherInfo) {
    //显示用户信息,auth＝1时使用管理员菜单
    int menuState = presenter.getUserInfo().getAuth() == 1 ? 43 : 42;
    LogUtil.logInfo("ceshi", "\u5f39\u51fa\u522b\u4eba\u8d44\u6599\u6210\u529f::" + otherInfo.getNickname());
    fillMemberPopup(currentUid, anchorAvatar, roomId, otherInfo, menuState);
  }

  /**
   * Calls onShareClicked, so this opens the music search screen.
   */
  @Override public void onGiftSent(String toUid) {
    onShareClicked();
  }

  @Override
  public void onUserOperation(String roomId,
      String toUid,
      String userName,
      int position,
      int state) {
    // The presenter gets the activity's own getRoomId() first, with the roomId parameter passed
    // second.
    presenter.operateUser(getRoomId(), roomId, toUid, userName, position, state);
  }

  @Override public void onUserOperationDetailed(String roomId, String toUid,
      String userName, int pos, int state,
      int menuState) {
    // For admins, state 1 submits status "2" and state 0 submits "0"; other states do nothing. "2"
    // is the same status that sendChatText treats as chat-limited.
    if (menuState == 42) {//更多操作
      onUserOperation(roomId, toUid, userName, pos, state);
    } else if (menuState == 43) {//管理员操作
      //禁言操作或者取消禁言操作
      if (state == 1) {
        presenter.submitStatus(toUid, "2");
      } else if (state == 0) {
        presenter.submitStatus(toUid, "0");
      }
    }
  }

  @Override public void onMessageSent(String roomId, String msg, String attachMsg, String uid) {
    // 发送消息
    presenter.sendGagMessage(roomId, msg, attachMsg, uid);
  }

  @Override public void onStartLiveRequest(Activity activity, String uid, String token, String cover) {
    presenter.followUser(activity, uid, token, cover);
  }

  //延时在输入框中@该用户
  @Override public void onPrivateChatOpened(final String nickName) {
    // Waits 1 s, then sends MENTION_USER with the nickname in the message bundle; the handler
    // calls insertAtMention.
    uiHandler.postDelayed(new Runnable() {
      @Override public void run() {
        Message message = uiHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        message.setData(bundle);
        message.what = UiHandler.MENTION_USER;
        uiHandler.sendMessage(message);
      }
    }, 1000L);
  }

  @Override protected void onLiveClosed() {
  }

  /**
   * Sends whatever is typed in the input box through sendChatText.
   */
  @Override public void onLiveResumed() {
    sendChatText();
  }

  @Override public void doubleClickScreen(View view) {
  }

  @Override
  public void onAnchorIconClicked() {
    showUserCard(currentUid);
  }

  @Override public void onLinkRequested() {
  }

  @Override public void onFollowClicked() {
    onMoreClick();
  }

  //点击点歌按钮
  @Override public void onShareClicked() {
    Intent intent = new Intent(this, SearchMusic.class);
    startActivityForResult(intent, SEARCH_REQUEST_CODE);
  }

  @Override public void onMoreClicked() {
    onMoreClick();
  }

  @Override
  public void onMuteClicked() {
  }

  @Override public void onBlockClicked() {
  }

  @Override public void onRecommendClicked() {
  }

  @Override public void onHideClicked() {
  }

  @Override public void onReportClicked() {
    presenter.reportUser(memberUid);
  }

  @Override public void onRoomStateChanged(int state) {
  }

  @Override public void onTimerTick(int seconds) {

  }

  @Override public void onRemarkChanged(String remark) {
    // Treats the string as a uid and opens that user's card.
    showUserCard(remark);
  }

  /**
   * Marks the chat room as entered and loads the first watcher page (page 1, method 21), which
   * replaces the list.
   */
  @Override public void hideLoading() {
    isInChatRoom = true;

    inputToggleButton.setVisibility(View.VISIBLE);
    LogUtil.logDebug("\u804a\u5929\u5ba4\u52a0\u8f7d\u6210\u529f");
    presenter.fetchWatchers(anchorAvatar, 1, 21);
  }

  //这里需要显示直播间观众列表
  @Override public void showPagedUserList(List<OtherInfo> userInfos, int method, String watchNumber) {
    // isNotified is held true while the list is rebuilt and reset at the end.
    isNotified = true;

    this.watchNumber = watchNumber;
    numberText.setText(watchNumber);//这里是显示直播间观众数量
    // Drops the host's own entry from the incoming page.
    for (int i = 0; i < userInfos.size(); i++) {
      if (userInfos.get(i)
          .getUid()
          .equals(currentUid)) {
        userInfos.remove(i);
      }
    }
    // Method 21 refreshes. A page at least as long as the held list replaces it. Otherwise, with
    // more than 20 held, the first N entries are replaced by the N new ones: 30 held and 21
    // arriving removes 21 and inserts 21, still 30. A shorter page over a short list replaces it.
    // Method 22 appends.
    if (method == 21) {
      if (userInfos.size() >= onlineUsers.size()) {
        onlineUsers.clear();
        onlineUsers.addAll(userInfos);
      } else if (onlineUsers.size() > 20) {
        for (int i = 0; i < userInfos.size(); i++) {
          onlineUsers.remove(0);
        }
        onlineUsers.addAll(0, userInfos);
      } else {
        onlineUsers.clear();
        onlineUsers.addAll(userInfos);
      }
    } else if (method == 22) {
      onlineUsers.addAll(userInfos);
    }

    // The adapter is created with the first page and given onlineUsers; later pages change that
    // same list and only notify.
    if (userAdapter == null) {
      userAdapter = new OnlineUserAdapter(this, onlineUsers, true);
      linkRecyclerView.setAdapter(userAdapter);
    } else {
      userAdapter.notifyDataSetChanged();
    }

    isNotified = false;
  }

  @Override public void showLiveFinish(LiveFinishBean data) {
    if (null != data) {
      // Shows 0 fans when care_me is 0 and its value otherwise. The bill text is replaced only
      // when the bill is non-empty.
      addFansText.setText((data.getCare_me() == 0) ? String.valueOf(0) : String.valueOf(data.getCare_me()));
      if (!(TextUtils.isEmpty(data.getBill()))) {
        acquireMoneyText.setText(data.getBill());
      }
    }
    loadingBar.setVisibility(View.GONE);
  }

  /**
   * isFullscreen is set by onStop when the app went to the background. On return, this tells the
   * room the host is back (only after chat-room entry), restarts delayed tasks and resumes the
   * preview. The wake lock is acquired on every resume.
   */
  @Override protected void onResume() {
    super.onResume();
    if (commentOverlay != null) {
      commentOverlay.resume();
    }
    Log.d("BaseActivity", "isEnterBackground: " + isFullscreen + "; isEnterChatRoom: " + isInChatRoom);
    if (isFullscreen) {
      isFullscreen = false;
      if (isInChatRoom) {
        presenter.sendCustomMessage(this, roomId, getResources().getString(R.string.tip_onwer_back), "0");
        presenter.setWeatherCheckCount(1);
      }
      presenter.startDelayedTasks();
      //恢复播放
      presenter.resumePreview();
    }
    // Delayed tasks also start on the very first resume; a return from the background starts them
    // again in the block above.
    if (firstResume) {
      presenter.startDelayedTasks();
      firstResume = false;
    }
    //屏幕保持常亮
    wakeLock.acquire();
  }

  @Override protected void onPause() {
    super.onPause();
    if (commentOverlay != null) {
      commentOverlay.pause();
    }
    hideSoftKeyboard(this);
    wakeLock.release();
  }

  /**
   * Only when isAppInBackground() reports true does it flag the return for onResume and send the
   * leaving notice.
   */
  @Override protected void onStop() {
    super.onStop();
    Log.d("BaseActivity", "sIsAppForeground: " + isAppInBackground());
    if (isAppInBackground()) {
      isFullscreen = true;
      //进入后台时发出通知
      notifyOwnerLeaving();
    }
  }

  @Override protected void onDestroy() {
    releaseResources();
    super.onDestroy();
  }

  //退出当前的播放页面
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back never closes the page directly: it opens the warn dialog and returns false.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showWarnDialog();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 点击输入区域以外时处理软键盘
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // On each touch-down, a touch outside the input bar while an EditText has focus hides the
    // keyboard. While the start dialog is showing, a touch outside the title field requests the
    // keyboard for it. The event is always passed on.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View currentView = getCurrentFocus();
      if (isTouchOutsideView(currentView, ev)) {
        //隐藏软件盘
        hideSoftKeyboard(this);
      }
      if (isStartDialogShowing) {
        if (isTouchOutsideTitle(currentView, ev)) {
          showSoftKeyboard(roomTitleEdit);
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Returns true only when an EditText has focus and the touch is not strictly inside
   * inputLayout's window rectangle, so edge points count as outside. Example: a layout at
   * (0,1500), 1080x120 treats y=1550 as inside and y=1400 as outside.
   */
  private boolean isTouchOutsideView(View currentView, MotionEvent ev) {
    if (currentView != null && currentView instanceof EditText) {
      int[] coordinate = {0, 0};
      inputLayout.getLocationInWindow(coordinate);
      int left = coordinate[0];
      int top = coordinate[1];
      int bottom = top + inputLayout.getHeight();
      int right = left + inputLayout.getWidth();
      if (ev.getX() > left && ev.getX() < right
          && ev.getY() > top && ev.getY() < bottom) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * The same test against roomTitleEdit's rectangle; the focused view only needs to be some
   * EditText.
   */
  private boolean isTouchOutsideTitle(View currentView, MotionEvent ev) {
    if (currentView != null && currentView instanceof EditText) {
      int[] coordinate = {0, 0};
      roomTitleEdit.getLocationInWindow(coordinate);
      int left = coordinate[0];
      int top = coordinate[1];
      int bottom = top + roomTitleEdit.getHeight();
      int right = left + roomTitleEdit.getWidth();
      if (ev.getX() > left && ev.getX() < right
          && ev.getY() > top && ev.getY() < bottom) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * The end-of-live path shared by all exits. It marks the live ended, closes the start dialog
   * and, via onLiveStarted, the restream dialog, hides input and chat, shows the end dialog, and
   * has the presenter stop music and finish the live.
   */
  @Override public void onLinkCancelled() {
    //主播关闭直播或者管理员关闭直播room命令
    isLiveEnded = true;
    if (startDialog != null && startDialog.isShowing()) {
      startDialog.dismiss();
    }
    onLiveStarted();
    if (inputToggleButton != null) {
      inputToggleButton.setVisibility(View.INVISIBLE);
    }
    if (rootLayout != null) {
      rootLayout.setVisibility(View.INVISIBLE);
    }
    showLiveEndDialog(getActivity(), false, currentUid, "1", roomId, false, true, 1);
    //关闭直播
    if (presenter != null) {
      presenter.stopBgm();
      presenter.finishLive(getActivity(), roomId);
    }
  }

  /**
   * Confirming the warn dialog ends the live (end screen); the end screen's button then leaves.
   */
  @Override public void onFinish() {
    // A call after the live has ended leaves the activity.
    if (isLiveEnded) {
      finish();
    } else {
      onLinkCancelled();
    }
  }

  /**
   * Sends the leaving notice only after chat-room entry, then pauses the preview; onResume undoes
   * both when isFullscreen is set.
   */
  public void notifyOwnerLeaving() {
    if (isInChatRoom) {
      presenter.sendCustomMessage(getActivity(), roomId, getString(R.string.tip_owner_is_leaving), "1");
      presenter.setWeatherCheckCount(2);
    }
    if (presenter != null) {
      presenter.pausePreview();
    }
  }

  //释放资源
  private void releaseResources() {
    // The lyric timer is cancelled before lyricView is dropped, so later runs of its task do not
    // reach a null view. The surface and danmaku views are detached from their parents, and the
    // handler is released last.
    if (lyricTimer != null) {
      lyricTimer.cancel();
      lyricTimer = null;
    }
    if (lyricView != null) {
      lyricView.setCallBack(null);
      lyricView = null;
    }
    if (leftGiftLayout != null) {
      leftGiftLayout.release();
    }
    if (null != mLiveSurfaceView) {
      if (mLiveSurfaceView.getParent() != null) {
        ((ViewGroup) mLiveSurfaceView.getParent()).removeView(mLiveSurfaceView);
        mLiveSurfaceView = null;
      }
    }
    if (presenter != null) {
      presenter.detachView();
    }

    if (danmakuView != null) {
      if (danmakuView.getParent() != null) {
        ((ViewGroup) danmakuView.getParent()).removeView(danmakuView);
      }
    }
    if (commentOverlay != null) {
      commentOverlay.release();
    }
    if (uiHandler != null) {
      // release() clears the handler's activity reference first, so any message it still
      // dispatches does nothing. removeCallbacksAndMessages(null) then drops everything queued,
      // including runnables posted by ChatScrollListener and onPrivateChatOpened.
      uiHandler.release();
      uiHandler.removeCallbacksAndMessages(null);
    }
  }

  private void exitLive() {
    showWarnDialog();
  }

  /**
   * imb_close opens the warn dialog through exitLive.
   */
  @OnClick(R.id.imb_close) void leave() {
    exitLive();
  }

  private void onMoreClick() {
    showMorePopup();
  }

  //在直播间发送聊天消息
  private void sendChatText() {
    // Sensitive text is rejected with a toast and left in the box. Other non-empty text is sent as
    // danmaku (type 1, newlines removed, needs at least one diamond) when danmuOpen is set, or
    // else as plain chat (type 0). Status "2" gets a chat-limited alert. The box is cleared in
    // each non-empty, non-sensitive case, whichever branch ran.
    String text = inputEdit.getText().toString();
    //文字过滤
    if (SensitiveWordChecker.getInstance().containsSensitiveWord(text)) {
      ToastUtil.showToast(ThirdPlatform.getInstance()
          .getContext(), ThirdPlatform.getInstance().getString(R.string.tip_text_return));
    } else if (!TextUtils.isEmpty(text)) {
      String status = presenter.getUserInfo().getStatus();
      if (!"2".equals(status)) {
        if (danmuOpen) {
          String d = presenter.getUserInfo().getDiamond();
          if (Long.parseLong(d) >= 1) {
            sendMessage(roomId, removeNewlines(text), 1);
            presenter.loadDanmu();
          } else {
            showRechargeDialog(getString(R.string.tip_recharge_to_send_danmu));
          }
        } else {
          sendMessage(roomId, text, 0);
        }
      } else {
        new AlertDialogBuilder(this).build()
            .setTitle(getString(R.string.title_warm_title))
            .setMessage(getString(R.string.tip_chat_limited))
            .setPositiveButton(getString(R.string.btn_txt_i_known), new View.OnClickListener() {
              @Override public void onClick(View view) {
              }
            })
            .show();
      }
      inputEdit.setText("");
    }
  }

  /**
   * Builds a new 118x198 dp popup on every call, syncs the beauty and torch boxes, and shows it
   * above moreButton, centred on it. Example: with 3 px per dp, a button at x=900 and 100 px wide
   * gives x = 900 - 177 + 50 - 6 = 767.
   */
  private void showMorePopup() {
    LayoutInflater layoutInflater =
        (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView = layoutInflater.inflate(R.layout.anchor_more_popupwindow, null);
    int w = DensityUtil.dpToPx(this, 118);
    int h = DensityUtil.dpToPx(this, 198);
    moreWindow = new PopupWindow(popupView, w, h);
    moreWindow.setOutsideTouchable(true);
    moreWindow.setBackgroundDrawable(new BitmapDrawable());
    moreWindow.setFocusable(true);
    popupView.setFocusable(true);
    popupView.setFocusableInTouchMode(true);

    popupView.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dismissMoreWindow();
        }
        return false;
      }
    });

    CheckBox shareBox = (CheckBox) popupView.findViewById(R.id.cb_anchor_share);
    final CheckBox flashBox = (CheckBox) popupView.findViewById(R.id.cb_camara_flashlight);
    CheckBox switchBox = (CheckBox) popupView.findViewById(R.id.cb_camara_reserval);
    CheckBox beautyBox = (CheckBox) popupView.findViewById(R.id.cb_beautiful);
    //这里是设置美颜开关
    if (presenter.isBeautyEnabled()) {
      beautyBox.setChecked(true);
    } else {
      beautyBox.setChecked(false);
    }
    flashBox.setChecked(isFlashlightOn);

    shareBox.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        dismissMoreWindow();
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        UserInfo info = presenter.getUserInfo();
        intent.putExtra("url", info.getShare_url());
        intent.putExtra("uid", info.getUid());
        intent.putExtra("iconUrl", info.getIcon());
        intent.putExtra("nickName", info.getNickname());
        intent.putExtra("userType", 0);
        startActivity(intent);
      }
    });
    flashBox.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        // The torch toggles only on the rear camera. On the front camera the box is forced back to
        // unchecked and isFlashlightOn keeps its value.
        if (!presenter.isFrontCamera()) {
          dismissMoreWindow();
          isFlashlightOn = !isFlashlightOn;
          presenter.toggleTorch(isFlashlightOn);
        } else {
          ToastUtil.showToast(getActivity(), getString(R.string.tip_front_lenses_no_light));
          flashBox.setChecked(false);
        }
      }
    });
    switchBox.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        presenter.toggleCamera();
        dismissMoreWindow();
      }
    });
    beautyBox.setOnClickListener(new DebouncedClickListener() {
      @Override protected void onSafeClick(View v) {
        //切换美颜开关
        presenter.setBeautyEnabled(!(presenter.isBeautyEnabled()));
        dismissMoreWindow();
      }
    });

    int[] coordinates = new int[2];
    moreButton.getLocationOnScreen(coordinates);
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    popupView.measure(widthSpec, heightSpec);
    int height = popupView.getMeasuredHeight();
    int width = popupView.getMeasuredWidth();
    LogUtil.logDebug("x: " + coordinates[0]);
    LogUtil.logDebug("y: " + coordinates[1]);
    moreWindow.showAtLocation(moreButton, 0,
        coordinates[0] - moreWindow.getWidth() / 2 + moreButton.getWidth() / 2 - DensityUtil.dpToPx(this, 2),
        coordinates[1] - moreWindow.getHeight() - DensityUtil.dpToPx(this, 5));
  }

  private void dismissMoreWindow() {
    if (moreWindow != null) {
      if (moreWindow.isShowing()) {
        moreWindow.dismiss();
        moreWindow = null;
      }
    }
  }

  public void insertAtMention(String nickName) {
    if (!isMentionMode) {
      bottomBtnsLayout.setVisibility(View.GONE);
      inputToggleButton.setVisibility(View.GONE);
      inputLayout.setVisibility(View.VISIBLE);
    }
    showSoftKeyboard(inputEdit);
    String t = inputEdit.getText().toString() + "@" + nickName + " ";
    inputEdit.setText(t);
    inputEdit.setSelection(t.length());
  }

  /**
   * Dropped silently until initLiveViewPager has created the overlay.
   */
  public void sendCustomComment(String account, String nickName, String content, String iconUrl) {
    if (commentOverlay != null) {
      commentOverlay.addComment(new CommentMessage(account, iconUrl, nickName, content));
    }
  }

  /**
   * Shows the network-error notice through NetErrorRunnable; showChatMessage calls this for close
   * operation "2".
   */
  @Override public void onStartLive() {
    uiHandler.post(new NetErrorRunnable(this));
  }

  @Override public void showFollowed(String str) {
    showTipDialog(str);
  }

  @Override public void showUserList(List<OtherInfo> dataList) {
    if (dataList != null && dataList.size() > 0) {
      firstFansLayout.setVisibility(View.VISIBLE);
      GlideImageLoader.load(getActivity(), dataList.get(0)
          .getIcon_small(), firstFansIcon);
    } else {
      firstFansLayout.setVisibility(View.GONE);
    }
  }

  /**
   * uid -6 clears manager state. For any uid other than 1, auth -2 maps status 1 and 0 to mute off
   * and on, and auth 1 maps status 1 and 0 to manager off and on.
   */
  @Override public void updateViewerStats(int uid, int auth, int status) {
    if (uid == -6) {
      setManagerState(false);
    } else {
      if (uid != 1) {
        switch (auth) {
          case -2:
            if (status == 1) {
              setMuteState(false);
            } else if (status == 0) {
              setMuteState(true);
            }
            break;
          case 1:
            if (status == 1) {
              setManagerState(false);
            } else if (status == 0) {
              setManagerState(true);
            }
            break;
          default:
            break;
        }
      }
    }
  }

  @Override public void onTimeout() {
    isSending = false;
  }

  /**
   * Writes the base-class isActive flag. The watcher strip clears it while dragged, and
   * ENABLE_CHAT restores it.
   */
  public void setChatEnabled(boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Builds the restream dialog on the UI thread through RestreamRunnable, which does nothing while
   * one is showing or after the live has ended.
   */
  @Override public void showStatus(String status, int code) {
    runOnUiThread(new RestreamRunnable(this, status, code));
  }

  @Override
  public void onLiveStarted() {
    // Only dismisses a restream dialog that is showing; onLinkCancelled and NetErrorRunnable also
    // call this to clear it.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        if (null != restreamDialog) {
          if (restreamDialog.isShowing()) {
            restreamDialog.dismiss();
          }
        }
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.logDebug("requestCode: " + requestCode + "; resultCode: " + resultCode);
    // Only successful music search results are handled, and share results are ignored. A missing
    // extras bundle or a playback failure is reported instead of thrown.
    if (resultCode == RESULT_OK && data != null && requestCode == SEARCH_REQUEST_CODE) {
      try {
        String musicUrl = data.getExtras().getString("musicUrl");
        String lyricUrl = data.getExtras().getString("lyricUrl");
        LogUtil.logDebug("musicUrl: " + musicUrl + ";lyricUrl: " + lyricUrl);
        playMusic(musicUrl, lyricUrl);
      } catch (Exception e) {
        e.printStackTrace();
        CrashReporter.getInstance().reportException(e);
      }
    }
  }

  /**
   * Queued animation arguments. As enqueueGiftAnimation fills them, iconUrl carries the sender
   * nickname and nickName carries the gift name.
   */
  public static class PendingGift {
    String giftType;
    String iconUrl;
    String nickName;
  }

  /**
   * Static, so it reaches the activity only through a field that release() clears; after that,
   * every message is ignored. It is created on the main thread in initUIAndListener, so messages
   * are handled on the UI thread.
   */
  public static class UiHandler extends Handler {

    private AnchorActivity activity;

    public UiHandler(AnchorActivity activity) {
      this.activity = activity;
    }

    public void release() {
      this.activity = null;
    }

    @Override public void handleMessage(Message msg) {
      if (activity != null) {
        switch (msg.what) {
          case MENTION_USER:
            activity.insertAtMention((String) msg.getData().get("nickName"));
            break;
          case REQUEST_SOFT_KEYBOARD:
            activity.showSoftKeyboard(activity.roomTitleEdit);
            break;
          // Turns auto-scroll back on and jumps to the newest message.
          case UPDATE_CHATLIST:
            activity.autoScroll = true;
            activity.scrollChatToBottom();
            break;
          case ENABLE_CHAT:
            activity.setChatEnabled(true);
            break;
          case HIDE_MSG:
            activity.hideInRoomMsg();
            break;
          default:
            break;
        }
      }
    }

    /**
     * Message codes. MENTION_USER comes from onPrivateChatOpened, REQUEST_SOFT_KEYBOARD from
     * showStartDialog and ENABLE_CHAT from the watcher strip.
     */
    public static final int ENABLE_CHAT = 5;
    public static final int HIDE_MSG = 10;
    public static final int MENTION_USER = 2;
    public static final int UPDATE_CHATLIST = 4;
    public static final int REQUEST_SOFT_KEYBOARD = 3;
  }
}
