/*
 * Stand-in for the IM SDK's chat room notification types (the SDK is not served).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberBlackAdd, ChatRoomMemberBlackRemove,
    ChatRoomMemberMuteAdd, ChatRoomMemberMuteRemove, ChatRoomManagerAdd, ChatRoomManagerRemove,
    ChatRoomCommonAdd, ChatRoomCommonRemove, ChatRoomClose, ChatRoomInfoUpdated, ChatRoomMemberKicked,
    ChatRoomMemberTempMuteAdd, ChatRoomMemberTempMuteRemove
}
