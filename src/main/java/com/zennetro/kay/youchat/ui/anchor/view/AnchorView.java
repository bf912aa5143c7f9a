/*
 * Callbacks the anchor screen's view implements: room and user details, viewer counts, chat
 * messages, user lists, follow status, the live-finish summary, and the start, timeout and loading
 * steps of a broadcast. Only signatures are declared, so no call order or threading rule is fixed
 * here.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.anchor.LiveFinishBean;
import com.zennetro.kay.youchat.bean.main.CreateLiveRoomData;

import java.util.List;

public interface AnchorView {
    void showRoomInfo(CreateLiveRoomData.InfoBean roomInfo);
    void showUserInfo(OtherInfo userInfo);
    void updateViewerStats(int likes, int viewers, int boost);
    void showChatMessage(ChatRoomMessage chatRoomMessage,String userId);
    void showUserList(List<OtherInfo> userList);
    void showStatus(String status, int hasFollowed);
    void showLiveFinish(LiveFinishBean bean);
    void showFollowed(String account);
    void showPagedUserList(List<OtherInfo> userInfos, int by, String account);
    void onStartLive();
    void onLiveStarted();
    void onTimeout();
    void hideLoading();
}
