/*
 * Stand-in for the IM SDK's attachment parser (the SDK is not served).
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String json);
}
