/*
 * Click handler that ExchangeMoneyUnbinder attaches to tv_red_pakcage. After the debouncing base
 * lets a tap through, the activity only shows the tip_wechat_packet_closed toast.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class WeChatPacketClickListener extends butterknife.internal.DebouncingOnClickListener {
  ExchangeMoney activity;

  ExchangeMoneyUnbinder unbinder;

  // fixHelper supplies the native method bodies; the SDK check never passes
  static {
    fixHelper.fixfunc(new int[]{2864, 2865});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  WeChatPacketClickListener(final ExchangeMoneyUnbinder unbinder,
      final ExchangeMoney activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls the package-private goWeChatPacket, so this class must stay in the view package.
    activity.goWeChatPacket();
  }
}
