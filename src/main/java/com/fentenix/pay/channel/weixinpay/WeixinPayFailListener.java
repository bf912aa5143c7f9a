/*
 * Handles the pay-failure dialog button by closing the dialog, reporting a failure with code 0 and
 * an empty message for the current order, and finishing the activity.
 */
package com.fentenix.pay.channel.weixinpay;

import android.content.DialogInterface;

class WeixinPayFailListener implements DialogInterface.OnClickListener {
	final WeixinWapPayActivity activity;

	WeixinPayFailListener(WeixinWapPayActivity context) {
		activity = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		dialog.cancel();
		WeixinPayHandler.mCallback.onPayFail(activity.orderId, 0, "", null);
		activity.finish();
	}
}
