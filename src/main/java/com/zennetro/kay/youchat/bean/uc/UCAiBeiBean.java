/*
 * Holds one transaction id for a payment request, one level deep. The outer object carries a
 * RequestParamBean whose only value is transid, so callers read it as
 * getRequestParam().getTransid().
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCAiBeiBean {
    static {
        fixHelper.fixfunc(new int[]{9513, 9514, 9515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCAiBeiBean() {}

    /**
     * Null until setRequestParam runs, so getRequestParam().getTransid() throws
     * NullPointerException before then.
     */
    private RequestParamBean requestParam;

    public RequestParamBean getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(RequestParamBean requestParam) {
        this.requestParam = requestParam;
    }

    public static class RequestParamBean {
        static {
            fixHelper.fixfunc(new int[]{6541, 6542, 6543});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
        public RequestParamBean() {}

        private String transid;

        public String getTransid() {
            return transid;
        }

        public void setTransid(String transid) {
            this.transid = transid;
        }
    }
}
