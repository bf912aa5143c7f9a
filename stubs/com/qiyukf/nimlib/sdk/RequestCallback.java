/*
 * Stand-in for the customer-service SDK's request callback.
 */
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
