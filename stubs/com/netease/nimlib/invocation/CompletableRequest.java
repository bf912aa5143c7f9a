/*
 * Stand-in for the IM SDK's future of one API call (the SDK is not served). It keeps the call's
 * argument; onResult completes it once: code 200 gives onSuccess (with the result, or else the
 * argument), an exception onException, any other code onFailed. A callback set after completion
 * is told at once. Once NIMClient.init has set the main handler, callbacks run on the main thread.
 * The callback is told once, however the answer and setCallback meet.
 */
package com.netease.nimlib.invocation;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.thread.HandlerManager;

public class CompletableRequest<T> implements AbortableFuture<T>, ResultCallback {
    protected final T argument;
    private RequestCallback<T> callback;
    private boolean done;
    private boolean told;
    private int code;
    private Object result;
    private Throwable exception;

    public CompletableRequest(T argument) {
        this.argument = argument;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) {
            deliver();
        }
    }

    @Override
    public void onResult(int code, Object result, Throwable exception) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.code = code;
            this.result = result;
            this.exception = exception;
        }
        deliver();
    }

    public synchronized boolean isDone() {
        return done;
    }

    private void deliver() {
        Handler main = HandlerManager.mainHandler;
        if (main != null && Looper.myLooper() != main.getLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliverHere();
                }
            });
        } else {
            deliverHere();
        }
    }

    @SuppressWarnings("unchecked")
    private void deliverHere() {
        RequestCallback<T> cb;
        synchronized (this) {
            cb = callback;
            if (cb == null || told) {
                return;
            }
            told = true;
        }
        if (exception != null) {
            cb.onException(exception);
        } else if (code == 200) {
            cb.onSuccess(result != null ? (T) result : argument);
        } else {
            cb.onFailed(code);
        }
    }

    /** Gives up the call: it completes as failed with code 400 unless it is already done. */
    @Override
    public boolean abort() {
        if (isDone()) {
            return false;
        }
        onResult(400, null, null);
        return true;
    }
}
