package com.zennetro.kay.youchat.ui.sendmessage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.jalnolia.uikit.UiKit;
import com.jalnolia.uikit.cache.FriendCache;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.jalnolia.uikit.session.SessionCustomization;
import com.jalnolia.uikit.session.SessionEventListener;
import com.jalnolia.uikit.session.activity.BaseMessageActivity;
import com.jalnolia.uikit.session.fragment.MessageFragment;
import com.jalnolia.uikit.userinfo.UserInfoHelper;
import com.jalnolia.uikit.userinfo.UserInfoObservable;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.PageNavigator;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;
import com.zennetro.kay.youchat.widget.BottomDialog;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.CircleIndicator;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Chat screen for one P2P conversation. While it lives it is also the UiKit session listener, so
 * message clicks come here. It is set in registerSessionListener and cleared in onDestroy.
 */
public class StartMessageActivity extends BaseMessageActivity implements SessionEventListener {
    ImageView backButton;
    ImageView otherPeopleButton;
    LinearLayout blankLayout;
    TextView titleText;
    private boolean showTips = false;
    String account = "";
    LinearLayout fragmentContainer;
    String fromSource;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected fields giftAdapter, chatApi and dataRepository are only filled by the last
        // line of this method, so nothing before it may use them.
        super.onCreate(savedInstanceState);
        refreshTitle();
        registerObservers(true);
        initViews();
        BusProvider.getBus().register(this);
        ThirdPlatform.getInstance().getAppComponent().injectStartMessageActivity(this);
    }

    @Override
    protected void registerSessionListener() {
        UiKit.setSessionListener(this);
    }

    /**
     * initViews and onResume read "account" back. "KEY_FROM" picks the layout mode, and "KEY_NAME"
     * is only the fallback title. createFragment also hands all of these extras to the fragment.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, String src, String name) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.setClass(context, StartMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_FROM",src);
        intent.putExtra("KEY_NAME", name);
        context.startActivity(intent);
    }

    private void initViews() {
        try {
            titleText = (TextView) findViewById(R.id.toolbar_title);
            backButton = (ImageView) findViewById(R.id.message_back);
            otherPeopleButton = (ImageView) findViewById(R.id.message_other_people);
            blankLayout = (LinearLayout) findViewById(R.id.ll_blank);
            fragmentContainer = (LinearLayout) findViewById(R.id.message_fragment_container);
            Intent intent = getIntent();
            account = intent.getStringExtra("account");
            fromSource = intent.getStringExtra("KEY_FROM");
            String name = intent.getStringExtra("KEY_NAME");

            // The name from the user info provider wins when it is non-empty. Otherwise the passed
            // name is used, and String.valueOf turns a null name into the text "null".
            UserInfoProvider.UserInfo userInfo = UiKit.getUserInfoProvider().getUserInfo(account);
            if(userInfo != null && !TextUtils.isEmpty(userInfo.getName())){
                titleText.setText(userInfo.getName());
            }else {
                titleText.setText(String.valueOf(name));
            }
            // "watch" and "achor" (spelled as callers send them) show the chat as a sheet over the
            // caller. blankLayout is the tap-outside area that closes it, and the profile button
            // is hidden. Every other source, including null, gets a full page.
            if ("watch".equals(fromSource)) {
                blankLayout.setVisibility(View.VISIBLE);
                otherPeopleButton.setVisibility(View.GONE);
                fragmentContainer.setAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.dialog_enter_anim));
                blankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before finish so the input method does not stay
                        // up over the screen underneath.
                        fragmentContainer.setAnimation(AnimationUtils.loadAnimation(StartMessageActivity.this,
                                R.anim.dialog_exit_anim));
                        hideKeyboard(StartMessageActivity.this);
                        finish();
                    }
                });
            } else if ("achor".equals(fromSource)) {
                otherPeopleButton.setVisibility(View.GONE);
                blankLayout.setVisibility(View.VISIBLE);
                fragmentContainer.setAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.dialog_enter_anim));
                blankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentContainer.setAnimation(AnimationUtils.loadAnimation(StartMessageActivity.this,
                                R.anim.dialog_exit_anim));
                        hideKeyboard(StartMessageActivity.this);
                        finish();
                    }
                });
            } else if ("Message".equals(fromSource)) {
                blankLayout.setVisibility(View.GONE);
            } else if ("other".equals(fromSource)) {
                blankLayout.setVisibility(View.GONE);
            } else {
                blankLayout.setVisibility(View.GONE);
            }
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(StartMessageActivity.this);
                    finish();
                }
            });
            otherPeopleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNavigator.openOther(StartMessageActivity.this, account);
                }
            });
        } catch (Exception ex) {
            // A failure anywhere in view setup is reported and swallowed, so the screen can still
            // open with only some listeners attached.
            ex.printStackTrace();
            CrashReporter.getInstance().reportException(ex);
        }
    }

    /**
     * Does nothing unless the context is an Activity with a focused view. Focus is cleared before
     * hiding so the field does not ask for the keyboard again.
     */
    protected void hideKeyboard(Context context) {
        if (context != null && context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            try {
                View view = ((Activity) context).getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                view.clearFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the chatting account tells the SDK this conversation is no longer on screen.
        // onResume sets it again, so the two calls must stay paired.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is read from the intent rather than the field, so this still works when
        // initViews failed before assigning it.
        String account = getIntent().getStringExtra("account");
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
    }

    private void refreshTitle() {
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    /**
     * One method does both directions. onDestroy passes false so the SDK and FriendCache stop
     * calling into this activity.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoListener();
        } else {
            unregisterUserInfoListener();
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        FriendCache.getInstance().registerCallback(sessionListener, register);
    }

    private UserInfoObservable.UserInfoObserver userInfoListener;

    private void registerUserInfoListener() {
        // The listener is built once and reused, so unregistering removes the same instance that
        // was registered.
        if (userInfoListener == null) {
            userInfoListener = new UserInfoObservable.UserInfoObserver() {
                @Override
                public void onUserInfoChanged(final List<String> accounts) {
                    if (accounts.contains(sessionId)) {
                        refreshTitle();
                    }
                }
            };
        }
        UserInfoHelper.registerObserver(userInfoListener);
    }

    private void unregisterUserInfoListener() {
        if (userInfoListener != null) {
            UserInfoHelper.unregisterObserver(userInfoListener);
        }
    }

    /**
     * Every friend or blacklist change recomputes the title for sessionId, whichever accounts are
     * in the list.
     */
    FriendCache.FriendChangeCallback sessionListener = new FriendCache.FriendChangeCallback() {
        @Override
        public void onFriendsUpdated(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onFriendsDeleted(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onBlacklistAdded(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onBlacklistRemoved(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };
    /**
     * 命令消息接收观察者
     */
    Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Only notifications from this P2P peer get through; all others are dropped.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            handleCustomNotification(message);
        }
    };

    protected void handleCustomNotification(CustomNotification message) {
        // Returns at once while showTips is false, which is its initial value.
        if (!showTips) {
            return;
        }

        String content = message.getContent();
        try {
            // The content must be JSON with an int "id". Id 1 shows the typing tip and any other
            // id echoes the raw content. Bad JSON or a missing id is ignored silently.
            JSONObject json = new JSONObject(content);
            int id = json.getInt("id");
            if (id == 1) {
                Toast.makeText(this, R.string.tip_otherside_inputting, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "command: " + content, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMessageClick(Context context, IMMessage message) {
        // Only taps on incoming messages inside this activity open the peer's profile; taps on own
        // messages do nothing.
        if (context instanceof StartMessageActivity && message != null) {
            if (MsgDirectionEnum.In == message.getDirect()) {
                PageNavigator.openOther(this, account);
            }
        }
    }

    @Override
    public void onMessageLongClick(Context context, IMMessage message) {

    }

    @Override
    protected MessageFragment createFragment() {
        // The launch extras go to the fragment as they are, with "type" added as P2P. getExtras is
        // null if the activity was started without extras, but start() always adds them.
        Bundle args = getIntent().getExtras();
        args.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onDestroy() {
        // Observers, the session listener and the bus are all released here so none of them keeps
        // a reference to a destroyed activity.
        super.onDestroy();
        registerObservers(false);
        UiKit.setSessionListener(null);
        BusProvider.getBus().unregister(this);
    }

    RealmResults<GiftInfo> giftList;
    UserInfo userInfo;
    private BottomDialog giftDialog;
    private boolean giftDialogShowing = false;
    TextView diamondText;

    @Subscribe(
            tags = {
                    @Tag("gift_private_show")
            }
    )
    public void showGiftDialog(String tag) {
        // Runs on the "gift_private_show" bus tag and builds a fresh dialog each time from the
        // stored gift list and user info.
        giftList = dataRepository.getRealm().where(GiftInfo.class).findAll();
        userInfo = dataRepository.getRealm().where(UserInfo.class).findFirst();
        giftDialog = new BottomDialog(StartMessageActivity.this, R.layout.private_gift_popupwindow, R.style.bottom_dialog_tran, R.style.dialogWindowAnim, false);
        giftDialog.show();
        giftDialogShowing = true;
        giftDialog.setCanceledOnTouchOutside(true);
        giftDialog.setCancelable(true);
        // Back cancels the dialog and still returns false, so the dialog's own key handling also
        // runs. giftDialogShowing is cleared here and again in the cancel listener.
        giftDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    giftDialogShowing = false;
                    giftDialog.cancel();
                }
                return false;
            }
        });
        giftDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                giftDialogShowing = false;
            }
        });

        final ViewPager pager = (ViewPager) giftDialog.findViewById(R.id.viewpager);
        final ImageView gifView = (ImageView) giftDialog.findViewById(R.id.popup_gift_gif);
        RelativeLayout rl_gif = (RelativeLayout) giftDialog.findViewById(R.id.rl_popup_gift_gif);
        diamondText = (TextView) giftDialog.findViewById(R.id.tv_diamond_number);
        // Long.parseLong throws on a null or non-numeric balance. diamondCount is assigned only
        // here, each time the dialog opens, and later updates to diamondText leave it unchanged.
        diamondCount = Long.parseLong(userInfo.getDiamond());
        diamondText.setText(diamondCount + "");
        Button rechargeButton = (Button) giftDialog.findViewById(R.id.btn_continue);
        final Button giftButton = (Button) giftDialog.findViewById(R.id.bt_donate_gift);
        LinearLayout goPayLayout = (LinearLayout) giftDialog.findViewById(R.id.ll_pay);
        CircleIndicator indicator = (CircleIndicator) giftDialog.findViewById(R.id.circle_indicator);
        // 8 gifts per page
        int pageCount = (int) Math.ceil(giftList.size() / 8.0);
        // With 17 gifts, 17 / 8.0 = 2.125, which rounds up to 3 pages. An empty list gives 0
        // pages.
        giftAdapter.a(this, pageCount, giftList, new GiftPagerAdapter.OnGiftSelectListener() {
            @Override
            public void onSelectionChanged(boolean selected) {
                if (selected) {
                    giftButton.setBackgroundResource(R.drawable.gift_btn_selector);
                } else {
                    giftButton.setBackgroundResource(R.drawable.gift_btn_normal);
                }
            }
        });
        pager.setAdapter(giftAdapter);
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
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = giftAdapter.a();
                // A negative value from giftAdapter.a() sends nothing. Price and id are parsed
                // from strings and throw if non-numeric.
                if (position >= 0) {
                    // An equal balance is enough: a price of 100 with a balance of 100 sends.
                    if (Long.parseLong(giftList.get(position).getPrice())<= diamondCount){
                        sendGift(Integer.parseInt(giftList.get(position).getId()));
                    }else {
                        showRechargeDialog(getString(R.string.tip_recharge_to_send_gift));
                    }
                }
            }
        });
        goPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartMessageActivity.this,RechageActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 输入钻石不足提示充值
     */
    public void showRechargeDialog(final String msg) {
        final CenterDialog dialog = new CenterDialog(this, R.layout.view_alertdialog, R.style.dialog_tran);
        dialog.show();
        dialog.setCancelable(true);
        final Button btn_pos = (Button) dialog.findViewById(R.id.btn_pos);
        final Button btn_neg = (Button) dialog.findViewById(R.id.btn_neg);
        final TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        final TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
        txt_title.setText(R.string.title_warm_title);
        txt_msg.setText(msg);
        btn_pos.setText(R.string.txt_recharge);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the recharge page opens so it is gone when the
                // user returns.
                dialog.dismiss();
                Intent intent = new Intent(StartMessageActivity.this, RechageActivity.class);
                startActivity(intent);
            }
        });
        btn_neg.setText(R.string.btn_txt_cancel);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void sendGift(final int id) {
        // Sends a count of 1 of gift id to this contact with the stored session's live token.
        chatApi.sendGiftWithType(dataRepository.findFirst(Session.class).getLiveToken(), account, id, 1, "1")
                .a(new Func1<SendGiftResult, Boolean>() {
                    @Override
                    public Boolean call(SendGiftResult rpSendGiftResultponseBody) {
                        // Null results are filtered out, so GiftSendResultAction only ever
                        // receives a non-null result.
                        return rpSendGiftResultponseBody != null;
                    }
                }).a(AndroidSchedulers.mainThread()).a(new GiftSendResultAction(this, id), new Action1() {
            @Override
            public void call(Object o) {
                Throwable throwable = (Throwable) o;
                LogUtil.logError("error: " + throwable.getMessage());
            }
        });
    }

    public void sendGiftMessage(final int id) {
        // A gift id that is not in the local store leaves gift null, and the next line throws.
        GiftInfo gift = dataRepository.findFirstWhere(GiftInfo.class, "id", String.valueOf(id));
        GiftAttachment attachment = new GiftAttachment(gift.getId(), gift.getName(), gift.getPrice(), gift.getType(),
                gift.getRes(), gift.getAddexp(), gift.getStatus(), gift.getName());
        // The attachment is handed off on the "gift_private_send" bus tag.
        BusProvider.getBus().post("gift_private_send", attachment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back, for example from the recharge page, while the dialog is open refreshes the
        // shown balance from userInfo.
        if (userInfo != null && giftDialog != null && giftDialog.isShowing() && diamondText != null) {
            diamondText.setText(userInfo.getDiamond());
        }
    }

    private Long diamondCount = 0l;

    @Inject
    GiftPagerAdapter giftAdapter;
    @Inject
    YouChatApi chatApi;
    @Inject
    RealmManager dataRepository;


    @Override
    public void finish() {
        super.finish();
        if ("watch".equals(fromSource)) {
            // Only "watch" turns off the window transition, leaving just the container's exit
            // animation. "achor" keeps the default transition.
            overridePendingTransition(0, 0);
        }
    }
}
