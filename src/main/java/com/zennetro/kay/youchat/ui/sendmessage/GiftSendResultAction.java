/*
 * Handles the server's reply to a gift send. On status 1 it stores the sender's new diamond
 * balance through GiftSendTransaction, then, if the gift dialog has loaded its data, shows the
 * balance and posts the gift message.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import com.zennetro.kay.youchat.bean.chat.SendGiftResult;

import rx.functions.Action1;

class GiftSendResultAction
  implements Action1
{
  final StartMessageActivity activity;
  final int giftId;

  GiftSendResultAction(StartMessageActivity activity, int giftId)
  {
    this.activity = activity;
    this.giftId = giftId;
  }

  @Override
  public void call(Object o)
  {
    handleGiftResult((SendGiftResult)o);
  }

  public void handleGiftResult(SendGiftResult result)
  {
    // Any other status leaves local data and the screen untouched.
    if (result.getStatus() == 1)
    {
      activity.dataRepository.getRealm().executeTransaction(new GiftSendTransaction(this, result));
      if ((activity.userInfo != null) && (activity.giftList != null))
      {
        activity.diamondText.setText(activity.userInfo.getDiamond());
        activity.sendGiftMessage(giftId);
      }
    }
  }
}
