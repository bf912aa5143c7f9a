/*
 * Supplies two fragment pages whose titles are read from string resources when the adapter is
 * built. The page count comes from the titles array, so the titles must stay in the same order as
 * getItem: index 0 is the concern tab, and any other index yields the no-concern fragment.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class MessagePagerAdapter extends FragmentPagerAdapter {
  private String[] titles;

  static {
    fixHelper.fixfunc(new int[]{1821, 1822, 1823, 1824});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public MessagePagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    titles = new String[]{context.getString(R.string.message_tab_concern), context.getString(R.string.message_tab_no_concern)};
  }

  @Override
  public Fragment getItem(int position) {
    // Page 0: sessions with followed users; page 1: the other sessions.
    return position == 0 ? new ConcernFragment() : new NoCocernFragment();
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // There is no bounds check: position 2 throws ArrayIndexOutOfBoundsException here, while
    // getItem would still return the second fragment for it.
    return titles[position];
  }
}
