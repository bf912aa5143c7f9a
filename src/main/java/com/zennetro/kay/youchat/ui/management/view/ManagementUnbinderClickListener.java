/*
 * Click handler for the activity's cancel view. DebouncingOnClickListener filters rapid repeat
 * taps and passes accepted ones to doClick(), which calls the activity's managementCancle() to
 * finish it.
 */
package com.zennetro.kay.youchat.ui.management.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class ManagementUnbinderClickListener extends DebouncingOnClickListener {
  Management target;
  ManagementUnbinder unbinder;

  static {
    // Hands the native methods to fixHelper; the version check never holds.
    fixHelper.fixfunc(new int[]{11199, 11200});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ManagementUnbinderClickListener(ManagementUnbinder unbinder, Management target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.managementCancle();
  }
}
