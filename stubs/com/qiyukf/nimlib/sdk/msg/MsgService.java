/*
 * Stand-in for the customer-service SDK's message service (only the call this tree makes).
 */
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.InvocationFuture;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;

public interface MsgService {

    InvocationFuture<Void> sendImportantNotification(CustomNotification notification);
}
