/*
 * Shows another user's profile and lets the viewer follow, blacklist, message or enter that user's
 * live room. The injected presenter loads the profile, contribution ranking and live status, and
 * reports back through addOtherInfo, showOtherInfoList, showOtherBean, showOtherBeanWithTag and
 * showEmpty. Follow and blacklist state is held only in the text of tvCare and tvBlack. Click
 * handlers read that text to choose the request code, and showEmpty flips it according to
 * actionType. When the screen closes, finishWithResult turns the same text into result extras for
 * the caller.
 */
package com.zennetro.kay.youchat.ui.other.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.AppManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.DateFormatUtil;
import com.zennetro.kay.youchat.ui.message.session.SessionHelper;
import com.zennetro.kay.youchat.ui.other.di.DaggerOtherActivityComponent;
import com.zennetro.kay.youchat.ui.other.presenter.OtherPresenter;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.EntryPopupWindow;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OtherActivity extends BaseActivity implements OtherView {

    private final String fromKey = "FROM";

    /**
     * Profile owner's id from the "uid" extra; it stays "" when the extra is missing or empty, so
     * the equals checks against myUid never see null.
     */
    private String uid = "";
    private String nickname = "";
    // 当前用户的uid
    private String myUid = "";

    /**
     * The entry popup's follow action also sets this to 0. It must be set before a request is
     * sent, because showEmpty reads it afterwards to decide which pair of labels to flip.
     */
    private int actionType; // 标记点击了关注按钮(actionType=0)还是拉黑按钮(actionType=1)

    /**
     * Holds exactly three slots in rank order; showContributions indexes 0 to 2 and relies on all
     * three being present.
     */
    private List<ImageView> contributionViews;

    /**
     * Created lazily in showOtherBeanWithTag and reused until the popup's enter or close action
     * sets it back to null; while it is non-null, showEmpty keeps its follow button in step.
     */
    private EntryPopupWindow giftDialog;

    // 关注状态
    private String friendFlag;

    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;

    @BindView(R.id.iv_authicon)
    ImageView iv_authicon;

    @BindView(R.id.iv_concern)
    ImageView ivConcern;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.iv_back)
    ImageView back;

    @BindView(R.id.tv_care_number)
    TextView tvCareNumber;        //关注人数
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;        //粉丝数量

    @BindView(R.id.ll_funs)
    LinearLayout llFuns;
    @BindView(R.id.ll_concern)
    LinearLayout llConcern;

    @BindView(R.id.other_item_black)
    LinearLayout rlBlack;
    @BindView(R.id.other_item_care)
    LinearLayout rlCare;

    @BindView(R.id.other_tv_black)
    TextView tvBlack;
    @BindView(R.id.other_tv_care)
    TextView tvCare;

    @BindView(R.id.ll_start_live)
    LinearLayout ll_start_live;

    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;        //用户昵称

    @BindView(R.id.tv_show_age)
    TextView tvShowAge;        //年龄、星座

    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.iv_under_level)
    ImageView iv_under_level;

    @BindView(R.id.tv_show_job)
    TextView tvShowJob;        //显示的工作

    @BindView(R.id.tv_location)
    TextView tvlocation;        //位置

    @BindView(R.id.iv_gender)
    ImageView ivgender;

    @BindView(R.id.tv_state_message)
    TextView tvStateMessage;    //状态签名

    @BindView(R.id.tv_user_live_id)
    TextView tvUserLiveId;    //用户Id

    @BindView(R.id.tv_virtual_money)
    TextView tvVirtualMoney;    //虚拟财富

    @BindView(R.id.tv_send_money)
    TextView tv_send_money;    //送出虚拟财富

    @BindView(R.id.sv_xscrollview)
    ScrollView mScrollview;

    @BindView(R.id.iv_scrollview_back)
    ImageView mScrollviewBack;

    @BindView(R.id.iv_first)
    ImageView iv_first;

    @BindView(R.id.rl_contribution_list)
    RelativeLayout rlContributionList;

    /**
     * Filled by initInjector, which must run before initUIAndListener attaches this view and
     * starts the requests.
     */
    @Inject
    OtherPresenter presenter;

    @Override
    public int initContentView() {
        return R.layout.activity_other;
    }

    @Override
    public void initInjector() {
        DaggerOtherActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        // The uid must be set before otherUser and loadContributions, because both pass it to the
        // presenter.
        String uidTmp = getIntent().getStringExtra("uid");
        if (!TextUtils.isEmpty(uidTmp)) {
            uid = uidTmp;
        }
        otherUser();
        int[] ids = new int[]{R.id.iv_contribution_1, R.id.iv_contribution_2,
                R.id.iv_contribution_3};
        contributionViews = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageView view = (ImageView) findViewById(ids[i]);
            view.setVisibility(View.VISIBLE);
            contributionViews.add(view);
        }
        // The top three contributors come after the slots are there.
        presenter.loadContributions(uid);
    }

    /**
     * Requests this profile's data, caches the viewer's own uid for the self checks in the click
     * handlers, and adds the bottom fragment only when AppConfig.getLevel() returns 1.
     */
    private void otherUser() {
        presenter.follow(uid);
        myUid = presenter.getUserInfo().getUid();
        if (AppConfig.getLevel() == 1) {
            showBottomFragment();
        }
    }

    @OnClick(R.id.iv_back)
    void close() {
        finishWithResult();
        finish();
    }

    /**
     * Maps the label text to status codes: care is "0" for not followed and "1" for followed;
     * black is "1" for blacklisted and "0" for not. If a label matches neither string, its code is
     * "".
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        String careStatus = "";
        String blackStatus = "";
        if (tvCare.getText() != null) {
            if (tvCare.getText().equals(getString(R.string.details_key_follow))) {
                careStatus = "0";
            } else if (tvCare.getText().equals(getString(R.string.txt_follow_over))) {
                careStatus = "1";
            }
        }
        if (tvBlack.getText() != null) {
            if (tvBlack.getText().equals(getString(R.string.tip_release_from_blacklist))) {
                blackStatus = "1";
            } else if (tvBlack.getText().equals(ThirdPlatform.getInstance().getString(R.string.txt_make_blacklist))) {
                blackStatus = "0";
            }
        }
        intent.putExtra("care", careStatus);
        intent.putExtra("black", blackStatus);
        // Result code 1 is set before finish() so the caller receives both extras.
        this.setResult(1, intent);
    }

    /**
     * Copies profile fields into the views; a field that is null or empty leaves its view as it
     * was.
     */
    public void bindOtherInfo(OtherInfo otherInfo) {
        if (otherInfo == null) {
            return;
        }
        // Sent diamonds are the total minus the current amount, for example "500" - "120" = 380. A
        // negative result is clamped to 0, and a non-numeric value throws before any view is
        // updated.
        int diamond = Integer.parseInt(otherInfo.getAll_diamond()) - Integer.parseInt(otherInfo.getDiamond());
        if (diamond < 0) {
            diamond = 0;
        }
        // The parsed value is not kept; a non-integer level throws here, and the rest of the
        // binding does not run.
        Integer.parseInt(otherInfo.getLevel());
        try {
            // Auth 1 and 2 each get their own badge under the level icon; any other value hides
            // it.
            if (otherInfo.getAuth() == 1) {
                iv_under_level.setVisibility(View.VISIBLE);
                iv_under_level.setImageResource(R.drawable.guanv);
            } else if (otherInfo.getAuth() == 2) {
                iv_under_level.setVisibility(View.VISIBLE);
                iv_under_level.setImageResource(R.drawable.me_putongv);
            } else {
                iv_under_level.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        /**昵称*/
        if (otherInfo.getNickname() != null) {
            tvUserNickname.setText(otherInfo.getNickname());
            LogUtil.logDebug("ceshi", "OtherActivity" + otherInfo.getNickname() + "得到的name" + otherInfo.getName());
            nickname = otherInfo.getNickname();
        } else {
            LogUtil.logDebug("ceshi", "OtherActivity nickname==null" + otherInfo.getNickname() + "得到的name" + otherInfo.getName());
        }
        /**状态签名*/
        if (otherInfo.getCauserie() != null && !otherInfo.getCauserie().equals("")) {
            tvStateMessage.setText(otherInfo.getCauserie());
        }
        /**等级*/
        if (!TextUtils.isEmpty(otherInfo.getLevel()) && otherInfo.getLevel().length() <= 3) {
            // Only level strings of one to three characters are passed to ResourceHelper to pick a
            // rank drawable.
            iv_level.setImageResource(ResourceHelper.getRankDrawableId(OtherActivity.this, otherInfo.getLevel()));
        }
        /**虚拟财富（奖票）*/
        if (otherInfo.getAll_bill() != null) {
            LogUtil.logDebug("ceshi", "all_bill奖票" + otherInfo.getAll_bill() + "钻石" + otherInfo.getAll_diamond() + "getbill" + otherInfo.getBill());
            tvVirtualMoney.setText("" + otherInfo.getAll_bill());
        }
        /**关注数量*/
        if (otherInfo.getMy_care() != null) {
            tvCareNumber.setText("" + otherInfo.getMy_care());
        }
        /**粉丝数量*/
        if (otherInfo.getCare_me() != null) {
            tvFansNumber.setText("" + otherInfo.getCare_me());
        }
        /**送出钻石*/
        tv_send_money.setText("" + diamond);
        /**Id*/
        if (otherInfo.getUid() != null) {
            tvUserLiveId.setText(getString(R.string.live_item_key_id) + otherInfo.getUid());
        }
        if (!TextUtils.isEmpty(otherInfo.getIcon())) {
            // The non-empty check is on getIcon, but getIcon_middle is the URL loaded into the
            // scroll background.
            GlideImageLoader.loadImage(getActivity(), otherInfo.getIcon_middle(), mScrollviewBack);
        }
        /**生日时间以及星座*/
        LogUtil.logDebug("birth: " + otherInfo.getBirth());
        if (otherInfo.getBirth() != null) {
            // The birth value is epoch seconds; see parseBirthDate.
            showAgeAndStar(otherInfo.getBirth());
        }
        /**职业工作*/
        if (otherInfo.getJob() != null && !otherInfo.getJob().equals("")) {
            tvShowJob.setText("" + otherInfo.getJob());
        }

        /** 是否认证 */
        if (otherInfo.getAuth() == 1) {
            iv_authicon.setVisibility(View.VISIBLE);
            iv_authicon.setImageResource(R.drawable.guanv);
            tv_auth_name.setText(R.string.txt_auth_admin);
        } else if (otherInfo.getAuth() == 2) {
            iv_authicon.setVisibility(View.VISIBLE);
            iv_authicon.setImageResource(R.drawable.putongv);
            // The auth name is appended only when present, for example the label followed by ": X"
            // when auth_name is "X", or the bare label when it is empty.
            tv_auth_name.setText(getString(R.string.word_double_rz) +
                    (TextUtils.isEmpty(otherInfo.getAuth_name()) ? "" : ": " + otherInfo.getAuth_name()));
        } else {
            iv_authicon.setVisibility(View.GONE);
            tv_auth_name.setVisibility(View.GONE);
        }

        // Only "1" shows the male icon; "2" and every other value, including null, show the female
        // icon.
        if ("1".equals(otherInfo.getSex())) {
            ivgender.setImageResource(R.drawable.male);
        } else if ("2".equals(otherInfo.getSex())) {
            ivgender.setImageResource(R.drawable.female);
        } else {
            ivgender.setImageResource(R.drawable.female);
        }

        /**位置*/
        LogUtil.logDebug("from: " + otherInfo.getFrom());
        if (otherInfo.getFrom() != null)
            tvlocation.setText(CityProvider.getCityName(getActivity(), otherInfo.getFrom()));

        // Kept as a string, for example friend 1 gives "1". showEmpty later flips it, and the
        // entry popup receives it as its follow status.
        friendFlag = "" + otherInfo.getFriend();
        // 是否关注
        if (otherInfo.getFriend() == 0) {
            tvCare.setText(R.string.details_key_follow);
        } else if (otherInfo.getFriend() == 1) {
            tvCare.setText(R.string.txt_follow_over);
            tvCare.setSelected(true);
            ivConcern.setSelected(true);
        }

        // 是否拉黑
        if (otherInfo.getBlacklist() == 1) {
            tvBlack.setText(R.string.tip_release_from_blacklist);
            tvBlack.setSelected(true);
            ivBlack.setSelected(true);
        } else if (otherInfo.getBlacklist() == 0) {
            tvBlack.setText(R.string.txt_make_blacklist);
        }

    }

    @Override
    public void addOtherInfo(OtherInfo otherInfo) {
        bindOtherInfo(otherInfo);

    }

    /**
     * Presenter callback that flips the labels for the button recorded in actionType. Following
     * also resets the blacklist label, and blacklisting resets the follow label and sets
     * friendFlag to "0".
     */
    @Override
    public void showEmpty() {
        if (actionType == 0) {
            if (tvCare.getText() != null) {
                if (tvCare.getText().equals(getString(R.string.details_key_follow))) {
                    tvCare.setText(getString(R.string.txt_follow_over));
                    tvCare.setSelected(true);
                    ivConcern.setSelected(true);
                    tvBlack.setText(getString(R.string.txt_make_blacklist));
                    tvBlack.setSelected(false);
                    ivBlack.setSelected(false);
                } else if (tvCare.getText().equals(getString(R.string.txt_follow_over))) {
                    tvCare.setText(getString(R.string.details_key_follow));
                    tvCare.setSelected(false);
                    ivConcern.setSelected(false);
                }
            }

        } else if (actionType == 1) {
            if (tvBlack.getText() != null) {
                if (tvBlack.getText().equals(getString(R.string.txt_make_blacklist))) {
                    tvBlack.setText(getString(R.string.tip_release_from_blacklist));
                    tvBlack.setSelected(true);
                    ivBlack.setSelected(true);
                    tvCare.setText(getString(R.string.details_key_follow));
                    tvCare.setSelected(false);
                    ivConcern.setSelected(false);
                    friendFlag = "0";
                } else if (tvBlack.getText().equals(getString(R.string.tip_release_from_blacklist))) {
                    tvBlack.setText(getString(R.string.txt_make_blacklist));
                    tvBlack.setSelected(false);
                    ivBlack.setSelected(false);
                }
            }
        }
        // Keeps the open entry popup's follow button consistent with tvCare.
        if (actionType == 0 && giftDialog != null) {
            giftDialog.toggleFollow();
        }
        if (actionType == 0 && friendFlag!=null){
            // Flips "0" to "1" and "1" to "0" through (n + 1) % 2. It runs whenever actionType is
            // 0, even if tvCare matched neither label.
            friendFlag=""+(Integer.valueOf(friendFlag)+1)%2;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the follow list of the profile owner, not of the viewer; the "data" extra selects the
     * list.
     */
    @OnClick(R.id.ll_concern)
    void getCareList() {
        Intent intent = new Intent(this, ConcernActivity.class);
        intent.putExtra("data", "concern");
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    @OnClick(R.id.ll_funs)
    void getFansList() {
        Intent intent = new Intent(this, ConcernActivity.class);
        intent.putExtra("data", "funs");
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    /**
     * Refuses on the viewer's own profile. When the user is not blacklisted, it asks for
     * confirmation first, and the dialog cannot be dismissed with back. When the user is already
     * blacklisted, it removes them at once, with no dialog.
     */
    @OnClick(R.id.other_item_black)
    void addBlackList() {
        if (uid.equals(myUid)) {
            ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_cannot_black_yourself));
            return;
        }
        // Set before the dialog appears, so cancelling still leaves actionType at 1.
        actionType = 1;
        if (tvBlack.getText().equals(getString(R.string.txt_make_blacklist))) {
            final CenterDialog dialog = new CenterDialog(OtherActivity.this, R.layout.view_alertdialog, R.style.dialog_tran);
            dialog.show();
            dialog.setCancelable(false);
            Button btn_pos = (Button) dialog.findViewById(R.id.btn_pos);
            Button btn_neg = (Button) dialog.findViewById(R.id.btn_neg);
            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
            txt_title.setText(R.string.tip_tip);
            txt_msg.setText(R.string.dialog_tip_blacklist);
            btn_pos.setText(R.string.txt_make_blacklist);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addToBlackListRemote();
                }
            });
            btn_neg.setText(R.string.btn_txt_cancel);
            btn_neg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (tvBlack.getText().equals(getString(R.string.tip_release_from_blacklist))) {
            // Removing from the blacklist sends the same "0" code as unfollowing.
            presenter.sendFollowRequest(this, uid, "0");
            // The IM callback only logs; the labels change only when the presenter calls
            // showEmpty.
            NIMClient.getService(FriendService.class).removeFromBlackList(uid).setCallback(new RequestCallback() {
                @Override
                public void onSuccess(Object param) {
                    LogUtil.logDebug("网易云信解除拉黑成功");
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.logError("网易云信解除拉黑失败,错误码: " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtil.logError("网易云信解除拉黑失败,异常: " + exception.getMessage());
                }
            });
        }
    }

    /**
     * The current label decides the code: "1" to follow and "0" to unfollow. An empty uid sends
     * nothing.
     */
    @OnClick(R.id.other_item_care)
    void addCareList() {
        if (uid.equals(myUid)) {
            ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_cannot_follow_yourself));
            return;
        }
        actionType = 0;
        if (!TextUtils.isEmpty(uid)) {
            if (tvCare.getText().equals(getString(R.string.details_key_follow))) {
                presenter.sendFollowRequest(this, uid, "1");
            } else if (tvCare.getText().equals(getString(R.string.txt_follow_over))) {
                presenter.sendFollowRequest(this, uid, "0");
            }
        }
    }

    /**
     * Code "2" marks the blacklist on the app server, and the IM blacklist is then updated
     * separately; neither call waits for the other.
     */
    private void addToBlackListRemote() {
        presenter.sendFollowRequest(this, uid, "2");
        NIMClient.getService(FriendService.class).addToBlackList(uid).setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                LogUtil.logDebug("网易云信拉黑成功");
            }

            @Override
            public void onFailed(int code) {
                LogUtil.logError("网易云信拉黑失败,错误码: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.logError("网易云信拉黑失败,异常: " + exception.getMessage());
            }
        });
    }

    @OnClick(2131755267)
    void sendMessage() {
        // The nickname comes from the last bindOtherInfo and is "" if no profile has been bound
        // yet.
        if (uid.equals(myUid)) {
            ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_cannot_chat_yourself));
            return;
        }
        StartMessageActivity.start(this, uid, SessionHelper.getSessionCustomization(), "other", nickname);
    }

    /**
     * Static entry point; the given string becomes the "uid" extra that initUIAndListener reads.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent();
        intent.setClass(context, OtherActivity.class);
        intent.putExtra("uid", str);
        context.startActivity(intent);
    }

    @OnClick(R.id.rl_contribution_list)
    void Contribution() {
        Intent intent = new Intent(OtherActivity.this, ContributionchartsActivity.class);
        // The charts screen is given the key "UID" in upper case, unlike the "uid" used by the
        // other screens.
        intent.putExtra("UID", uid);
        startActivity(intent);
    }

    @Override
    public void showOtherInfoList(List<OtherInfo> preDatas) {
        showContributions(preDatas);
    }

    /**
     * Shows the enter-room button only when live status is 1. Each click is refused while a
     * WatchLiveActivity or AnchorActivity is already open in AppManager.
     */
    @Override
    public void showOtherBean(final OtherBean datas) {
        // 判断当前用户是否开播
        LogUtil.logDebug("live: " + datas.getLive().getStatus());
        if (datas.getLive().getStatus() == 1) {
            ll_start_live.setVisibility(View.VISIBLE);
            ll_start_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppManager.getInstance().hasActivity(WatchLiveActivity.class)) {
                        ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_unable_start_live));
                    } else if (AppManager.getInstance().hasActivity(AnchorActivity.class)) {
                        ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_unable_start_live_1));
                    } else {
                        // 进入直播间
                        enterLive(datas);
                    }
                }
            });
        } else {
            ll_start_live.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the result of a live entry check. Tag "0" compares the viewer's diamonds with the
     * room cost, both parsed as integers: for example 50 < 80 shows a toast, while 100 opens the
     * priced entry popup. Any other non-empty tag opens the room directly, and an empty tag does
     * nothing.
     */
    @Override
    public void showOtherBeanWithTag(String str, final OtherBean bean) {
        if (!TextUtils.isEmpty(str)) {
            if ("0".equals(str)) {
                if (Integer.valueOf(presenter.getUserInfo().getDiamond()) < Integer.valueOf(bean.getLive().getLive_cost())) {
                    ToastUtil.showToast(OtherActivity.this, getString(R.string.tip_watch_prilive_error));
                } else {
                    // 是否关注此人
                    if (TextUtils.isEmpty(friendFlag)) {
                        friendFlag = "" + bean.getInfo().getFriend();
                    }
                    EntryPopupWindow.EntryInfo info = new EntryPopupWindow.EntryInfo();
                    info.setCost("" + bean.getLive().getLive_cost());
                    info.setFollowStatus("" + friendFlag);
                    info.setAvatarUrl(bean.getInfo().getIcon());
                    info.setRankIcon(bean.getInfo().getLevel());
                    info.setNickname(bean.getInfo().getNickname());
                    if (giftDialog == null) {
                        giftDialog = new EntryPopupWindow(OtherActivity.this, ll_start_live);
                    }
                    giftDialog.showInfo(info);
                    // The listener is replaced on each show. onEnter only dismisses and drops the
                    // popup, while onClose dismisses it and then opens the room.
                    giftDialog.setListener(new EntryPopupWindow.EntryActionListener() {
                        @Override
                        public void onFollow(String status) {
                            actionType = 0;
                            // Uses the bean's uid and the status chosen by the popup; setting
                            // actionType to 0 makes showEmpty flip tvCare and the popup.
                            presenter.sendFollowRequest(OtherActivity.this, bean.getInfo().getUid(), status);
                        }

                        @Override
                        public void onEnter() {
                            if (giftDialog != null) {
                                giftDialog.dismissPopup();
                                giftDialog = null;
                            }
                        }

                        @Override
                        public void onClose() {
                            if (giftDialog != null) {
                                giftDialog.dismissPopup();
                                giftDialog = null;
                            }
                            startWatchLive(bean);
                        }
                    });
                }
            } else {
                startWatchLive(bean);
            }
        }
    }

    /**
     * Live type 1 goes through the presenter's payment check; every other type opens the room at
     * once.
     */
    public void enterLive(OtherBean bean) {
        if (bean.getLive().getLive_type() == 1) {
            presenter.checkLivePayment(bean.getLive().getId(), bean);
        } else {
            startWatchLive(bean);
        }
    }

    /**
     * Passes the room id, stream URL and host details that the watch screen reads as extras.
     */
    private void startWatchLive(OtherBean bean) {
        Intent intent = new Intent(this, WatchLiveActivity.class);
        intent.putExtra("roomid", bean.getLive().getRoomid());
        intent.putExtra("uid", bean.getInfo().getUid());
        intent.putExtra("rtmpurl", bean.getLive().getRtmpurl());
        intent.putExtra("icon", bean.getInfo().getIcon());
        intent.putExtra("id", bean.getLive().getId());
        intent.putExtra("level", bean.getInfo().getLevel());
        intent.putExtra("sex", bean.getInfo().getSex());
        intent.putExtra("causerie", bean.getInfo().getCauserie());
        intent.putExtra("nickname", bean.getInfo().getNickname());
        startActivity(intent);
    }

    /**
     * The first-place badge shows only for a non-empty list. Slots beyond the list length stay
     * visible, keeping the image they already had.
     */
    private void showContributions(List<OtherInfo> datas) {
        if (datas != null && datas.size() > 0) {
            iv_first.setVisibility(View.VISIBLE);
        } else {
            iv_first.setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            contributionViews.get(i).setVisibility(View.VISIBLE);
            // 贡献榜可能不足三人
            if (datas != null && i < datas.size()) {
                GlideImageLoader.loadImageWithDefault(getActivity(), datas.get(i).getIcon_small(), contributionViews.get(i), R.drawable.contribution_default_icon);
            }
        }
    }

    /**
     * If the age calculation throws, age stays "", and the text shows only the suffix and the
     * constellation.
     */
    public void showAgeAndStar(String str) {
        if (str != null && !str.equals("")) {
            Date date = parseBirthDate(str);
            String age = "";
            try {
                age = "" + DateFormatUtil.calculateAge(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String constellation = DateFormatUtil.getConstellation(date);
            LogUtil.logDebug("age: " + age + ";star: " + constellation);
            tvShowAge.setText(age + getString(R.string.word_single_sui) + " " + constellation);
        }
    }

    private Date parseBirthDate(String str) {
        // Converts seconds to milliseconds, for example "1000" becomes 1,000,000 ms; a non-numeric
        // string throws NumberFormatException.
        Date date = new Date(Long.parseLong(str) * 1000);
        return date;
    }

    /**
     * Back sets the result extras and finishes, returning false instead of passing the key on to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void showBottomFragment() {
        FragmentManager fm = getSupportFragmentManager();
        OtherBtmFragment fragment = (OtherBtmFragment) fm
                .findFragmentById(R.id.id_btm_fragment);
        // Adds the fragment only when the container is empty, so repeated calls do not stack
        // copies.
        if (fragment == null) {
            fragment = new OtherBtmFragment();
            // 开启Fragment事务
            fm.beginTransaction().add(R.id.id_btm_fragment,
                    fragment).commit();
        }
    }
}
