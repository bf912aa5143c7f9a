/*
 * Runs inside a Realm write transaction to copy the diamond balance from a successful gift-send
 * result onto the first stored UserInfo.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

class GiftSendTransaction
  implements Realm.Transaction
{
  SendGiftResult result;
  GiftSendResultAction action;

  static
  {
    fixHelper.fixfunc(new int[] { 7641, 7642 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GiftSendTransaction(GiftSendResultAction action, SendGiftResult result)
  {
    this.action = action;
    this.result = result;
  }

  @Override
  public void execute(Realm realm)
  {
    // The sender's balance after the gift, as the server counted it, replaces the stored one.
    UserInfo userInfo = realm.where(UserInfo.class).findFirst();
    // Skips the update when no user is stored or the result lacks the change or member part, so a
    // partial reply keeps the old balance.
    if (userInfo != null && result.getChange() != null && result.getChange().getMember() != null)
    {
      userInfo.setDiamond(result.getChange().getMember().getDiamond());
    }
  }
}
