package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.solriren.library.ResourceHelper;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.PageNavigator;
import com.zennetro.kay.youchat.thirdplatform.unicorn.UnicornManager;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.concern.view.ConcernActivity;
import com.zennetro.kay.youchat.ui.contributioncharts.view.ContributionchartsActivity;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity;
import com.zennetro.kay.youchat.ui.income.exchange.view.ExchangeMoney;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.ui.message.view.MessageActivity;
import com.zennetro.kay.youchat.ui.moments.view.ZhanLeMemontsActivity;
import com.zennetro.kay.youchat.ui.recharge.view.RechageActivity;
import com.zennetro.kay.youchat.ui.settings.view.SettingsActivity;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.DividerItemDecoration;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeFragment extends BaseFragment implements MainContract.UserView {

    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_virtual_money)
    TextView tvVirtualMoney;
    @BindView(R.id.iv_level)
    ImageView ivLevel;//等级
    @BindView(R.id.rl_settings)
    RelativeLayout rlSettings;

    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.tab_new_msg_label)
    TextView tab_new_msg_label; // 咨询未读数

    @BindView(R.id.rl_certification)
    RelativeLayout rl_certification;

    @BindView(R.id.rl_memonts)
    RelativeLayout rl_memonts;
    @BindView(R.id.memonts_line)
    View memonts_line;

    @BindView(R.id.rl_help)
    RelativeLayout rl_help;

    @BindView(R.id.tv_help_msg_label)
    TextView tvMsgLabel;

    @BindView(R.id.iv_first)
    ImageView iv_first;

    @BindView(R.id.iv_under_level)
    ImageView iv_under_level;

    @BindView(R.id.iv_authimage)
    ImageView iv_authimage;

    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;
    private List<ImageView> contributionIcons;

    @Inject
    LiveRoomPresenter presenter;

    private UserInfo userInfo;

    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;

    @BindView(R.id.tv_user_live_id)
    TextView tvUserLiveId;

    @BindView(R.id.tv_virtual_nightbill)
    TextView tvvirtualnightbill;
    @BindView(R.id.tv_send_money)
    TextView tvsendmoney;
    @BindView(R.id.tv_diamond_number)
    TextView tvDiamondNumber;
    @BindView(R.id.tv_care_number)
    TextView tvCareNumber;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_state_message)
    TextView tvStateMessage;
    @BindView(R.id.iv_gender)
    ImageView ivgender;

    @BindView(R.id.rl_contribution_list)
    RelativeLayout rlContributionList;
    @BindView(R.id.iv_scrollview_back)
    ImageView mScrollviewBack;      //显示头像
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_location)
    TextView tvlocation;
    private String uid;

    private WatchHistoryAdapter watchHistoryAdapter;

    private final String fromKey = "FROM";

    private Intent intent;

    public boolean autoRefresh = true;

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectMeFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_me_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        int[] contris = {R.id.iv_contribution_1, R.id.iv_contribution_2, R.id.iv_contribution_3};
        contributionIcons = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageView iv = (ImageView) view.findViewById(contris[i]);
            iv.setVisibility(View.VISIBLE);
            contributionIcons.add(iv);
        }

        memonts_line.setVisibility(View.GONE);
        rl_memonts.setVisibility(View.GONE);

        rl_certification.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                openLivePage();
            }
        });
        rl_help.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                openUserPage();
            }
        });
    }

    @Override
    public void initListeners() {
        userInfo = presenter.getUserInfo();
        presenter.loadContributions(this, userInfo.getUid(), "1");
        getUserInfo();

        BusProvider.getBus().register(this);
        setUnreadMsgCount("");
        displayUserInfo(userInfo);


    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    private void setLocation(String from) {
        tvlocation.setText(CityProvider.getCityName(getActivity(), from));
    }
    /**
     * 展示当前用户的数据
     */
    private void displayUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            LogUtil.logDebug("昵称: " + userInfo.getNickname());
            tvUserNickname.setText(userInfo.getNickname());
            LogUtil.logDebug("累计钻石数量: " + userInfo.getAll_diamond());
            if (!TextUtils.isEmpty(userInfo.getAll_diamond()) && !TextUtils.isEmpty(userInfo.getDiamond())) {
                int r = Integer.parseInt(userInfo.getAll_diamond()) - Integer.parseInt(userInfo.getDiamond());
                tvsendmoney.setText(r + "");
            }

            LogUtil.logDebug("当前钻石数量: " + userInfo.getDiamond());
            if (!TextUtils.isEmpty(userInfo.getDiamond())) {
                tvDiamondNumber.setText(String.valueOf(userInfo.getDiamond()));
            }
            LogUtil.logDebug("总奖票: " + userInfo.getAll_bill());
            if (!TextUtils.isEmpty(userInfo.getAll_bill())) {
                tvvirtualnightbill.setText(userInfo.getBill());
                tvVirtualMoney.setText(userInfo.getAll_bill());
            }

            LogUtil.logDebug("生日: " + userInfo.getBirth());
            LogUtil.logDebug("icon url地址: " + userInfo.getIcon());
            if (userInfo.getIcon() != null) {
                GlideImageLoader.loadImage(getActivity(), userInfo.getIcon_middle(), mScrollviewBack);
            }
            LogUtil.logDebug("等级: " + userInfo.getLevel());

            if (!TextUtils.isEmpty(userInfo.getLevel())) {
                if (userInfo.getLevel().length() <= 3) {
                    ivLevel.setImageResource(ResourceHelper.getRankDrawableId(getContext(), userInfo.getLevel()));
                }
            }

            if (userInfo.getAuth() == 1) {
                iv_authimage.setVisibility(View.VISIBLE);
                iv_authimage.setImageResource(R.drawable.administrator);
                tv_auth_name.setVisibility(View.VISIBLE);
                tv_auth_name.setText(R.string.txt_auth_admin);
            } else if (userInfo.getAuth() == 2) {
                iv_authimage.setVisibility(View.VISIBLE);
                iv_authimage.setImageResource(R.drawable.me_putongv);
                tv_auth_name.setVisibility(View.VISIBLE);
                tv_auth_name.setText(getString(R.string.word_double_rz) + (TextUtils.isEmpty(userInfo.getAuth_name()) ? "" : ": " + userInfo.getAuth_name()));
            } else {
                iv_authimage.setVisibility(View.GONE);
                tv_auth_name.setVisibility(View.GONE);
            }

            int level = TextUtils.isEmpty(userInfo.getLevel()) ? 0 : Integer.parseInt(userInfo.getLevel());

            try {
                if (userInfo.getAuth() == 1) {
                    iv_under_level.setVisibility(View.VISIBLE);
                    iv_under_level.setImageResource(R.drawable.guanv);
                } else if (userInfo.getAuth() == 2) {
                    iv_under_level.setVisibility(View.VISIBLE);
                    iv_under_level.setImageResource(R.drawable.me_putongv);
                } else {
                    iv_under_level.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

            tvLevel.setText(userInfo.getLevel());
            LogUtil.logDebug("用户id: " + userInfo.getUid());
            tvUserLiveId.setText(userInfo.getUid());
            LogUtil.logDebug("关注的人数: " + userInfo.getMy_care());
            tvCareNumber.setText(userInfo.getMy_care() + "");
            LogUtil.logDebug("粉丝的人数: " + userInfo.getCare_me());
            tvFansNumber.setText(userInfo.getCare_me() + "");

            LogUtil.logDebug("性别: " + userInfo.getSex());
            if ("1".equals(userInfo.getSex())) {
                ivgender.setImageResource(R.drawable.male);
            } else if ("2".equals(userInfo.getSex())) {
                ivgender.setImageResource(com.zennetro.kay.youchat.R.drawable.female);
            } else {
                ivgender.setImageResource(com.zennetro.kay.youchat.R.drawable.female);
            }
            LogUtil.logDebug("直播次数: " + userInfo.getLive());

            uid = userInfo.getUid();

            setLocation(userInfo.getFrom());
            if (!TextUtils.isEmpty(userInfo.getCauserie())) {
                tvStateMessage.setText(userInfo.getCauserie());
                LogUtil.logDebug("状态: " + userInfo.getCauserie());
            }
        }
    }

    private void showContributions(List<OtherInfo> contributions) {
        //设置贡献榜图标
        if (contributions != null && contributions.size() > 0) {
            iv_first.setVisibility(View.VISIBLE);
        } else {
            iv_first.setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            contributionIcons.get(i).setVisibility(View.VISIBLE);
            if (contributions != null && i < contributions.size()) {
                GlideImageLoader.loadImage(getActivity(),
                        contributions.get(i).getIcon_small(),
                        contributionIcons.get(i),
                        R.drawable.contribution_default_icon);
            } else {
                contributionIcons.get(i).setImageResource(R.drawable.contribution_default_icon);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadContributions(this, userInfo.getUid(), "1");
            presenter.loadLiveData(getActivity(), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.loadContributions(this, userInfo.getUid(), "1");
        presenter.loadLiveData(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.logDebug("ceshi" + isVisibleToUser);

        if (isVisibleToUser) {
            presenter.loadContributions(this, userInfo.getUid(), "1");
            presenter.loadLiveData(getActivity(), this);
            LogUtil.logDebug("ceshisetUserVisibleHint: onResume");
        }
    }

    /**
     * 跳转到消息页面
     */
    @OnClick(R.id.rl_help)
    void goToMessageActivity() {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        intent.putExtra("Activity","Message");
        startActivity(intent);
    }

    private void openUserPage() {
        if (userInfo != null) {
            uid = userInfo.getUid();
        }
        PageNavigator.openWebView(getActivity(), AppConfig.getQuestionUrl(uid));
    }

    /**
     * 转乐美模
     */
    @OnClick(R.id.rl_memonts)
    void goToZhanLeMemonts() {
        startActivity(new Intent(getActivity(), ZhanLeMemontsActivity.class));
    }

    /**
     * 去认证页面
     */
    private void openLivePage() {
        if (userInfo != null) {
            uid = userInfo.getUid();
        }
        PageNavigator.openWebView(getActivity(), AppConfig.getAuthUrl(uid));
    }

    /**
     * 观看历史
     */
    @OnClick(R.id.rl_contribution_list)
    void watchHistory() {
        final CenterDialog dialog = new CenterDialog(getContext(),
                R.layout.dialog_watch_history, R.style.dialog_tran, 0, true);
        dialog.show();
        ImageView close = (ImageView) dialog.findViewById(R.id.moments_iv_back);
        final ImageView confirm = (ImageView) dialog.findViewById(R.id.moments_get_photo);
        View toolbar = dialog.findViewById(R.id.watch_history_toolbar);
        ((TextView) toolbar.findViewById(R.id.moments_tv_title)).setText(R.string.yk_watch_history_title);
        confirm.setImageResource(R.drawable.watch_history_delete);
        close.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CenterDialog centerDialog = new CenterDialog(getContext(),
                        R.layout.common_big_confirm_dialog, R.style.dialog_tran, 0, true);
                TextView tvContent = (TextView) centerDialog.findViewById(R.id.tv_content);
                TextView cancel = (TextView) centerDialog.findViewById(R.id.btn_cancel);
                TextView confirm = (TextView) centerDialog.findViewById(R.id.btn_confirm);
                tvContent.setText(R.string.message_confirm_delete);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        centerDialog.cancel();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.clearWatchHistory();
                        centerDialog.cancel();
                        watchHistoryAdapter.notifyDataSetChanged();
                    }
                });
                centerDialog.show();
            }
        });
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.watch_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.recycleview_devide_line));
        watchHistoryAdapter = new WatchHistoryAdapter(getActivity(), presenter.getWatchHistory());
        recyclerView.setAdapter(watchHistoryAdapter);
    }

    /**
     * 跳转到设置页面
     */
    @OnClick(R.id.rl_settings)
    void settings() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    /**
     * 跳转到编辑页面
     */
    @OnClick(R.id.iv_edit_info)
    void edit() {
        startActivity(new Intent(getActivity(), EditActivity.class));
    }

    /**
     * 兑换
     */
    @OnClick(R.id.rl_exchange)
    void exchangeMoney() {
        intent = new Intent(getActivity(), ExchangeMoney.class);
        startActivity(intent);
    }

    /**
     * 跳转到充值页面
     */
    @OnClick(R.id.rl_money)
    void checkRankList() {
        startActivity(new Intent(getActivity(), RechageActivity.class));
    }

    /**
     * 查看等级
     */
    @OnClick(R.id.rl_level)
    void seeLevel() {
        final CenterDialog dialog = new CenterDialog(getContext(),
                R.layout.me_see_level, R.style.dialog_tran, 0, true);
        ImageView back = (ImageView) dialog.findViewById(R.id.dialog_edit_back);
        TextView save = (TextView) dialog.findViewById(R.id.dialog_edit_save);
        TextView currentLevelExp = (TextView) dialog.findViewById(R.id.tv_rank_xp);
        TextView nextLevelExp = (TextView) dialog.findViewById(R.id.tv_rank_more_xp);
        View toolbar = dialog.findViewById(R.id.see_level_toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.dialog_edit_title);
        TextView currentLevel = (TextView) dialog.findViewById(R.id.tv_upgrad);
        TextView nextLevel = (TextView) dialog.findViewById(R.id.tv_upgraded);
        TextView level = (TextView) dialog.findViewById(R.id.tv_level);
        ProgressBar sales = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        nextLevel.setText(String.valueOf((TextUtils.isEmpty(userInfo.getLevel()) ? 0 : Integer.parseInt(userInfo.getLevel())) + 1));
        title.setText(R.string.title_my_level);
        level.setText(String.valueOf(userInfo.getLevel()));
        currentLevel.setText(String.valueOf(userInfo.getLevel()));
        int exp = Integer.parseInt(userInfo.getExp());
        int levelupexp = Integer.parseInt(userInfo.getLevelup_exp());
        sales.setMax(exp + levelupexp);
        sales.setProgress(exp);
        currentLevelExp.setText(String.valueOf(exp));
        nextLevelExp.setText(String.valueOf(levelupexp));
        save.setVisibility(View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 关注数量
     */
    @OnClick(R.id.rl_care_number)
    void Concern() {
        intent = new Intent(getActivity(), ConcernActivity.class);
        intent.putExtra("data", "concern");
        intent.putExtra("uid", userInfo.getUid());
        startActivity(intent);
    }

    /**
     * 粉丝数量
     */
    @OnClick(R.id.rl_fans_number)
    void Funs() {
        intent = new Intent(getActivity(), ConcernActivity.class);
        intent.putExtra("data", "funs");
        intent.putExtra("uid", userInfo.getUid());
        startActivity(intent);
    }

    /**
     * 贡献榜数量
     */
    @OnClick(R.id.rl_contribution)
    void Contribution() {
        intent = new Intent(getActivity(), ContributionchartsActivity.class);
        intent.putExtra("UID", userInfo.getUid());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        displayUserInfo(userInfo);
    }

    @Override
    public void showOtherInfos(List<OtherInfo> contributions) {
        showContributions(contributions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        LogUtil.logDebug("onStart");
        super.onStart();
    }

    /**
     * 设置未读消息红点信息
     */
    @Subscribe(
            tags = {@Tag("un_read_update")}
    )
    public void setUnreadMsgCount(String s) {
        if (tab_new_msg_label != null) {
            tab_new_msg_label.setText(formatUnreadCount(
                    UnicornManager.getInstance().getUnreadCount() +
                            NIMClient.getService(MsgService.class).getTotalUnreadCount()));
            tab_new_msg_label.setVisibility(UnicornManager.getInstance().getUnreadCount() +
                    NIMClient.getService(MsgService.class).getTotalUnreadCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private String formatUnreadCount(int count) {
        return count <= 99 ? String.valueOf(count) : String.valueOf(count) + "+";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }
}
