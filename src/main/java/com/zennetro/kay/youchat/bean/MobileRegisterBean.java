package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * status, gender, type and selected are ints. The rest, including id, are strings.
 */
public class MobileRegisterBean {

    private int status;
    private String id;
    private String nickname;
    private int gender;
    private String addr;
    private int type;
    private String name;
    private String message;
    private String servergroup;
    private String newserver;
    private int selected;

    static {
        fixHelper.fixfunc(new int[]{7340, 7341, 7342, 7343, 7344, 7345, 7346, 7347, 7348, 7349, 7350, 7351, 7352, 7353,
                7354, 7355, 7356, 7357, 7358, 7359, 7360, 7361, 7362});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getStatus();

    public native void setStatus(int status);

    public native String getId();

    public native void setId(String id);

    public native String getNickname();

    public native void setNickname(String nickname);

    public native int getGender();

    public native void setGender(int gender);

    public native String getAddr();

    public native void setAddr(String addr);

    public native int getType();

    public native void setType(int type);

    public native String getName();

    public native void setName(String name);

    public native String getMessage();

    public native void setMessage(String message);

    public native String getServergroup();

    public native void setServergroup(String servergroup);

    public native String getNewserver();

    public native void setNewserver(String newserver);

    public native int getSelected();

    public native void setSelected(int selected);
}
