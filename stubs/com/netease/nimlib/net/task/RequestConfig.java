/*
 * Stand-in for the IM SDK's request settings (the SDK is not served): timeout and retries.
 */
package com.netease.nimlib.net.task;

public final class RequestConfig {
    public static final RequestConfig DEFAULT = new RequestConfig(30000, 0);

    public final int timeout;
    public final int retry;

    public RequestConfig(int timeout, int retry) {
        this.timeout = timeout;
        this.retry = retry;
    }
}
