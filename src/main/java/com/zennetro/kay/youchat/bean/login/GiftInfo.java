package com.zennetro.kay.youchat.bean.login;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A gift on offer. Every value is text: price is a whole number of diamonds, type "1" is a
 * repeatable gift and "2" a big animated one.
 */
public class GiftInfo extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String type;
    private String price;
    private String res;
    private String addexp;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getAddexp() {
        return addexp;
    }

    public void setAddexp(String addexp) {
        this.addexp = addexp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
