/*
 * Models a QQ login response with snake_case field names, mixing string tokens (openid,
 * access_token, pay_token, pf, pfkey) with integer cost counters, expires_in, a ret code and a
 * msg. The accessors keep the underscores, as in getPay_token, so each accessor name matches its
 * field exactly.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UCQQLoginResData {
    static {
        fixHelper.fixfunc(new int[]{5587, 5588, 5589, 5590, 5591, 5592, 5593, 5594, 5595, 5596, 5597, 5598, 5599, 5600, 5601, 5602, 5603, 5604, 5605, 5606, 5607, 5608, 5609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    public UCQQLoginResData() {}

    private String msg;
    private String openid;
    /**
     * The cost fields, expires_in and ret are primitive ints, so a missing value reads as 0 and a
     * 0 in ret or expires_in looks the same as one never set.
     */
    private int authority_cost;
    private String pf;
    private String pay_token;
    private String pfkey;
    private int login_cost;
    private int expires_in;
    private int ret;
    /**
     * access_token, pay_token and openid are plain strings with no expiry tracking here; the
     * caller has to compare them against expires_in.
     */
    private String access_token;
    private int query_authority_cost;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getAuthority_cost() {
        return authority_cost;
    }

    public void setAuthority_cost(int authority_cost) {
        this.authority_cost = authority_cost;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getPay_token() {
        return pay_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public String getPfkey() {
        return pfkey;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public int getLogin_cost() {
        return login_cost;
    }

    public void setLogin_cost(int login_cost) {
        this.login_cost = login_cost;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getQuery_authority_cost() {
        return query_authority_cost;
    }

    public void setQuery_authority_cost(int query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }
}
