/*
 * Routes a tap in one page's gift grid to the owning GiftPagerAdapter, passing the page index the
 * grid was built for so the adapter can work out the gift's index across all pages.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class GiftItemClickListener
  implements android.widget.AdapterView.OnItemClickListener
{
  int page;
  GiftPagerAdapter.GiftGridAdapter gridAdapter;
  GiftPagerAdapter pagerAdapter;

  static
  {
    fixHelper.fixfunc(new int[] { 10168, 10169 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GiftItemClickListener(GiftPagerAdapter pagerAdapter, int page, GiftPagerAdapter.GiftGridAdapter gridAdapter)
  {
    this.pagerAdapter = pagerAdapter;
    this.page = page;
    this.gridAdapter = gridAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    // position is relative to this grid; onGiftClicked turns it into page * 8 + position.
    pagerAdapter.onGiftClicked(page, position);
  }
}
