/*
 * Stand-in for the IM SDK's abortable call result (the SDK is not served).
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
