/*
 * Hosts the app's three-tab main screen (home, live preparation, me) and routes the user into live
 * rooms. A tapped room's data is copied into fields by saveRoomInfo, then joinLiveRoom either
 * opens WatchLiveActivity or asks the injected presenter to check a paid room, whose answer comes
 * back through showError and may show an entry popup first. The presenter also drives the update
 * dialog, whose UpdateHandler must be detached in onDestroy. The activity registers on the bus
 * when the UI is set up and unregisters on destroy.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.fentenix.sdk.main.FenteNix;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.AppManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;
import com.zennetro.kay.youchat.ui.main.component.DaggerMainComponent;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.ui.update.UpdateManager;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;
import com.zennetro.kay.youchat.widget.EntryPopupWindow;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements Supplier, MainContract.MainView {
    @Inject LiveRoomPresenter presenter;

    public MainComponent component;

    private String rtmpUrl;
    private String roomId;
    private String liveId;
    private String uid;
    private String icon;
    private String nickname;
    private String level;
    private String liveType;
    private String liveCost;
    private String friend;
    private String sex;
    private String causerie;

    private EntryPopupWindow livePopup;

    /**
     * Indexed by tab: 0 home, 1 live preparation, 2 me; currentTab indexes this array.
     */
    private BaseFragment[] fragments = new BaseFragment[3];
    private int currentTab = 0;
    private static final String KEY_CURRENT_TAB = "current_tab";

    /**
     * Uptimes of the last two back presses, oldest first; both start at zero.
     */
    private final long[] backPressTimes = new long[2];
    private final long[] spareTimes = new long[2];

    @BindView(R.id.iv_hall) ImageView iv_hall;
    @BindView(R.id.iv_live) ImageView iv_live;
    @BindView(R.id.iv_me) ImageView iv_me;

    @BindView(R.id.fl_container) FrameLayout fl_container;

    UpdateHandler updateHandler;

    @Override
    public Object get() {
        return getMainComponent();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // On a fresh start the three fragments are created and added with index 0 shown. After
        // recreation they are looked up instead, so no second copies are added, and the saved tab
        // is restored.
        if (savedInstanceState == null) {
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = LivePrepareFragment.newInstance();
            fragments[2] = MeFragment.newInstance();

            loadMultipleRootFragment(R.id.fl_container, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2]);
        } else {
            fragments[0] = findFragment(HomeFragment.class);
            fragments[1] = findFragment(LivePrepareFragment.class);
            fragments[2] = findFragment(MeFragment.class);
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
        component = DaggerMainComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        // Fills the @Inject presenter, so this must run before initUIAndListener calls
        // presenter.start.
        component.injectMainActivity(this);
    }

    @Override
    public void initUIAndListener() {
		// Binding must come first because the lines below use iv_hall, iv_live and iv_me.
		ButterKnife.bind(this);  //Butterknife插件--绑定View(注意：如果不加不能使用@bindView注解绑定view)

        presenter.start(null);

        // Needed for the @Subscribe method below to receive bus events; undone in onDestroy.
        BusProvider.getBus().register(this);

        currentTab = 0;
        iv_hall.setSelected(true);
        iv_live.setSelected(false);
        iv_me.setSelected(false);

        presenter.loadIpLocation(this);
        presenter.checkUpdate(this);
        presenter.loadSensitiveWords();

        SecurityCipher cipher = new SecurityCipher(getApplicationContext());
        String signCert = "YOUR_SIGN_CERT";
        String signKey = "YOUR_JAQ_SECRET_KEY";
        FenteNix.init(MainActivity.this, 1,  "YOUR_FENTENIX_APP_ID" );
        // Encrypts and decrypts the same value with the same key and logs whether the round trip
        // gives back the original; a JAQException only logs its error code.
        try {
            String encryptString = cipher.encryptString(signCert, signKey);//加密
            String decryString = cipher.decryptString(encryptString, signKey);//解密
            LogUtil.logDebug("encryptString: "+encryptString);
            LogUtil.logDebug("decryptString matches: " + signCert.equals(decryString));
        } catch (JAQException e) {
            e.printStackTrace();
            LogUtil.logError("errorCode: " + e.getErrorCode());
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * saveRoomInfo must run before joinLiveRoom, which reads liveType and liveId from the fields
     * it fills.
     */
    public void enterLiveRoom(LiveRoom liveRoom, int type) {
        saveRoomInfo(liveRoom);
        joinLiveRoom(type);
    }

    public void enterLiveRoom(LiveRoom liveRoom) {
        saveRoomInfo(liveRoom);
        joinLiveRoom(0);
    }

    protected void saveRoomInfo(LiveRoom liveRoom) {
        rtmpUrl = liveRoom.getRtmpurl();
        roomId = liveRoom.getRoomid();
        liveId = liveRoom.getId();
        uid = liveRoom.getUid();
        icon = liveRoom.getIcon();
        nickname = liveRoom.getNickname();
        level = liveRoom.getLevel();
        // The ext values are turned into strings by concatenation, so a live type of 1 becomes
        // "1", the value joinLiveRoom tests.
        liveType = liveRoom.getExt().getLive_type()+"";
        liveCost = liveRoom.getExt().getLive_cost()+"";
        friend = liveRoom.getFriend()+"";
        sex = liveRoom.getSex();
        causerie = liveRoom.getCauserie();
    }

    public void joinLiveRoom(int type) {
        // Rooms of live type "1" go through checkPayLive first, which leads to showError. Other
        // types open the player directly.
        if ("1".equals(liveType)) {
            presenter.checkPayLive(this, liveId);
        } else {
            startWatchLive(type);
        }
    }

    /**
     * Builds the popup once and reuses it until a listener callback or the back key dismisses it
     * and sets it to null.
     */
    protected void showLiveDialog() {
        EntryPopupWindow.EntryInfo entryInfo = new EntryPopupWindow.EntryInfo();
        entryInfo.setCost(liveCost);
        entryInfo.setFollowStatus(friend);
        entryInfo.setAvatarUrl(icon);
        entryInfo.setRankIcon(level);
        entryInfo.setNickname(nickname);

        if (livePopup == null) {
            livePopup = new EntryPopupWindow(MainActivity.this, fl_container);
        }
        livePopup.showInfo(entryInfo);
        livePopup.setListener(new EntryPopupWindow.EntryActionListener() {
            @Override
            public void onFollow(String isFriend) {
                presenter.followLive(MainActivity.this, MainActivity.this, uid, isFriend);
            }

            @Override
            public void onEnter() {
                if (livePopup != null) {
                    livePopup.dismissPopup();
                    livePopup = null;
                }
            }

            // Closing the popup dismisses it and then opens the player with type 0.
            @Override
            public void onClose() {
                if (livePopup != null) {
                    livePopup.dismissPopup();
                    livePopup = null;
                }

                startWatchLive(0);
            }
        });
    }

    public void startWatchLive(int type) {
        LogUtil.logDebug("liveUrl: "+rtmpUrl);
        Intent intent = new Intent(this, WatchLiveActivity.class);
        intent.putExtra("rtmpurl", rtmpUrl);
        intent.putExtra("roomid", roomId);
        intent.putExtra("id", liveId);
        intent.putExtra("uid", uid);
        intent.putExtra("icon", icon);
        intent.putExtra("nickname", nickname);
        intent.putExtra("level", level);
        intent.putExtra("friend", friend);
        intent.putExtra("sex", sex);
        // Types 4 and 5 each add one extra flag for the player; any other type sends only the room
        // fields.
        if (type == 4) { // 观看隐藏直播
            intent.putExtra("hide_type", 52);
        }
        if (type == 5) { // 观看特惠直播
            intent.putExtra("special_type", 54);
        }
        startActivity(intent);
    }

    @Override
    public void showError(String type) {
        // With type "0" the user's diamonds are compared with the room cost, e.g. 30 diamonds
        // against a cost of "50" shows the error toast, while 60 opens the entry popup. Any other
        // type opens the player directly.
        if ("0".equals(type)) {
            // 查看用户余额是否足够
            if (Integer.valueOf(presenter.getUserInfo().getDiamond()) < Integer.valueOf(liveCost)) {
                ToastUtil.showToast(this, getString(R.string.tip_watch_prilive_error));
            } else {
                showLiveDialog();
            }
        } else {
            startWatchLive(0);
        }
    }

    @OnClick(R.id.iv_hall)
    void showHall() {
        // The first argument is shown and the second hidden, so the previous tab's fragment is
        // hidden before currentTab is updated.
        showHideFragment(fragments[0], fragments[currentTab]);
        currentTab = 0;
        iv_hall.setSelected(true);
        iv_me.setSelected(false);
    }

    public void showLiveTab() {
        // Returns from the live preparation fragment to home.
        showHideFragment(fragments[0], fragments[1]);
        currentTab = 0;
        iv_hall.setSelected(true);
        iv_live.setSelected(false);
        iv_me.setSelected(false);
    }

    @OnClick(R.id.iv_live)
    void showLive() {
        startAnchorActivity();
    }

    @OnClick(R.id.iv_me)
    void showMe() {
        showHideFragment(fragments[2], fragments[currentTab]);
        currentTab = 2;
        iv_hall.setSelected(false);
        iv_me.setSelected(true);
    }

    public MainComponent getMainComponent() {
        return component;
    }

    @Override
    protected void onDestroy() {
        presenter.stop();

        // Clears queued messages and the handler's reference to this activity, so late download
        // progress is ignored after destroy.
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
            updateHandler.clearActivity();
            updateHandler = null;
        }

        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (livePopup != null) {
                livePopup.dismissPopup();
                livePopup = null;
            } else {
                // 两秒内连按两次返回键退出
                System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
                backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
                if (backPressTimes[0] >= (SystemClock.uptimeMillis() - 2000)) {
                    AppManager.getInstance().finishAllActivities();
                } else {
                    ToastUtil.showToast(this, getString(R.string.tip_out_to_press_back));
                }
            }
            // The base class is not called for the back key, so the exit logic above replaces its
            // default handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {  // 从通知栏进入客服会话
            UnicornManager.getInstance().goQiyuServices(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.help_serices_from_noti));
            // Swaps in an empty intent so later getIntent calls no longer carry the notification
            // extra.
            setIntent(new Intent());
        }
    }

    public UserInfo getUserInfo() {
        return presenter.getUserInfo();
    }

    @Override
    public void showNewClient(NewClientBean newClientBean) {
        // Kept in a field so onDestroy can detach it; each call replaces the previous handler.
        updateHandler = new UpdateHandler(MainActivity.this);
        UpdateManager.getInstance().buildUpdateDialog(MainActivity.this, newClientBean, updateHandler).show();
    }

    @Override
    public void dismissDialog() {
        // Switches the popup's follow state after a follow request; it relies on livePopup still
        // being shown.
        livePopup.toggleFollow();
    }

    @Subscribe(tags = {
            @Tag("show_tip_text_return")
    })
    public void show_tip_text_return(String tip){
        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.tip_text_restored));
    }

    /**
     * Static nested class holding the activity in a field that clearActivity sets to null, so
     * messages arriving after that do nothing.
     */
    public static class UpdateHandler extends Handler {

        private MainActivity activity;

        public UpdateHandler(MainActivity mainActivity) {
            activity = mainActivity;
        }

        public void clearActivity() {
            activity = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity != null) {
                switch (msg.what) {
                    // arg1 carries the download progress, passed on as a string.
                    case 31: // 更新下载进度
                        UpdateManager.getInstance().updateProgress(msg.arg1 + "");
                        break;
                }
            }
        }
    }

    protected void startAnchorActivity() {
        startActivity(new Intent(this, AnchorActivity.class));
    }

}
