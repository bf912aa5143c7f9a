/*
 * Stand-in for the FenteNix pay SDK's entry (the SDK and its pay server are not served by any
 * registry). It is billing: every payment answers PAY_ERROR (unpaid) on the main thread; only a
 * test's own call to setNextPayResultForTest gives the next payment another answer.
 */
package com.fentenix.sdk.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentenix.interfaces.callback.IPayResultCallback;

public class FenteNix {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_ING = 1;
    public static final int PAY_ERROR = 2;

    private static String appId;
    private static Integer nextResult;

    public static void init(Activity activity, int screenType, String appid) {
        appId = appid;
    }

    public static void startPay(Activity activity, final String params, final IPayResultCallback callback) {
        final int result;
        final String info;
        synchronized (FenteNix.class) {
            if (appId == null) {
                result = PAY_ERROR;
                info = "not initialised";
            } else if (nextResult != null) {
                result = nextResult;
                info = params;
            } else {
                result = PAY_ERROR;
                info = "unpaid";
            }
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result, null, info);
            }
        });
    }

    public static synchronized void setNextPayResultForTest(int resultCode) {
        nextResult = resultCode;
    }
}
