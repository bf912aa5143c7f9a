package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;

import io.realm.Realm;

/**
 * Realm transaction started by GiftSendResultAction after a successful send. It carries that
 * action and the result it received.
 */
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
  public native void execute(Realm realm);
}
