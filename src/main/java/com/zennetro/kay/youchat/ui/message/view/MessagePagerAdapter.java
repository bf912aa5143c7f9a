package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.n;
import android.support.v4.app.p;

import com.ali.fixHelper;

/**
 * Pager adapter for the message screen. It supplies one fragment and one title for each page.
 */
public class MessagePagerAdapter extends p {
  private String[] titles;

  static {
    fixHelper.fixfunc(new int[]{1821, 1822, 1823, 1824});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public MessagePagerAdapter(n fm, Context context) {
    super(fm);
  }

  /**
   * Returns the fragment for a page. Valid positions run from 0 to getCount() minus one.
   */
  @Override
  public native Fragment a(int position);

  @Override
  public native int getCount();

  @Override
  public native CharSequence getPageTitle(int position);
}
