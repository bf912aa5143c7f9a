/*
 * Stand-in for the IM SDK's internal result callback (the SDK is not served): a result code, a
 * result and an exception, the last two possibly null.
 */
package com.netease.nimlib.invocation;

public interface ResultCallback {
    void onResult(int code, Object result, Throwable exception);
}
