/*
 * Holds eleven values: four ints (status, gender, type, selected) and seven strings (id, nickname,
 * addr, name, message, servergroup, newserver), each with a plain getter and setter. Nothing
 * checks or links the fields, and only the default constructor exists, so a new instance has its
 * ints at 0 and its strings null.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class MobileRegisterBean {

    private int status;
    /**
     * id is a string here, unlike the int status, so it is compared with equals and may be null if
     * never set.
     */
    private String id;
    private String nickname;
    /**
     * gender, type and selected are ints with no range check: any value, negative ones included,
     * is stored as given, and 0 is also what an unset field reads.
     */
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getServergroup() {
        return servergroup;
    }

    public void setServergroup(String servergroup) {
        this.servergroup = servergroup;
    }

    public String getNewserver() {
        return newserver;
    }

    public void setNewserver(String newserver) {
        this.newserver = newserver;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
