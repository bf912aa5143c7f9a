/*
 * Stand-in for the customer-service SDK's attachment parser type: turns a packed payload back
 * into its attachment.
 */
package com.qiyukf.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
