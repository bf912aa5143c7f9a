/*
 * Tells the server whether power saving is on by sending an important custom notification. The
 * notification holds a ServiceStatusAttachment with open set to 1 or 0. The StatusCallback passed
 * along reports the same value locally once the send succeeds.
 */
package com.qiyukf.unicorn.background;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.attachment.ServiceStatusAttachment;

public final class StatusNotifier {

    public static void broadcastStatus(boolean enable) {
        ServiceStatusAttachment attachment = new ServiceStatusAttachment();
        attachment.open = enable ? 1 : 0;
        CustomNotification notification = MessageBuilder.createCustomNotification(attachment);
        NIMClient.getService(MsgService.class).sendImportantNotification(notification).setCallback(new StatusCallback(enable));
    }

}
