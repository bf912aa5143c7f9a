/*
 * Provides the shared screen logic for a live-stream room, and subclasses fill in the room's
 * behaviour through the abstract callbacks at the end. onCreate registers the activity on the
 * event bus and registers a receiver for system-dialog-close broadcasts; onDestroy removes both.
 * Constructing LiveRoomPagerAdapter binds the widgets of page 1 into this activity's protected
 * fields and wires their listeners to the helpers here and to the abstract hooks; page 0 is bound
 * only when the pager instantiates it. Dialogs and the viewer member card are built on demand from
 * layouts, and fillMemberPopup reads memberPopupView, so showMemberPopup must run first. State
 * such as unreadCount, danmuOpen, isActive and linkWaitingList is shared between the adapter's
 * listeners and the helper methods.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.solriren.library.ResourceHelper;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.LinkAnchorPersonInfo;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.widget.BottomDialog;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.XBubbleView;
import com.zennetro.kay.youchat.widget.XEntryAnimation;
import com.zennetro.kay.youchat.widget.gift.LeftGiftControlLayout;
import com.zennetro.kay.youchat.widget.glide.CircleImageView;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;
import com.zennetro.kay.youchat.widget.live.DanmakuController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract base for the room screens. It holds view references, dialogs and formatting helpers,
 * and leaves the room-specific actions to the abstract methods that the listeners below call.
 */
public abstract class LiveBaseActivity extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of every subclass and outlives a single
     * activity. bindViews only checks 51 and 52 when it labels the admin hide button; any other
     * value leaves the button text as the layout defines it.
     */
    protected static int hideState = 51;
    /**
     * Static like hideState. bindViews only checks 53 and 54 when it labels the special button;
     * any other value keeps the layout text.
     */
    protected static int specialState = 53;

    protected String currentUid;
    protected String viewerNickName;
    protected String viewerAvatar;
    protected String viewerAuthIcon;
    protected String anchorAvatar;
    protected String liveTitle;
    protected String liveCover;
    //分享dialog
    protected DanmakuController bottomDialog;
    protected String shareUrl;
    protected String shareTitle;
    protected String shareContent;
    //提示Dialog
    protected CenterDialog alertDialog;
    protected ImageButton inputToggleButton;
    protected View footerView;
    protected View headerView;
    protected XBubbleView bubbleView;

    //封面
    protected RelativeLayout closeLayout;
    protected ImageView gameEntryIcon;
    protected XEntryAnimation entryAnimation;
    protected RelativeLayout adminLayout;
    protected Button stopLiveButton;
    protected Button closeLiveButton;
    protected Button hideLiveButton;
    protected Button recommendLiveButton;
    protected Button topLiveButton;
    protected Button verifiedLiveButton;
    protected Button followAnchorButton;
    protected Button warnLiveButton;
    protected Button specialLiveButton;
    protected TextView unreadMsgLabel;//未读数
    protected TextView linkUnreadMsgLabel;//连麦未读数
    protected RelativeLayout privateChatLayout;//未读数区域
    protected ImageButton inputButton;
    protected ImageButton musicButton;
    //连麦View
    protected RecyclerView linkRecyclerView;
    //发送消息
    protected TextView sendButton;
    //接收消息提示
    protected TextView inRoomMsgText;
    protected TextView liveAnchorUidText;
    protected TextView liveTimeText;
    protected LinearLayout anchorInfoLayout;
    protected long lastTime;
    protected boolean isSending;
    protected ProgressBar loadingBar; //请求loading条
    //观众列表
    protected PopupWindow memberPopup;
    protected View memberPopupView;
    protected CheckBox manageCheckBox;
    protected CheckBox muteCheckBox;
    protected String memberUid; // the user on the member card; onReportClicked reports this one
    protected RelativeLayout firstFansLayout;
    protected ImageView firstFansIcon;
    TextView blockText;
    ImageView concernIcon;
    TextView careText;
    //礼物动画
    protected ImageView otherGiftGif;
    protected ImageView otherGiftGifCenter;
    protected RelativeLayout giftAniLayout;
    protected RelativeLayout giftAniCenterLayout;
    protected RelativeLayout overlayLayout;
    protected DanmakuView danmakuView;
    protected LeftGiftControlLayout leftGiftLayout;
    protected TextView timeText;
    protected TextView anchorUidText;
    protected ImageView anchorIcon;
    protected ImageView certificationIcon;
    protected TextView numberText;
    protected LinearLayout topLayout;
    protected TextView virtualMoneyText;
    protected TextView guardText;
    protected LinearLayout virtualMoneyLayout;
    //聊天List
    protected ListView chatList;
    //底部区域
    protected RelativeLayout rootLayout;
    protected RelativeLayout bottomBtnsLayout;//底部按钮区域
    protected LinearLayout inputLayout;//底部输入区域
    protected ImageButton bulletScreenButton; //是否开启弹幕
    protected EditText inputEdit; //输入框
    protected RelativeLayout bulletScreenLayout; //弹幕布局
    protected ImageButton moreButton;//更多按钮
    protected ImageButton privateChatButton;//私聊按钮
    protected ImageButton linkAnchorButton;//连麦按钮
    /**
     * Set by setManagerState, and by fillMemberPopup when the current user is the anchor, in which
     * case it mirrors whether the member's role is 1.
     */
    boolean isManager;
    /**
     * Written only by setMuteState; nothing in this class reads it.
     */
    private boolean isMuted;
    /**
     * Created lazily by the first showTipDialog call and reused after that, so it is built as
     * non-cancelable only once.
     */
    CenterDialog tipDialog;
    /**
     * Looked up again from tipDialog each time showTipDialog runs; this class gives it no text or
     * click listener.
     */
    Button confirmButton;
    private Button cancelButton;
    protected String roomId;
    protected TextView addFansText;
    protected TextView acquireMoneyText;
    /**
     * Created in onCreate, so it is non-null only after super.onCreate has run.
     */
    protected List<String> messageList;
    protected String gameLogoUrl;
    protected String otherUrl;
    /**
     * Created in onCreate. showLinkAnchorDialog reads its size for the waiting count and the empty
     * state, and passes it to the link adapter.
     */
    protected List<LinkAnchorPersonInfo> linkWaitingList;
    /**
     * Built on the first showLinkAnchorDialog call with that call's isLink value. Later calls only
     * call notifyDataSetChanged, so their isLink argument never reaches the adapter.
     */
    protected LinkAnchorAdapter linkAdapter;
    protected String anchorId;
    private final int defaultState = 0;
    /**
     * Name of the extra that ACTION_CLOSE_SYSTEM_DIALOGS broadcasts carry; the receiver below
     * compares its value with "homekey".
     */
    private final String fromKey = "reason";
    /**
     * Set when the activity object is constructed. showLiveEndDialog measures the shown duration
     * from this moment unless a subclass resets it.
     */
    protected long startTime = System.currentTimeMillis(); //直播开始时间
    /**
     * Seeded in bindViews from the messaging SDK's total unread count plus the customer-service
     * unread count; updateUnreadCount renders it.
     */
    protected int unreadCount = 0;//未读消息条数
    /**
     * Kept as a string and shown as-is in the end dialog when isClick is true.
     */
    protected String watchNumber = "0";//观众人数
    protected boolean isFullscreen = false; //显示是否全屏
    /**
     * Toggled only by the bullet-screen button; it also decides which input hint bindViews sets at
     * first.
     */
    protected boolean danmuOpen = false;//是否开启弹幕
    /**
     * Cleared when the private-chat area is tapped; nothing in this class sets it to true.
     */
    boolean isPrivateChatOn = false;//是否开启私聊
    //pageview
    protected List<View> pageViews = new ArrayList<>();
    /**
     * A boxed Boolean; updateFollowState reads it for the "0" state to choose between resetting
     * the follow UI and resetting the block UI.
     */
    Boolean isFollowed = false;
    protected Boolean isNotified = false;
    /**
     * Many listeners in bindViews set this to true on user interaction; this class never sets it
     * back to false.
     */
    protected boolean isActive = true;
    /**
     * Reacts only when the broadcast's reason extra equals "homekey" and then shows the leave-room
     * warning. Other reasons, or a missing extra, are ignored, because TextUtils.equals accepts
     * null.
     */
    private BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String inputFromWindow = intent.getStringExtra(fromKey);
            if (TextUtils.equals("homekey", inputFromWindow)) {
                showWarnDialog();
            }
        }
    };

    /**
     * Registers for bus events and for system-dialog-close broadcasts, and creates the message and
     * link-waiting lists. Subclasses must call super.onCreate before anything uses those lists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        registerReceiver(closeDialogReceiver, new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        messageList = new ArrayList<>();
        linkWaitingList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Undoes the two registrations made in onCreate, before super.onDestroy runs.
     * unregisterReceiver throws if the receiver was never registered, so this expects onCreate to
     * have completed.
     */
    @Override
    protected void onDestroy() {
        if (closeDialogReceiver != null) {
            unregisterReceiver(closeDialogReceiver);
        }
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return initContentView();
    }

    @Override
    public void initInjector() {
        initInjector();
    }

    @Override
    public void initUIAndListener() {
        initUIAndListener();
    }

    /**
     * Builds the end-of-live summary dialog and shows it only if the activity is not already
     * destroyed. The duration shown runs from startTime to now. When isClick is false, a compact
     * layout hides the money, fans and watch-count rows, and the follow button appears only if
     * isLive is true. When isClick is true, initLiveViews runs, the loading bar shows and the
     * watch number is filled.
     */
    protected void showLiveEndDialog(Activity context, final boolean isLive, final String name, final String icon, String avatar, boolean status, final boolean isClick, int mode) {
        long endTime = System.currentTimeMillis();
        // For example, 3,725,000 ms after startTime gives formatDuration a value that renders as
        // "01:02:05".
        long duration = endTime - startTime;
        final CenterDialog liveEndDialog = new CenterDialog(this, R.layout.dialog_anchor_end, R.style.dialog_tran, R.style.dialogWindowAnim, true);
        if (!isActivityDestoryed) {
            liveEndDialog.show();
            // Non-cancelable, so back and outside taps do not close it; only the back-to-main
            // button does.
            liveEndDialog.setCancelable(false);
            // loadingBar, addFansText and acquireMoneyText go into fields rather than locals, so
            // they stay reachable after this method returns; of the three, only loadingBar is
            // changed here.
            loadingBar = (ProgressBar) liveEndDialog.findViewById(R.id.request_loading);
            addFansText = (TextView) liveEndDialog.findViewById(R.id.tv_add_fans);
            TextView textView = (TextView) liveEndDialog.findViewById(R.id.tv_watch_number);
            TextView timeDescriptionText = (TextView) liveEndDialog.findViewById(R.id.tv_time_description);
            TextView endTitleText = (TextView) liveEndDialog.findViewById(R.id.tv_end_title);
            acquireMoneyText = (TextView) liveEndDialog.findViewById(R.id.tv_acquire_money);
            LinearLayout acquireMoneyLayout = (LinearLayout) liveEndDialog.findViewById(R.id.ll_virtual_money);
            TextView liveTimeText = (TextView) liveEndDialog.findViewById(R.id.tv_live_time);
            LinearLayout watchNumberLayout = (LinearLayout) liveEndDialog.findViewById(R.id.ll_number);
            LinearLayout addFansLayout = (LinearLayout) liveEndDialog.findViewById(R.id.ll_add_fans);
            View lineOfFans = liveEndDialog.findViewById(R.id.add_fans_line);
            View lineOfWatch = liveEndDialog.findViewById(R.id.number_line);

            liveTimeText.setText(formatDuration(duration));
            Button bt_endLive = (Button) liveEndDialog.findViewById(R.id.bt_back_main);
            final Button bt_follow = (Button) liveEndDialog.findViewById(R.id.bt_whether_follow);
            // Calls onFinish first, then dismisses the dialog, so the subclass sees the dialog
            // still showing during onFinish.
            bt_endLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFinish();
                    liveEndDialog.dismiss();
                }
            });
            if (!isClick) {
                loadingBar.setVisibility(View.GONE);
                timeDescriptionText.setText(R.string.watcher_detail_key_live_time);
                endTitleText.setText(R.string.watcher_detail_option_end_live);
                acquireMoneyLayout.setVisibility(View.GONE);
                lineOfFans.setVisibility(View.GONE);
                lineOfWatch.setVisibility(View.GONE);
                addFansLayout.setVisibility(View.GONE);
                watchNumberLayout.setVisibility(View.GONE);
                if (isLive) {
                    bt_follow.setVisibility(View.VISIBLE);
                    // Inside this branch isLive is true, so the follow button always starts
                    // selected.
                    bt_follow.setSelected(isLive);
                    bt_follow.setOnClickListener(new LiveBaseActivity$12(this, bt_follow));
                }
            } else {
                // Runs the subclass hook before the loading bar becomes visible and the labels and
                // watch number are filled.
                initLiveViews();
                loadingBar.setVisibility(View.VISIBLE);
                endTitleText.setText(R.string.detail_option_end_live);
                textView.setText(watchNumber);
                timeDescriptionText.setText(R.string.detail_key_live_time);
            }

        }
    }

    /**
     * Does nothing before bindViews has assigned unreadMsgLabel. A zero or negative count makes
     * the label INVISIBLE, so it keeps its layout space.
     */
    protected void updateUnreadCount() {
        if (null == unreadMsgLabel) {
            return;
        }
        if (unreadCount > 0) {
            unreadMsgLabel.setVisibility(View.VISIBLE);
            unreadMsgLabel.setText(formatUnreadCount(unreadCount));
        } else {
            unreadMsgLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts up to 99 are shown as they are; larger counts keep every digit and gain a plus sign.
     * For example, 5 gives "5", 99 gives "99" and 150 gives "150+".
     */
    protected String formatUnreadCount(int unreadCount) {
        if (unreadCount <= 99) {
            return String.valueOf(unreadCount);
        } else {
            return String.valueOf(unreadCount) + "+";
        }
    }

    //计算直播持续时间
    protected String formatDuration(long durationMills) {
        // Integer division drops the milliseconds, and each part below 10 gets a leading zero. For
        // example, 3,725,000 ms is 3725 s: hour 1, minute 2, second 5, giving "01:02:05". 65,000
        // ms gives "01:05", and 9,000 ms gives "00:09".
        long durationSeconds = durationMills / 1000;
        int second = (int) (durationSeconds % 60);
        int minute = (int) (durationSeconds / 60 % 60);
        // Hours are not wrapped, so 100 hours or more give three or more hour digits, e.g.
        // "100:00:00".
        int hour = (int) (durationSeconds / 3600);
        String str = "";
        // At least an hour: formats as hh:mm:ss, with zero minutes or seconds written as "00".
        if (hour > 0) {
            if (hour < 10) {
                str = "0" + hour + ":";
            } else {
                str = hour + ":";
            }
            if (minute > 0) {
                if (minute < 10) {
                    str = str + "0" + minute + ":";
                } else {
                    str = str + minute + ":";
                }
            } else {
                str = str + "00:";
            }
            if (second > 0) {
                if (second < 10) {
                    str = str + "0" + second;
                } else {
                    str = str + second;
                }
            } else {
                str = str + "00";
            }
        } else if (minute > 0) {
            if (minute < 10) {
                str = "0" + minute + ":";
            } else {
                str = minute + ":";
            }
            if (second > 0) {
                if (second < 10) {
                    str = str + "0" + second;
                } else {
                    str = str + second;
                }
            } else {
                str = str + "00";
            }
        } else {
            if (second < 10) {
                str = "00:0" + second;
            } else {
                str = "00:" + second;
            }
        }
        return str;
    }

    /**
     * Builds a new cancelable dialog on each call and overwrites alertDialog, so only the latest
     * one stays referenced. Confirm dismisses the dialog and then calls onFinish; cancel only
     * dismisses it. The home-key receiver triggers it.
     */
    protected void showWarnDialog() {
        alertDialog = new CenterDialog(this,
                R.layout.view_alertdialog, R.style.dialog_tran);
        alertDialog.show();
        alertDialog.setCancelable(true);

        Button bt_alert_dialog_confirm = (Button) alertDialog.findViewById(R.id.btn_pos);
        Button bt_alert_dialog_cancel = (Button) alertDialog.findViewById(R.id.btn_neg);
        TextView txt_msg = (TextView) alertDialog.findViewById(R.id.txt_msg);
        TextView txt_title = (TextView) alertDialog.findViewById(R.id.txt_title);

        txt_title.setText(R.string.title_warm_title);
        txt_msg.setText(R.string.title_warm_title_out);
        bt_alert_dialog_confirm.setText(R.string.btn_txt_confirm);
        bt_alert_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onFinish();
            }
        });
        bt_alert_dialog_cancel.setText(R.string.btn_txt_cancel);
        bt_alert_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * A null EditText does nothing. Focus is made possible and requested before showSoftInput,
     * because the input method attaches to the focused view.
     */
    protected void showSoftKeyboard(EditText editText) {
        // 检查是否为空
        if (editText != null) {
            // 设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // 请求获得焦点
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // 显示软键盘
            imm.showSoftInput(editText, 0);
        }
    }

    // 隐藏软键盘
    protected void hideSoftKeyboard(Context addFriendsActivity) {
        // Acts only when given an Activity that has a focused view. It clears that view's focus,
        // then hides the keyboard using the view's window token. Any exception is printed and
        // swallowed.
        try {
            if (null != addFriendsActivity && addFriendsActivity instanceof Activity
                    && null != ((Activity) addFriendsActivity).getCurrentFocus()) {
                View view = ((Activity) addFriendsActivity).getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                view.clearFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 隐藏软键盘
    protected void hideSoftKeyboardForView(View view) {
        // Skips views that are null or not attached to a window, since hideSoftInputFromWindow
        // needs the view's window token.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Uses the same alert layout as showWarnDialog, shows errorMessage as the body and labels the
     * positive button as recharge. Both buttons get separate listener classes that receive this
     * dialog.
     */
    protected void showRechargeDialog(String errorMessage) {
        final CenterDialog rechargeDialog = new CenterDialog(getActivity(),
                R.layout.view_alertdialog, R.style.dialog_tran);
        rechargeDialog.show();
        rechargeDialog.setCancelable(true);
        Button bt_alert_dialog_confirm = (Button) rechargeDialog.findViewById(R.id.btn_pos);
        Button bt_alert_dialog_cancel = (Button) rechargeDialog.findViewById(R.id.btn_neg);
        TextView txt_msg = (TextView) rechargeDialog.findViewById(R.id.txt_msg);
        TextView txt_title = (TextView) rechargeDialog.findViewById(R.id.txt_title);
        txt_title.setText(R.string.title_warm_title);
        txt_msg.setText(errorMessage);
        bt_alert_dialog_confirm.setText(R.string.txt_recharge);
        bt_alert_dialog_confirm.setOnClickListener(new LiveBaseActivity$19(this, rechargeDialog));
        bt_alert_dialog_cancel.setText(R.string.btn_txt_cancel);
        bt_alert_dialog_cancel.setOnClickListener(new LiveBaseActivity$20(this, rechargeDialog));
    }

    // 点击观众弹出窗
    protected void showMemberPopup(View root) {
        // Inflates a new card view and a new popup on each call, replacing both fields.
        // fillMemberPopup looks up children of memberPopupView, so it has to run after this.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        memberPopupView = inflater.inflate(R.layout.watch_room_member_popup, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the card spans the width and wraps its
        // content in height.
        memberPopup = new PopupWindow(memberPopupView, -1, -2);
        memberPopup.setAnimationStyle(R.style.watcher_privatechat_popup_anim_style);
        memberPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup; on older
        // platform versions a PopupWindow without a background ignores setOutsideTouchable.
        memberPopup.setBackgroundDrawable(new BitmapDrawable());
        memberPopup.setFocusable(true);
        memberPopupView.setFocusable(true);
        memberPopupView.setFocusableInTouchMode(true);
        // A focusable popup takes key events away from the activity: back closes it.
        memberPopupView.setOnKeyListener(new LiveBaseActivity$21(this));
        // Shown at the bottom of the window that holds root, with no offset.
        memberPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * manageCheckBox is assigned only inside fillMemberPopup, when userLevel is at least 42 and
     * the member's status is not "10", so this needs that path to have run. The label switches
     * between the cancel-manager and set-manager strings.
     */
    protected void setManagerState(boolean isChecked) {
        isManager = isChecked;
        manageCheckBox.setChecked(isChecked);
        if (isChecked) {
            manageCheckBox.setText(R.string.set_management_cancle);
        } else {
            manageCheckBox.setText(R.string.set_management_management);
        }
    }

    /**
     * muteCheckBox, like manageCheckBox, is assigned only in fillMemberPopup's userLevel >= 42
     * branch, so this needs that path to have run first.
     */
    protected void setMuteState(boolean isChecked) {
        isMuted = isChecked;
        // muteCheckBox has an OnCheckedChangeListener (LiveBaseActivity$4). Changing its state
        // here, after fillMemberPopup, therefore also fires that listener.
        muteCheckBox.setChecked(isChecked);
        if (isChecked) {
            muteCheckBox.setText(R.string.btn_txt_mute_over);
        } else {
            muteCheckBox.setText(R.string.btn_txt_mute);
        }
    }

    /**
     * Fills the member card from otherInfo and records memberUid for later report handling. Report
     * and block are hidden for members with status "10" and for the viewer's own card. Mute and
     * admin controls are handled only when userLevel is at least 42. The remaining fields show
     * level, avatar, authentication, counts, location and follow and gender state. Fields whose
     * values fall outside the checked cases keep their layout defaults.
     */
    protected void fillMemberPopup(final String currentUid, final String rowId, final String roomId, final OtherInfo otherInfo, final int userLevel) {
        LogUtil.logDebug("rowid: " + rowId);
        memberUid = otherInfo.getUid();
        LogUtil.logDebug("ceshi", "livebaseActivity" + otherInfo.getNickname());
        TextView tv_virtual_money = (TextView) memberPopupView.findViewById(R.id.tv_virtual_money);
        TextView tv_user_live_id = (TextView) memberPopupView.findViewById(R.id.tv_user_live_id);//相当于user uid
        TextView tv_care_number = (TextView) memberPopupView.findViewById(R.id.tv_care_number);//关注数
        TextView tv_fans_number = (TextView) memberPopupView.findViewById(R.id.tv_fans_number);//粉丝数
        TextView tv_sendOut_virtual_money = (TextView) memberPopupView.findViewById(R.id.tv_sendout_virtual_money);//送出金钱
        TextView tv_nickname = (TextView) memberPopupView.findViewById(R.id.tv_nickname);//用户昵称
        TextView tv_moments = (TextView) memberPopupView.findViewById(R.id.tv_moments);//朋友圈
        TextView tv_auth_name = (TextView) memberPopupView.findViewById(R.id.tv_auth_name);//认证名
        ImageView iv_auth_icon = (ImageView) memberPopupView.findViewById(R.id.iv_auth_icon);//认证图标
        ImageView iv_sex = (ImageView) memberPopupView.findViewById(R.id.iv_sex);//性别图标
        CircleImageView iv_user_head = (CircleImageView) memberPopupView.findViewById(R.id.iv_user_head);//用户头像
        ImageView iv_certification = (ImageView) memberPopupView.findViewById(R.id.certification);//认证图标
        ImageView iv_rank = (ImageView) memberPopupView.findViewById(R.id.iv_rank);//等级
        TextView tv_location = (TextView) memberPopupView.findViewById(R.id.tv_location);//地区
        firstFansLayout = (RelativeLayout) memberPopupView.findViewById(R.id.rl_first); //头号粉丝
        firstFansIcon = (ImageView) memberPopupView.findViewById(R.id.iv_first_fans); //头号粉丝图标
        CheckBox cb_report = (CheckBox) memberPopupView.findViewById(R.id.ib_report);//举报
        blockText = (TextView) memberPopupView.findViewById(R.id.rb_block);//黑名单
        concernIcon = (ImageView) memberPopupView.findViewById(R.id.iv_concern);//关注与取消关注icon
        careText = (TextView) memberPopupView.findViewById(R.id.tv_care);//关注与取消关注
        LinearLayout ll_follow = (LinearLayout) memberPopupView.findViewById(R.id.ll_follow);//关注
        LinearLayout ll_chat = (LinearLayout) memberPopupView.findViewById(R.id.ll_chat);//聊天按钮
        LinearLayout ll_at_other = (LinearLayout) memberPopupView.findViewById(R.id.ll_at_other);//@他
        LinearLayout ll_show_care = (LinearLayout) memberPopupView.findViewById(R.id.ll_show_care);//显示关注
        LinearLayout ll_show_care_you = (LinearLayout) memberPopupView.findViewById(R.id.ll_show_care_you);//显示关注她的人
        ll_show_care_you.setOnClickListener(new LiveBaseActivity$22(this, otherInfo));
        // For example, status "10", or a uid equal to currentUid, hides both report and block; any
        // other member gets the report listener and a block label.
        if ("10".equals(otherInfo.getStatus()) || currentUid.equals(otherInfo.getUid())) {
            cb_report.setVisibility(View.GONE);
            blockText.setVisibility(View.GONE);
        } else {
            cb_report.setOnClickListener(new LiveBaseActivity$2(this, currentUid, otherInfo));
            Drawable drawable = null;
            // 1 shows the already-blocked icon and text, and 0 shows the make-blacklist ones; any
            // other value sets nothing, and the null check below then skips the drawable.
            if (1 == otherInfo.getBlacklist()) {
                drawable = getResources().getDrawable(R.drawable.has_blocked);
                blockText.setText(R.string.btn_txt_black_over);
            } else if (0 == otherInfo.getBlacklist()) {
                drawable = getResources().getDrawable(R.drawable.block);
                blockText.setText(R.string.txt_make_blacklist);
            }
            if (null != drawable) {
                // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to
                // its minimum size; otherwise it would draw with empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                blockText.setCompoundDrawables(null, drawable, null, null);
            }
            blockText.setOnClickListener(new LiveBaseActivity$3(this, currentUid, otherInfo, roomId));
        }

        // Members with status "10" never get mute or admin controls, even for users at level 42 or
        // above.
        if (userLevel >= 42 && !"10".equals(otherInfo.getStatus())) {
            muteCheckBox = (CheckBox) memberPopupView.findViewById(R.id.rb_mute);//禁言
            manageCheckBox = (CheckBox) memberPopupView.findViewById(R.id.rb_set_admin);//设置管理员

            // On the viewer's own card both controls are hidden and no listeners are attached.
            if (currentUid.equals(otherInfo.getUid())) {
                muteCheckBox.setVisibility(View.GONE);
                manageCheckBox.setVisibility(View.GONE);
            } else {
                //用户列表中用户角色，0普通 -2已禁言 1管理员
                if (currentUid.equals(anchorId)) {
                    muteCheckBox.setVisibility(View.VISIBLE);
                    LogUtil.logDebug("status: " + otherInfo.getStatus());
                    if (otherInfo.getRole() == -2) {
                        muteCheckBox.setChecked(true);
                        muteCheckBox.setText(R.string.btn_txt_mute_over);
                    } else {
                        muteCheckBox.setChecked(false);
                        muteCheckBox.setText(R.string.btn_txt_mute);
                    }
                } else if (userLevel == 43 || !otherInfo.getUid().equals(anchorId) && otherInfo.getRole() != 1) {
                    muteCheckBox.setVisibility(View.VISIBLE);
                    if (otherInfo.getRole() != -2 && !"2".equals(otherInfo.getStatus())) {
                        muteCheckBox.setChecked(false);
                        muteCheckBox.setText(R.string.btn_txt_mute);
                    } else {
                        muteCheckBox.setChecked(true);
                        muteCheckBox.setText(R.string.btn_txt_mute_over);
                    }
                }
                // Only the anchor sees the admin box. isManager is set from role 1 here, so it
                // matches the box's starting state.
                if (currentUid.equals(anchorId)) {
                    manageCheckBox.setVisibility(View.VISIBLE);
                    if (otherInfo.getRole() == 1) {
                        manageCheckBox.setChecked(true);
                        manageCheckBox.setText(R.string.set_management_cancle);
                        isManager = true;
                    } else {
                        manageCheckBox.setChecked(false);
                        manageCheckBox.setText(R.string.set_management_management);
                        isManager = false;
                    }
                } else {
                    manageCheckBox.setVisibility(View.GONE);
                }
                // Listeners are attached only after the initial setChecked calls above. Setting
                // the starting state therefore does not fire the mute listener. Later setChecked
                // calls do. Both act on the live room (rowId); the mute notice goes to the chat
                // room (roomId).
                muteCheckBox.setOnCheckedChangeListener(new LiveBaseActivity$4(this, currentUid, otherInfo, rowId, userLevel, roomId));
                manageCheckBox.setOnClickListener(new LiveBaseActivity$5(this, rowId, otherInfo));
            }
        }
        // The rank image is looked up from the level string through the resource helper.
        iv_rank.setImageResource(ResourceHelper.getRankDrawableId(this, otherInfo.getLevel()));//等级动态变化
        if (!TextUtils.isEmpty(otherInfo.getIcon())) {
            GlideImageLoader.loadImage(getActivity(), otherInfo.getIcon_middle(), iv_user_head);
        }
        Integer.parseInt(otherInfo.getLevel());
        try {
            // Authentication 1 and 2 each get their own badge; any other value hides the badge.
            if (otherInfo.getAuth() == 1) {
                iv_certification.setVisibility(View.VISIBLE);
                iv_certification.setImageResource(R.drawable.guanv);
            } else if (otherInfo.getAuth() == 2) {
                iv_certification.setVisibility(View.VISIBLE);
                iv_certification.setImageResource(R.drawable.me_putongv);
            } else {
                iv_certification.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //故意捕获
        }
        // For authentication 1 only the name text's visibility is set; the icon's visibility is
        // left as before, while its image changes.
        if (otherInfo.getAuth() == 1) {
            tv_auth_name.setVisibility(View.VISIBLE);
            tv_auth_name.setText(R.string.txt_auth_official_admin);
            iv_auth_icon.setImageResource(R.drawable.administrator);
        } else if (otherInfo.getAuth() == 2) {
            // For example, with an authentication name of "X" the text becomes the auth label
            // followed by ": X"; with an empty name only the label is shown.
            tv_auth_name.setText(getString(R.string.btn_txt_auth) + (TextUtils.isEmpty(otherInfo.getAuth_name()) ? "" : (": " + otherInfo.getAuth_name())));
            iv_auth_icon.setVisibility(View.VISIBLE);
            iv_auth_icon.setImageResource(R.drawable.putongv);
        } else {
            iv_auth_icon.setVisibility(View.GONE);
            tv_auth_name.setVisibility(View.GONE);
        }
        // Sent amount is the total diamonds minus the current diamonds, e.g. "500" and "120" give
        // 380. Both strings must parse as int, or NumberFormatException ends the fill at this
        // point.
        int sendOut = Integer.parseInt(otherInfo.getAll_diamond()) - Integer.parseInt(otherInfo.getDiamond());
        if (!TextUtils.isEmpty(otherInfo.getCauserie())) {
            tv_moments.setText(otherInfo.getCauserie() + "");
        } else {
            tv_moments.setText(getString(R.string.tip_empty_signature));
        }
        // The location shown is a city name looked up from the member's from code, converted to a
        // string.
        tv_location.setText(CityProvider.getCityName(getActivity(), otherInfo.getFrom() + ""));
        tv_sendOut_virtual_money.setText(sendOut + "");
        tv_virtual_money.setText(otherInfo.getAll_bill() + "");
        tv_care_number.setText(otherInfo.getMy_care() + "");
        tv_fans_number.setText(otherInfo.getCare_me() + "");
        tv_nickname.setText(otherInfo.getNickname());
        if (!TextUtils.isEmpty(otherInfo.getUid())) {
            tv_user_live_id.setText(otherInfo.getUid());
        }

        // Friend 1 marks the member as followed and 0 as not followed; any other value leaves the
        // icon and text unchanged.
        if (1 == otherInfo.getFriend()) {
            concernIcon.setSelected(true);
            careText.setText(R.string.txt_follow_over);
        } else if (0 == otherInfo.getFriend()) {
            concernIcon.setSelected(false);
            careText.setText(R.string.details_key_follow);
        }
        // "0" and "2" both use the female drawable; any other value keeps whatever image the view
        // already has.
        if (otherInfo.getSex().equals("0")) {
            iv_sex.setImageResource(R.drawable.female);//女
        } else if (otherInfo.getSex().equals("1")) {
            iv_sex.setImageResource(R.drawable.male);//男
        } else if (otherInfo.getSex().equals("2")) {
            iv_sex.setImageResource(R.drawable.female);//保密
        }
        iv_user_head.setOnClickListener(new LiveBaseActivity$6(this, otherInfo));
        ll_show_care.setOnClickListener(new LiveBaseActivity$7(this, otherInfo));
        ll_follow.setOnClickListener(new LiveBaseActivity$8(this, currentUid, otherInfo, roomId));
        // Hands the member's uid to the subclass to open a private chat, then closes the card.
        ll_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrivateChatOpened(otherInfo.getUid());
                memberPopup.dismiss();
            }
        });
        ll_at_other.setOnClickListener(new LiveBaseActivity$10(this, currentUid, otherInfo));
        //头号粉丝
        firstFansLayout.setOnClickListener(new LiveBaseActivity$11(this, otherInfo));
    }

    /**
     * Sets the field to null after dismissing, so updateFollowState skips the card afterwards;
     * calling again does nothing.
     */
    protected void dismissMemberPopup() {
        if (null != memberPopup) {
            memberPopup.dismiss();
            memberPopup = null;

        }
    }

    /**
     * Tells MessageActivity it was opened from the watch screen through the "Activity" extra.
     * Passing 0, 0 to overridePendingTransition turns off the transition animation.
     */
    protected void openMessageActivity() {

        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("Activity", "watch");
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Builds a new bottom dialog on each call. The header shows the waiting count between a prefix
     * and a postfix string, and an empty list shows the empty-state view instead of the list.
     * isLink only chooses the button label, and the button always calls onLinkRequested.
     */
    protected void showLinkAnchorDialog(boolean isLink) {
        BottomDialog dialog = new BottomDialog(this, R.layout.link_anchor_dialog, R.style.bottom_dialog_tran, R.style.dialogWindowAnim, false);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Button bt_link = (Button) dialog.findViewById(R.id.bt_link);
        TextView tv_waitting_numbers = (TextView) dialog.findViewById(R.id.tv_waitting_numbers);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.waitting_watcheres);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.empty_status);
        tv_waitting_numbers.setText(getResources().getString(R.string.yk_link_anchor_waitting_info_prefix) + linkWaitingList.size() + getResources().getString(R.string.yk_link_anchor_waitting_info_postfix));
        if (linkWaitingList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (isLink) {
            bt_link.setText(R.string.yk_start_link);
        } else {
            bt_link.setText(R.string.yk_regist_link);
        }
        // Each dialog brings a new RecyclerView, so each one needs its own layout manager, while
        // the adapter is shared.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);
        if (linkAdapter == null) {
            linkAdapter = new LinkAnchorAdapter(getActivity(), linkWaitingList, isLink);
        } else {
            linkAdapter.notifyDataSetChanged();
        }
        recyclerView.setAdapter(linkAdapter);
        // The same callback runs whether the button reads start-link or register-link.
        bt_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLinkRequested();
            }
        });
    }

    /**
     * Swaps the bottom button bar for the input row and opens the keyboard. onKeyboardHidden with
     * action 31 reverses this.
     */
    protected void showInputLayout() {
        bottomBtnsLayout.setVisibility(View.GONE);
        inputToggleButton.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        showSoftKeyboard(inputEdit);
    }

    // 监听布局变化以判断软键盘的弹出与收起
    protected void listenLayoutChange(final View root, final View inputView, final int action) {
        // The keyboard counts as shown while more than a third of the screen is hidden below the
        // visible frame; root is then scrolled so inputView sits just above it.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new LiveBaseActivity$14(this, root, inputView, action));
    }

    /**
     * Only action 31, the value bindViews passes to listenLayoutChange, hides the top bar and
     * money bar while the keyboard is up; every other action is ignored unless a subclass
     * overrides this.
     */
    protected void onKeyboardShown(int action) {
        LogUtil.logDebug("action: " + action);
        switch (action) {
            case 31:
                topLayout.setVisibility(View.INVISIBLE);
                virtualMoneyLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * For action 31, restores every view that showInputLayout and onKeyboardShown hid, and hides
     * the input row again.
     */
    protected void onKeyboardHidden(int action) {
        switch (action) {
            case 31:
                bottomBtnsLayout.setVisibility(View.VISIBLE);
                inputToggleButton.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                virtualMoneyLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Removes only "\n" characters, so "\r" stays; for example, "a\nb" gives "ab". null gives an
     * empty string.
     */
    protected static String removeNewlines(String content) {
        return content != null ? Pattern.compile("\n").matcher(content).replaceAll("") : "";
    }

    /**
     * Reuses the single tipDialog and looks up its views again on each show. The title is fixed
     * and only the message changes; cancel gets a listener here, while confirm gets none in this
     * class.
     */
    protected void showTipDialog(String content) {
        if (tipDialog == null) {
            tipDialog = new CenterDialog(this, R.layout.view_alertdialog, R.style.dialog_tran);
            tipDialog.setCancelable(false);
        }
        tipDialog.show();
        confirmButton = (Button) tipDialog.findViewById(R.id.btn_pos);
        cancelButton = (Button) tipDialog.findViewById(R.id.btn_neg);
        TextView txt_msg = (TextView) tipDialog.findViewById(R.id.txt_msg);
        TextView txt_title = (TextView) tipDialog.findViewById(R.id.txt_title);
        txt_title.setText(R.string.tip_tip);
        txt_msg.setText(content);
        cancelButton.setText(R.string.btn_txt_cancel);
        cancelButton.setOnClickListener(new LiveBaseActivity$15(this));
    }

    /**
     * Updates the open member card after a follow change and does nothing unless the popup exists
     * and is showing. "1" marks followed and resets the block label. "0" uses the isFollowed
     * field, not the argument, to decide whether to reset the follow UI or the block UI. "2" marks
     * blocked and not followed. Other strings are ignored.
     */
    public void updateFollowState(String isFollowed, String anchorId) {
        if (null != memberPopupView && null != memberPopup) {
            if (memberPopup.isShowing()) {
                if ("1".equals(isFollowed)) {
                    //关注
                    concernIcon.setSelected(true);
                    careText.setText(R.string.txt_follow_over);
                    Drawable drawable = getResources().getDrawable(R.drawable.block);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    blockText.setText(R.string.txt_make_blacklist);
                    blockText.setCompoundDrawables(null, drawable, null, null);
                } else if ("0".equals(isFollowed)) {//取消关注
                    if (this.isFollowed) {
                        concernIcon.setSelected(false);
                        careText.setText(R.string.details_key_follow);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.block);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        blockText.setText(R.string.txt_make_blacklist);
                        blockText.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if ("2".equals(isFollowed)) { //黑名单
                    blockText.setText(R.string.btn_txt_black_over);
                    Drawable drawable = getResources().getDrawable(R.drawable.has_blocked);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    blockText.setCompoundDrawables(null, drawable, null, null);
                    concernIcon.setSelected(false);
                    careText.setText(R.string.details_key_follow);
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the in-room message keeps its space. Tapping the message
     * calls this.
     */
    public void hideInRoomMsg() {
        inRoomMsgText.setVisibility(View.INVISIBLE);
    }

    public String getRoomId() {
        return roomId;
    }

    public abstract void onRoomStateChanged(int openState);

    public abstract void onStartLiveRequest(Activity activity, String appId, String type, String stream);

    public abstract void onUserOperation(String uid, String rowid, String room_id, int message, int role);

    public abstract void onUserOperationDetailed(String uid, String rowid, String room_id, int message, int role, int status);

    public abstract void onMessageSent(String nickname, String uid, String auth_icon, String content);

    /**
     * Called from showLiveEndDialog when isClick is true, before the loading bar is shown.
     */
    protected abstract void initLiveViews();

    public abstract void onTimerTick(int timer);

    /**
     * The music button calls this with its own view id turned into a string.
     */
    public abstract void onGiftSent(String gift_id);

    /**
     * Called from the member card's chat row with the member's uid, before the card is dismissed.
     */
    public abstract void onPrivateChatOpened(String remote);

    /**
     * Called by the admin close-live button when liveStatus is "10" on a non-owner view.
     */
    protected abstract void onLiveClosed();

    public abstract void onRemarkChanged(String remark);

    /**
     * bindViews calls this with rootLayout, only when isOwner is false.
     */
    public abstract void doubleClickScreen(View map);

    /**
     * Called from both send paths when the trimmed input is not empty.
     */
    public abstract void onLiveResumed();

    /**
     * Called when the anchor's avatar on page 1 is tapped.
     */
    public abstract void onAnchorIconClicked();

    /**
     * Wired to the follow-anchor button, only when isOwner is false.
     */
    public abstract void onFollowClicked();

    public abstract void onShareClicked();

    /**
     * Called from the more button, after isActive is set.
     */
    public abstract void onMoreClicked();

    public abstract void onMuteClicked();

    public abstract void onBlockClicked();

    /**
     * Wired to the admin recommend button when liveStatus is "10".
     */
    public abstract void onRecommendClicked();

    /**
     * Wired to the admin hide button when liveStatus is "10".
     */
    public abstract void onHideClicked();

    public abstract void onReportClicked();

    /**
     * Called from the end dialog, from the leave warning's confirm button, and from the close area
     * when the activity is not already finishing.
     */
    public abstract void onFinish();

    /**
     * Called by the link dialog's button whatever its label.
     */
    public abstract void onLinkRequested();

    public abstract void onLinkCancelled();

    /**
     * Inner, non-static adapter: it writes the outer activity's view fields and calls its hooks.
     * Page 1 is bound eagerly in the constructor, and page 0 is bound when the pager instantiates
     * it. The list must hold at least two views, because bindViews reads index 1.
     */
    public class LiveRoomPagerAdapter extends PagerAdapter {

        /**
         * Hides the activity's pageViews field inside this class; all paging uses this reference.
         */
        private List<View> pageViews;
        private String anchorUid;
        private String liveStatus;
        private boolean isOwner;
        private int authLevel;

        /**
         * isUserMainView is stored as isOwner. bindViews runs before the constructor returns, so
         * the outer view fields are set as soon as the adapter exists.
         */
        public LiveRoomPagerAdapter(List<View> pageViews, String anchorUid, String liveStatus, int authLevel, boolean isUserMainView) {
            this.pageViews = pageViews;
            this.anchorUid = anchorUid;
            this.liveStatus = liveStatus;
            isOwner = isUserMainView;
            this.authLevel = authLevel;
            bindViews();
        }

        /**
         * Looks up every room control on page 1 into the outer fields and attaches their
         * listeners. The owner flag, liveStatus and authLevel decide which controls appear.
         */
        private void bindViews() {
            View view1 = pageViews.get(1);
            closeLayout = (RelativeLayout) view1.findViewById(R.id.rl_close);
            followAnchorButton = (Button) view1.findViewById(R.id.follow_anchor);

            otherGiftGif = (ImageView) view1.findViewById(R.id.other_gift_gif);
            otherGiftGifCenter = (ImageView) view1.findViewById(R.id.other_gift_gif_center);
            giftAniLayout = (RelativeLayout) view1.findViewById(R.id.rl_gift_ani);
            giftAniCenterLayout = (RelativeLayout) view1.findViewById(R.id.rl_gift_ani_center);
            // 弹幕控件
            danmakuView = (DanmakuView) view1.findViewById(R.id.danmakuView);
            // 左上角动画礼物控件
            leftGiftLayout = (LeftGiftControlLayout) view1.findViewById(R.id.gift_layout);
            timeText = (TextView) view1.findViewById(R.id.tv_time);
            anchorUidText = (TextView) view1.findViewById(R.id.tv_anchor_uid);
            anchorIcon = (ImageView) view1.findViewById(R.id.anchor_icon);
            certificationIcon = (ImageView) view1.findViewById(R.id.iv_certification);
            numberText = (TextView) view1.findViewById(R.id.tv_number);
            topLayout = (LinearLayout) view1.findViewById(R.id.ll_top);
            virtualMoneyText = (TextView) view1.findViewById(R.id.tv_virtual_money);
            guardText = (TextView) view1.findViewById(R.id.tv_gaurd);
            virtualMoneyLayout = (LinearLayout) view1.findViewById(R.id.ll_virtual_money);
            chatList = (ListView) view1.findViewById(R.id.lv_chat);
            //根布局
            rootLayout = (RelativeLayout) view1.findViewById(R.id.root_layout);
            bottomBtnsLayout = (RelativeLayout) view1.findViewById(R.id.rl_bottom_btns);
            inputLayout = (LinearLayout) view1.findViewById(R.id.ll_input);
            bulletScreenButton = (ImageButton) view1.findViewById(R.id.weither_bullet_screen);
            inputEdit = (EditText) view1.findViewById(R.id.et_input_msg);
            bulletScreenLayout = (RelativeLayout) view1.findViewById(R.id.rl_bullet_screen);
            moreButton = (ImageButton) view1.findViewById(R.id.imb_more);
            privateChatButton = (ImageButton) view1.findViewById(R.id.imb_privatechat);
            linkAnchorButton = (ImageButton) view1.findViewById(R.id.imb_link_anchor);
            unreadMsgLabel = (TextView) view1.findViewById(R.id.tab_new_msg_label);
            linkUnreadMsgLabel = (TextView) view1.findViewById(R.id.link_anchor_tab_new_msg_label);
            // Adds the messaging SDK's total unread count to the customer-service unread count,
            // then shows the sum right away.
            unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount() + UnicornManager.getInstance().getUnreadCount();
            updateUnreadCount();
            privateChatLayout = (RelativeLayout) view1.findViewById(R.id.rl_privatechat);

            musicButton = (ImageButton) view1.findViewById(R.id.imb_music);
            inputButton = (ImageButton) view1.findViewById(R.id.imb_input);

            linkRecyclerView = (RecyclerView) view1.findViewById(R.id.recylerview);

            inRoomMsgText = (TextView) view1.findViewById(R.id.tv_in_room_msg);

            // The send control is cast to Button but stored in a TextView field.
            sendButton = (Button) view1.findViewById(R.id.bt_send);

            entryAnimation = (XEntryAnimation) view1.findViewById(R.id.rl_entry_ani_view);
            // Action 31 is the case that onKeyboardShown and onKeyboardHidden handle.
            listenLayoutChange(rootLayout, inputLayout, 31);

            adminLayout = (RelativeLayout) view1.findViewById(R.id.rl_admin);
            stopLiveButton = (Button) view1.findViewById(R.id.stop_live);
            closeLiveButton = (Button) view1.findViewById(R.id.close_live);
            hideLiveButton = (Button) view1.findViewById(R.id.hide_live);
            recommendLiveButton = (Button) view1.findViewById(R.id.recommend_live);
            gameEntryIcon = (ImageView) view1.findViewById(R.id.go_to_webview);
            topLiveButton = (Button) view1.findViewById(R.id.top_live);
            verifiedLiveButton = (Button) view1.findViewById(R.id.verified_live);
            warnLiveButton = (Button) view1.findViewById(R.id.warn_live);
            specialLiveButton = (Button) view1.findViewById(R.id.special_live);

            inRoomMsgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideInRoomMsg();
                }
            });
            // Level 1 shows the guard text and 0 hides it; any other value keeps the layout's
            // visibility.
            if ((AppConfig.getLevel() == 1)) {
                guardText.setVisibility(View.VISIBLE);
            } else if ((AppConfig.getLevel() == 0)) {
                guardText.setVisibility(View.GONE);
            }
            // Returns false, so the touch is not consumed and the list still scrolls; it only
            // marks the screen as active on touch-down.
            linkRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        isActive = true;
                    }

                    return false;
                }
            });
            // The non-owner view gets different button backgrounds, double-tap handling and follow
            // wiring, and the admin controls when liveStatus is "10". authLevel is checked only
            // when isOwner is true.
            if (!isOwner) {
                musicButton.setBackgroundResource(R.drawable.room_btn_gift_h);
                privateChatButton.setBackgroundResource(R.drawable.room_btn_privatechat_h);
                moreButton.setBackgroundResource(R.drawable.room_btn_share_h);
                doubleClickScreen(rootLayout);


                followAnchorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFollowClicked();
                    }
                });


                if ("10".equals(liveStatus)) {
                    closeLayout.setVisibility(View.VISIBLE);
                    closeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!getActivity().isFinishing()) {
                                onFinish();
                            }
                        }
                    });
                    adminLayout.setVisibility(View.VISIBLE);

                    stopLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only shows the tip dialog with the stop-link text; nothing here sets
                            // what confirming it does.
                            showTipDialog(getResources().getString(R.string.yk_stop_link_anchor));
                        }
                    });
                    closeLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onLiveClosed();
                        }
                    });
                    // The static hideState is read once, at bind time; changing it later does not
                    // relabel the button unless bindViews runs again.
                    if (hideState == 51) {
                        hideLiveButton.setText(R.string.live_btn_txt_hide);
                    } else if (hideState == 52) {
                        hideLiveButton.setText(R.string.live_btn_txt_cancel_hide);
                    }
                    hideLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onHideClicked();
                        }
                    });
                    recommendLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRecommendClicked();
                        }
                    });
                    // The top, verified, warn and special buttons only flip their own selected
                    // state here and call no hook.
                    topLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setSelected(!v.isSelected());
                        }
                    });
                    verifiedLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setSelected(!v.isSelected());
                        }
                    });
                    warnLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setSelected(!v.isSelected());
                        }
                    });
                    if (specialState == 53) {
                        specialLiveButton.setText(R.string.live_btn_txt_special);
                    } else if (specialState == 54) {
                        specialLiveButton.setText(R.string.live_btn_txt_cancel_special);
                    }
                    specialLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setSelected(!v.isSelected());
                        }
                    });
                }
            } else if (authLevel == 2) {
                certificationIcon.setVisibility(View.VISIBLE);
                certificationIcon.setImageResource(R.drawable.putongv);
            } else {
                certificationIcon.setVisibility(View.GONE);
            }
            // The first hint follows danmuOpen as it stands when the adapter is built.
            if (danmuOpen) {
                inputEdit.setHint(R.string.edit_hint_open_danmu);
            } else {
                inputEdit.setHint(R.string.edit_hint_chat);
            }
            virtualMoneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                }
            });
            if (!TextUtils.isEmpty(gameLogoUrl)) {
                gameEntryIcon.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImageWithDefault(getActivity(), gameLogoUrl, gameEntryIcon, R.drawable.live_game_logo);
            } else {
                gameEntryIcon.setVisibility(View.GONE);
            }
            gameEntryIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                }
            });
            // Each tap flips danmuOpen and keeps the hint and the button's selected state in step
            // with it.
            bulletScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!danmuOpen) {
                        //打开弹幕
                        inputEdit.setHint(R.string.edit_hint_open_danmu);
                        bulletScreenButton.setSelected(true);
                        danmuOpen = true;
                    } else {
                        inputEdit.setHint(R.string.edit_hint_chat);
                        bulletScreenButton.setSelected(false);
                        danmuOpen = false;
                    }
                    isActive = true;
                }
            });
            inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles the IME send action, or any key event whose key code is Enter. It
                    // returns true in those cases, so the editor does not also handle them, and
                    // false for every other action.
                    if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        isActive = true;
                        String result = inputEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(result)) {
                            onLiveResumed();
                            // Cleared only after onLiveResumed returns, so the subclass gets the
                            // text before the field is emptied.
                            inputEdit.setText("");
                        }
                        hideSoftKeyboardForView(inputEdit);
                        return true;
                    }
                    return false;
                }
            });
            // Same flow as the editor's send action: empty or whitespace-only input is not passed
            // on, and the keyboard is hidden either way.
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                    String result = inputEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(result)) {
                        onLiveResumed();
                        inputEdit.setText("");
                    }
                    hideSoftKeyboardForView(inputEdit);
                }
            });
            anchorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAnchorIconClicked();
                }
            });
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                    onMoreClicked();
                }
            });
            privateChatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                    openMessageActivity();
                    isPrivateChatOn = false;
                    // Hides the label, but unreadCount is not reset, so a later updateUnreadCount
                    // shows it again while the count is positive.
                    LiveBaseActivity.this.unreadMsgLabel.setVisibility(View.INVISIBLE);
                }
            });

            musicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                    // The hook receives the button's view id as a decimal string, not a gift
                    // identifier from data.
                    onGiftSent(v.getId() + "");
                }
            });

            inputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isActive = true;
                    showInputLayout();
                }
            });

            linkAnchorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isActive = true;
                    // Passes false, so the dialog's button shows the register-link label.
                    showLinkAnchorDialog(false);
                }
            });
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // matches a page with its view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored at this position from the container, which lets it be added
            // again later.
            container.removeView(pageViews.get(position));
        }

        /**
         * Page 0's text fields are looked up again each time the pager creates that page. Until
         * then, liveAnchorUidText, liveTimeText and anchorInfoLayout stay null.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            if (position == 0) {
                liveAnchorUidText = (TextView) view.findViewById(R.id.tv_live_anchor_uid);
                liveTimeText = (TextView) view.findViewById(R.id.tv_live_time);
                anchorInfoLayout = (LinearLayout) view.findViewById(R.id.ll_anchor_info);
                liveTimeText.setText(getTime());
                liveAnchorUidText.setText(anchorUid);
            }
            // A view that still has a parent cannot be added again (ViewGroup throws), so this
            // relies on destroyItem having removed it first.
            container.addView(view);
            return view;
        }
    }
}
