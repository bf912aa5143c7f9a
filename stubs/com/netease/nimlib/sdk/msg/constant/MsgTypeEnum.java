/*
 * Stand-in for the IM SDK's message types (the SDK is not served).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, robot, custom
}
