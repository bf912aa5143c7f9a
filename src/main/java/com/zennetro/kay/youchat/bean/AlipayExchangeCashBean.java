/*
 * Stores a record of four string fields as a Realm model keyed by id. Public accessors forward to
 * the realmGet$ and realmSet$ methods, so a Realm-managed instance reads and writes its stored row
 * and an unmanaged one its plain fields. The static block runs once at class load, before any
 * instance exists.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.AlipayExchangeCashBeanRealmProxyInterface;

public class AlipayExchangeCashBean extends RealmObject implements AlipayExchangeCashBeanRealmProxyInterface {

    /**
     * Primary key: each stored object needs its own id, and copying in a second one with an id
     * already stored fails.
     */
    @PrimaryKey
    private String id;
    /**
     * amount, status and cost_bill are kept as strings, so any arithmetic on them needs parsing
     * first, and parsing fails on null, the value before any set.
     */
    private String amount;
    private String status;
    private String cost_bill;

    static {
        fixHelper.fixfunc(new int[]{6686, 6687, 6688, 6689, 6690, 6691, 6692, 6693, 6694, 6695, 6696, 6697, 6698, 6699,
                6700, 6701, 6702});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getCost_bill() {
        return realmGet$cost_bill();
    }

    public void setCost_bill(String cost_bill) {
        realmSet$cost_bill(cost_bill);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$cost_bill() {
        return cost_bill;
    }

    @Override
    public void realmSet$cost_bill(String cost_bill) {
        this.cost_bill = cost_bill;
    }
}
