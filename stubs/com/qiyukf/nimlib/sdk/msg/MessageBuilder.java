/*
 * Stand-in for the customer-service SDK's message builder: makes a custom notification whose
 * content is the packed attachment.
 */
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;

public class MessageBuilder {

    public static CustomNotification createCustomNotification(MsgAttachment attachment) {
        CustomNotification notification = new CustomNotification();
        notification.setContent(attachment.toJson(true));
        return notification;
    }
}
