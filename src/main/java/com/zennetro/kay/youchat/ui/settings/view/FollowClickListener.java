/*
 * Click handler for the settings screen's follow entry. The Butter Knife debouncing base class
 * filters out rapid repeat clicks and calls doClick, which forwards to the fragment's
 * showLiveRoomManager method.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class FollowClickListener extends DebouncingOnClickListener {
  SettingsFragment fragment;

  SettingsFragmentUnbinder unbinder;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{8096, 8097});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  FollowClickListener(SettingsFragmentUnbinder unbinder, SettingsFragment fragment) {
    this.unbinder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showLiveRoomManager();
  }
}
