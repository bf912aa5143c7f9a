/*
 * Stand-in for the IM SDK's message attachment type (the SDK is not served): a custom
 * message payload that packs itself to JSON.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
