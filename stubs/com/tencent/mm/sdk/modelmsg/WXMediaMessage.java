/*
 * Stand-in for the WeChat open SDK's WXMediaMessage: the shared message's fields.
 */
package com.tencent.mm.sdk.modelmsg;

public final class WXMediaMessage {

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
