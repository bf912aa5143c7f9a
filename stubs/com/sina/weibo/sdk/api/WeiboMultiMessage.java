/*
 * Stand-in for the Weibo SDK's WeiboMultiMessage: the parts of a share.
 */
package com.sina.weibo.sdk.api;

public final class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
