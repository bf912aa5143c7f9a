/*
 * Generic envelope that pairs an integer code and a message with a payload of type T, so one class
 * serves every response shape by changing T.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCResponse<T> {
    static {
        fixHelper.fixfunc(new int[]{10067, 10068, 10069, 10070, 10071, 10072, 10073});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCResponse() {}

    private int code;
    private String msg;
    /**
     * T is erased at runtime, so data holds whatever object was set; a reader that fills it must
     * be given the full parameterized type to produce a real T.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
