package com.zennetro.kay.youchat.ui.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * About click handler for SettingsFragment, bound as the page's other rows are.
 */
class AboutClickListener extends DebouncingOnClickListener {
  SettingsFragment fragment;

  SettingsFragmentUnbinder unbinder;

  AboutClickListener(SettingsFragmentUnbinder unbinder, SettingsFragment fragment) {
    this.unbinder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showAboutUs();
  }
}
