package com.zennetro.kay.youchat.ui.watch.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.main.LiveRoomStatus;

import java.util.List;

/**
 * What WatchLivePresenter tells the watch screen.
 */
public interface WatchRoomView {
    void showChatMessage(ChatRoomMessage message, String anchorUid);

    void showRoomStatus(LiveRoomStatus liveRoomStatus, String roomId);

    void setFollowState(int status);

    void showMessage(String uid, String status);

    void updateFollowState(String isFollowed, String anchorId);

    void finishLive();

    void showUserListPage(List<OtherInfo> userList, int operation, String online);

    void showGiftResult(SendGiftResult sendGiftResult, String giftId);

    void closeLiveByAnchor();

    void showEmpty();

    void showUserList(List<OtherInfo> userList);

    void updateRange(int type, int operator, int result);

    void resetView();

    void dismissDialog();

    void setLiveState(int result);

    void updateCount(int type, int result);

    void updateTimer(int type, int result);

    void updateProgress(int type, int result);

    void showNotice(String text, int first, int loadNum);

    void onOpenUserInfo(OtherInfo otherInfo);
}
