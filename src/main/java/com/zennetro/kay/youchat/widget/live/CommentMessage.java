package com.zennetro.kay.youchat.widget.live;

/**
 * One chat comment shown as a danmaku: sender uid, avatar url, nickname and text.
 */
public class CommentMessage {

    private final String uid;
    private final String iconUrl;
    private final String nickName;
    private final String content;

    public CommentMessage(String uid, String iconUrl, String nickName, String content) {
        this.uid = uid;
        this.iconUrl = iconUrl;
        this.nickName = nickName;
        this.content = content;
    }

    public String getUid() {
        return uid;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
