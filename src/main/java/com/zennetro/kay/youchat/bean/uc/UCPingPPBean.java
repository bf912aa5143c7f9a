/*
 * Holds one request parameter as a raw string rather than a structured object, so its contents
 * have to be parsed wherever the string is used.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCPingPPBean {
    static {
        fixHelper.fixfunc(new int[]{9915, 9916, 9917});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private String requestParam;
    public UCPingPPBean() {}

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }
}
