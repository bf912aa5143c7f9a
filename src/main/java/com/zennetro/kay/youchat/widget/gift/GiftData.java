package com.zennetro.kay.youchat.widget.gift;

/**
 * One gift shown in the left gift rows: which gift, how many, its picture, and who sent it.
 */
public class GiftData {

    private String id;
    private String name;
    private int count;
    private int imageResId;
    private String send_user_id;
    private String send_user_nickname;
    /**
     * Text after "赠送" in the row. The rows show what was given, so it holds the gift name.
     */
    private String recv_user_nickname;
    private String send_user_icon;

    public static GiftData create(String id, String name, int count, int imageResId, String sendUserId,
                                  String sendUserNickname, String sendUserIcon) {
        GiftData data = new GiftData();
        data.id = id;
        data.name = name;
        data.count = count;
        data.imageResId = imageResId;
        data.send_user_id = sendUserId;
        data.send_user_nickname = sendUserNickname;
        data.recv_user_nickname = name;
        data.send_user_icon = sendUserIcon;
        return data;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public String getSend_user_nickname() {
        return send_user_nickname;
    }

    public String getRecv_user_nickname() {
        return recv_user_nickname;
    }

    public String getSend_user_icon() {
        return send_user_icon;
    }
}
