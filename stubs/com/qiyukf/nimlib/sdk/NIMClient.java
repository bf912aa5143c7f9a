/*
 * Stand-in for the customer-service SDK's service registry. The service itself can't be had, so
 * its message service answers in-process: a sent notification is taken and the send succeeds.
 */
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;

public class NIMClient {

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public InvocationFuture<Void> sendImportantNotification(CustomNotification notification) {
            return new InvocationFuture<Void>() {
                @Override
                public void setCallback(RequestCallback<Void> callback) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            };
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
