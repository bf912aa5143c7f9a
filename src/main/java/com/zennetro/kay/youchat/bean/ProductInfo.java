/*
 * Stores one product row, bill and diamond keyed by id, in Realm. The public getters and setters
 * pass through the realmGet$/realmSet$ accessors, so a managed instance reads and writes its
 * stored row.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ProductInfoRealmProxyInterface;

/**
 * 充值列表的实体类
 */

public class ProductInfo extends RealmObject implements ProductInfoRealmProxyInterface {


    /**
     * Primary key; products sharing an id collapse into one stored row.
     */
    @PrimaryKey
    private String id;
    /**
     * bill and diamond are held as strings, so any price or total math has to parse them first.
     */
    private String bill;
    private String diamond;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getBill() {
        return realmGet$bill();
    }

    public void setBill(String bill) {
        realmSet$bill(bill);
    }

    public String getDiamond() {
        return realmGet$diamond();
    }

    public void setDiamond(String diamond) {
        realmSet$diamond(diamond);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$bill() {
        return this.bill;
    }

    @Override
    public void realmSet$bill(String bill) {
        this.bill = bill;
    }

    @Override
    public String realmGet$diamond() {
        return this.diamond;
    }

    @Override
    public void realmSet$diamond(String diamond) {
        this.diamond = diamond;
    }
}
