package com.zennetro.kay.youchat.bean.login;

import com.zennetro.kay.youchat.bean.ProductInfo;

import io.realm.RealmObject;

import java.util.List;

/**
 * Answer of the member-info request made after login; the app keeps the latest one. errMsg is
 * set when the server refused the session. info is the member's own profile; gift and product are
 * the gifts on offer and the tickets-to-diamonds table.
 */
public class LiveData extends RealmObject {

    private int status;
    private String errMsg;
    private UserInfo info;
    private List<GiftInfo> gift;
    private List<ProductInfo> product;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public UserInfo getInfo() {
        return info;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public List<GiftInfo> getGift() {
        return gift;
    }

    public List<ProductInfo> getProduct() {
        return product;
    }
}
