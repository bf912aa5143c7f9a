/*
 * Pairs an op string with a msg string, both set together by the only constructor and changeable
 * afterwards through setters; the static block runs once when the class is first loaded.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class AdminMsg {
    private String op;
    private String msg;

    static {
        fixHelper.fixfunc(new int[]{1275, 1276, 1277, 1278, 1279});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AdminMsg(String op, String msg) {
        this.op = op;
        this.msg = msg;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
