package com.zennetro.kay.youchat.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zennetro.kay.youchat.R;

/**
 * Binds the MeFragment views of its @BindView fields and sends the clicks of its @OnClick rows to
 * their methods.
 */
public class MeFragmentUnbinder<T extends MeFragment> implements Unbinder {
  protected T target;

  private View viewRlHelp;
  private View viewRlMemonts;
  private View viewRlContributionList;
  private View viewRlSettings;
  private View viewIvEditInfo;
  private View viewRlExchange;
  private View viewRlMoney;
  private View viewRlLevel;
  private View viewRlCareNumber;
  private View viewRlFansNumber;
  private View viewRlContribution;

  public MeFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvVirtualMoney = finder.findRequiredViewAsType(source, R.id.tv_virtual_money, "field 'tvVirtualMoney'", TextView.class);
    target.ivLevel = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'settings'");
    target.rlSettings = finder.castView(view, R.id.rl_settings, "field 'rlSettings'", RelativeLayout.class);
    viewRlSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit_info, "field 'ivEditInfo' and method 'edit'");
    target.ivEditInfo = finder.castView(view, R.id.iv_edit_info, "field 'ivEditInfo'", ImageView.class);
    viewIvEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    target.tab_new_msg_label = finder.findRequiredViewAsType(source, R.id.tab_new_msg_label, "field 'tab_new_msg_label'", TextView.class);
    target.rl_certification = finder.findRequiredViewAsType(source, R.id.rl_certification, "field 'rl_certification'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_memonts, "field 'rl_memonts' and method 'goToZhanLeMemonts'");
    target.rl_memonts = finder.castView(view, R.id.rl_memonts, "field 'rl_memonts'", RelativeLayout.class);
    viewRlMemonts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToZhanLeMemonts();
      }
    });
    target.memonts_line = finder.findRequiredViewAsType(source, R.id.memonts_line, "field 'memonts_line'", View.class);
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rl_help' and method 'goToMessageActivity'");
    target.rl_help = finder.castView(view, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMessageActivity();
      }
    });
    target.tvMsgLabel = finder.findRequiredViewAsType(source, R.id.tv_help_msg_label, "field 'tvMsgLabel'", TextView.class);
    target.iv_first = finder.findRequiredViewAsType(source, R.id.iv_first, "field 'iv_first'", ImageView.class);
    target.iv_under_level = finder.findRequiredViewAsType(source, R.id.iv_under_level, "field 'iv_under_level'", ImageView.class);
    target.iv_authimage = finder.findRequiredViewAsType(source, R.id.iv_authimage, "field 'iv_authimage'", ImageView.class);
    target.tv_auth_name = finder.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    target.tvUserNickname = finder.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserLiveId = finder.findRequiredViewAsType(source, R.id.tv_user_live_id, "field 'tvUserLiveId'", TextView.class);
    target.tvvirtualnightbill = finder.findRequiredViewAsType(source, R.id.tv_virtual_nightbill, "field 'tvvirtualnightbill'", TextView.class);
    target.tvsendmoney = finder.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvsendmoney'", TextView.class);
    target.tvDiamondNumber = finder.findRequiredViewAsType(source, R.id.tv_diamond_number, "field 'tvDiamondNumber'", TextView.class);
    target.tvCareNumber = finder.findRequiredViewAsType(source, R.id.tv_care_number, "field 'tvCareNumber'", TextView.class);
    target.tvFansNumber = finder.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvStateMessage = finder.findRequiredViewAsType(source, R.id.tv_state_message, "field 'tvStateMessage'", TextView.class);
    target.ivgender = finder.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivgender'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_contribution_list, "field 'rlContributionList' and method 'watchHistory'");
    target.rlContributionList = finder.castView(view, R.id.rl_contribution_list, "field 'rlContributionList'", RelativeLayout.class);
    viewRlContributionList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchHistory();
      }
    });
    target.mScrollviewBack = finder.findRequiredViewAsType(source, R.id.iv_scrollview_back, "field 'mScrollviewBack'", ImageView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvlocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvlocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_exchange, "method 'exchangeMoney'");
    viewRlExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_money, "method 'checkRankList'");
    viewRlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRankList();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_level, "method 'seeLevel'");
    viewRlLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeLevel();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_care_number, "method 'Concern'");
    viewRlCareNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Concern();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fans_number, "method 'Funs'");
    viewRlFansNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Funs();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_contribution, "method 'Contribution'");
    viewRlContribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Contribution();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVirtualMoney = null;
    target.ivLevel = null;
    target.rlSettings = null;
    target.ivEditInfo = null;
    target.tab_new_msg_label = null;
    target.rl_certification = null;
    target.rl_memonts = null;
    target.memonts_line = null;
    target.rl_help = null;
    target.tvMsgLabel = null;
    target.iv_first = null;
    target.iv_under_level = null;
    target.iv_authimage = null;
    target.tv_auth_name = null;
    target.tvUserNickname = null;
    target.tvUserLiveId = null;
    target.tvvirtualnightbill = null;
    target.tvsendmoney = null;
    target.tvDiamondNumber = null;
    target.tvCareNumber = null;
    target.tvFansNumber = null;
    target.tvStateMessage = null;
    target.ivgender = null;
    target.rlContributionList = null;
    target.mScrollviewBack = null;
    target.tvLevel = null;
    target.tvlocation = null;

    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlMemonts.setOnClickListener(null);
    viewRlMemonts = null;
    viewRlContributionList.setOnClickListener(null);
    viewRlContributionList = null;
    viewRlSettings.setOnClickListener(null);
    viewRlSettings = null;
    viewIvEditInfo.setOnClickListener(null);
    viewIvEditInfo = null;
    viewRlExchange.setOnClickListener(null);
    viewRlExchange = null;
    viewRlMoney.setOnClickListener(null);
    viewRlMoney = null;
    viewRlLevel.setOnClickListener(null);
    viewRlLevel = null;
    viewRlCareNumber.setOnClickListener(null);
    viewRlCareNumber = null;
    viewRlFansNumber.setOnClickListener(null);
    viewRlFansNumber = null;
    viewRlContribution.setOnClickListener(null);
    viewRlContribution = null;

    this.target = null;
  }
}
