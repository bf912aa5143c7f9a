/*
 * Stand-in for the IM SDK's call result (the SDK is not served).
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
