package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Field and accessor names keep their underscored forms, such as pay_token and expires_in, unlike
 * the camelCase used in the other beans.
 */
public class UCQQLoginResData {
    static {
        // Twenty-three ids: the constructor plus twenty-two accessors.
        fixHelper.fixfunc(new int[]{5587, 5588, 5589, 5590, 5591, 5592, 5593, 5594, 5595, 5596, 5597, 5598, 5599, 5600, 5601, 5602, 5603, 5604, 5605, 5606, 5607, 5608, 5609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCQQLoginResData() {}

    private String msg;
    private String openid;
    private int authority_cost;
    private String pf;
    private String pay_token;
    private String pfkey;
    private int login_cost;
    private int expires_in;
    /**
     * A primitive int field starts at 0 and can never hold null.
     */
    private int ret;
    private String access_token;
    private int query_authority_cost;

    public native String getMsg();

    public native void setMsg(String msg);

    public native String getOpenid();

    public native void setOpenid(String openid);

    public native int getAuthority_cost();

    public native void setAuthority_cost(int authority_cost);

    public native String getPf();

    public native void setPf(String pf);

    public native String getPay_token();

    public native void setPay_token(String pay_token);

    public native String getPfkey();

    public native void setPfkey(String pfkey);

    public native int getLogin_cost();

    public native void setLogin_cost(int login_cost);

    public native int getExpires_in();

    public native void setExpires_in(int expires_in);

    public native int getRet();

    public native void setRet(int ret);

    public native String getAccess_token();

    public native void setAccess_token(String access_token);

    public native int getQuery_authority_cost();

    public native void setQuery_authority_cost(int query_authority_cost);
}
