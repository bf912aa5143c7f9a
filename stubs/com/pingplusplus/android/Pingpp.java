/*
 * Stand-in for the Ping++ pay SDK's entry (the SDK and its pay server are not served by any
 * registry). It is billing: createPayment starts PaymentActivity, which answers "cancel" through
 * the activity result; only a test's own call to setNextPayResultForTest gives the next payment
 * another answer.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241;

    private static String nextResult;

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    public static synchronized void setNextPayResultForTest(String result) {
        nextResult = result;
    }

    static synchronized String takePayResult() {
        String result = nextResult == null ? "cancel" : nextResult;
        nextResult = null;
        return result;
    }
}
