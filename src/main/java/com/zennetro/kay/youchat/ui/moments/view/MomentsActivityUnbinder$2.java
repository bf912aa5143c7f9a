/*
 * Click listener that the moments unbinder attaches to the moments_photo view. Each debounced
 * click calls getPhoto() on the activity given at construction.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import butterknife.internal.DebouncingOnClickListener;

class MomentsActivityUnbinder$2 extends DebouncingOnClickListener
{
  MomentsActivityUnbinder unbinder;
  ZhanLeMemontsActivity activity;

static {
fixHelper.fixfunc(new int[]{8214, 8215});
if (Build.VERSION.SDK_INT <= 0) {
    Exists0.class.toString();
}
}

  MomentsActivityUnbinder$2(MomentsActivityUnbinder unbinder, ZhanLeMemontsActivity activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view argument is not used; the action always goes to the stored activity.
    activity.getPhoto();
  }
}
