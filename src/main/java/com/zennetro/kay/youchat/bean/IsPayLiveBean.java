/*
 * Holds two ints, is_pay and status, each with a getter and setter; both read 0 until set, so an
 * unset is_pay looks the same as one set to 0.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class IsPayLiveBean {

    private int is_pay;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{5403, 5404, 5405, 5406, 5407});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
