/*
 * Stand-in for the customer-service SDK's message attachment type (its private copy of the IM
 * SDK; not served): a payload that packs itself to JSON.
 */
package com.qiyukf.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);

    boolean countToUnread();
}
