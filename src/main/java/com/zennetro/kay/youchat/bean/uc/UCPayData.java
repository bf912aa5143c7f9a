/*
 * Wraps a single string, requestWapUrl, in a plain mutable object; the getter returns whatever was
 * last set, or null before any setter call.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCPayData {
    static {
        fixHelper.fixfunc(new int[]{4505, 4506, 4507});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private String requestWapUrl;

    public UCPayData() {
    }

    public String getRequestWapUrl() {
        return requestWapUrl;
    }

    public void setRequestWapUrl(String requestWapUrl) {
        this.requestWapUrl = requestWapUrl;
    }
}
