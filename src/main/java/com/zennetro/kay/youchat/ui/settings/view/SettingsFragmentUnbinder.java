package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Butter Knife unbinder for SettingsFragment. It keeps the target plus the exit, block, follow and
 * about views, and unbind is native.
 */
public class SettingsFragmentUnbinder<T extends SettingsFragment> implements Unbinder {
  protected T target;

  View exitView;

  View blockView;

  View followView;

  View aboutView;

  // Registers the native implementations of this class's methods.
  static {
    fixHelper.fixfunc(new int[]{2683, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public SettingsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.rlSettingInfo = null;
    target.rlSettingBlackList = null;
    target.doorView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    blockView.setOnClickListener(null);
    blockView = null;
    followView.setOnClickListener(null);
    followView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    this.target = null;
  }
}
