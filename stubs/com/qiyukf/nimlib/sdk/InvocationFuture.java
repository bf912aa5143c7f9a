/*
 * Stand-in for the customer-service SDK's call result: hands the outcome to a callback.
 */
package com.qiyukf.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
