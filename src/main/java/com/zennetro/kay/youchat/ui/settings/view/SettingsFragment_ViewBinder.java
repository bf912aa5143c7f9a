/*
 * Binds SettingsFragment's views and clicks. bind finds the info, blacklist, door, manage and
 * about views in source and assigns the three fields. It stores each clickable view on the
 * unbinder and attaches a listener built from the unbinder and the target. The about row's
 * listener calls showAboutUs directly. Every lookup is required, so the layout must contain all
 * five ids.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;
import android.view.View;
import android.widget.RelativeLayout;
import com.zennetro.kay.youchat.R;

public final class SettingsFragment_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{9842, 9843, 9844});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public SettingsFragment_ViewBinder() {
  }

  public Unbinder bind(Finder finder, SettingsFragment target, Object source) {
    SettingsFragmentUnbinder<SettingsFragment> unbinder = new SettingsFragmentUnbinder<>(target, finder, source);
    View view;
    // findRequiredView throws if the id is missing, and this description string appears in that
    // error.
    view = finder.findRequiredView(source, R.id.setting_info, "field 'rlSettingInfo' and method 'editInfo'");
    target.rlSettingInfo = finder.castView(view, R.id.setting_info, "field 'rlSettingInfo'", RelativeLayout.class);
    unbinder.exitView = view;
    view.setOnClickListener(new ExitClickListener(unbinder, target));
    view = finder.findRequiredView(source, R.id.setting_blacklist, "field 'rlSettingBlackList' and method 'editBlackList'");
    target.rlSettingBlackList = finder.castView(view, R.id.setting_blacklist, "field 'rlSettingBlackList'", RelativeLayout.class);
    unbinder.blockView = view;
    view.setOnClickListener(new BlockClickListener(unbinder, target));
    // The door view gets no listener here; SettingsFragment attaches its tap counter in initView.
    target.doorView = finder.findRequiredView(source, R.id.door, "field 'doorView'");
    view = finder.findRequiredView(source, R.id.setting_manage, "method 'showLiveRoomManager'");
    unbinder.followView = view;
    view.setOnClickListener(new FollowClickListener(unbinder, target));
    view = finder.findRequiredView(source, R.id.setting_about, "method 'showAboutUs'");
    unbinder.aboutView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap switches pages
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAboutUs();
      }
    });
    return unbinder;
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Casts the untyped target and forwards; a target of any other type throws ClassCastException.
    return bind(finder, (SettingsFragment) target, source);
  }
}
