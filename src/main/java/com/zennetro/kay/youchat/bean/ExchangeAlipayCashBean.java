/*
 * Holds own_bill, status, msg and bills; every field but bills has both a getter and a setter, and
 * bills can only be read here.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ExchangeAlipayCashBean {

    /**
     * own_bill is a string; status is the only int field. bills: the tickets the withdrawal took.
     */
    private String own_bill;
    /**
     * Reads 0 until set, so an unset status cannot be told apart from 0.
     */
    private int status;
    /**
     * Null until set, so code that shows it needs a null check.
     */
    private String msg;
    private String bills;

    static {
        fixHelper.fixfunc(new int[]{7608, 7609, 7610, 7611, 7612});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getOwn_bill() {
        return own_bill;
    }

    public void setOwn_bill(String own_bill) {
        this.own_bill = own_bill;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBills() {
        return bills;
    }
}
