/*
 * Holds a launch-time configuration reply: int status and isreview, several payment and link
 * settings as strings, a nested new_client part, a list of AlipayListBean entries, and string
 * lists for login messages and opening images. It extends RealmObject, yet its getters and setters
 * touch the fields directly, and none of them changes a value on the way in or out.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;

import java.util.List;

/**
 * 开屏广告返回实体类
 */

public class SplashBean extends RealmObject {

    private int status;
    private String private_live;
    private String app_url;
    private String alipay;
    private String wechat_pay;
    /**
     * zc_pay and isreview are ints and read 0 when unset, while alipay and wechat_pay are strings
     * that stay null.
     */
    private int zc_pay;
    private String send_msg_level;
    /**
     * A single string here, unlike the list of words in SensitiveBean.
     */
    private String mask_word;
    private int isreview;
    /**
     * May be null when the part is absent, so dereferencing it needs a check.
     */
    private NewClientBean new_client;
    private List<AlipayListBean> alipay_list;
    private List<String> login_msg;
    /**
     * Plain string lists; the getters return the stored list itself, or null if it was never set.
     */
    private List<String> openimg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrivate_live() {
        return private_live;
    }

    public void setPrivate_live(String private_live) {
        this.private_live = private_live;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getWechat_pay() {
        return wechat_pay;
    }

    public void setWechat_pay(String wechat_pay) {
        this.wechat_pay = wechat_pay;
    }

    public int getZc_pay() {
        return zc_pay;
    }

    public void setZc_pay(int zc_pay) {
        this.zc_pay = zc_pay;
    }

    public String getSend_msg_level() {
        return send_msg_level;
    }

    public void setSend_msg_level(String send_msg_level) {
        this.send_msg_level = send_msg_level;
    }

    public String getMask_word() {
        return mask_word;
    }

    public void setMask_word(String mask_word) {
        this.mask_word = mask_word;
    }

    public int getIsreview() {
        return isreview;
    }

    public void setIsreview(int isreview) {
        this.isreview = isreview;
    }

    public NewClientBean getNew_client() {
        return new_client;
    }

    public void setNew_client(NewClientBean new_client) {
        this.new_client = new_client;
    }

    public List<AlipayListBean> getAlipay_list() {
        return alipay_list;
    }

    public void setAlipay_list(List<AlipayListBean> alipay_list) {
        this.alipay_list = alipay_list;
    }

    public List<String> getLogin_msg() {
        return login_msg;
    }

    public void setLogin_msg(List<String> login_msg) {
        this.login_msg = login_msg;
    }

    public List<String> getOpenimg() {
        return openimg;
    }

    public void setOpenimg(List<String> openimg) {
        this.openimg = openimg;
    }

    /**
     * Static nested, so entries can be built on their own; every field is a string, including
     * status, which is an int in the outer bean.
     */
    public static class AlipayListBean {

        private String id;
        private String cost_bill;
        private String amount;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCost_bill() {
            return cost_bill;
        }

        public void setCost_bill(String cost_bill) {
            this.cost_bill = cost_bill;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
