package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.d_2;

/**
 * Stored Realm model whose accessors are all native. RealmManager empties this table each time it
 * is constructed, so rows last only until the next manager is built.
 */
public class AlipayExchangeCashBean extends RealmObject implements d_2 {

    /**
     * Primary key: it must be unique among stored rows.
     */
    @PrimaryKey
    private String id;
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

    public native String getAmount();

    public native void setAmount(String amount);

    public native String getStatus();

    public native void setStatus(String status);

    public native String getCost_bill();

    public native void setCost_bill(String cost_bill);

    public native String getId();

    public native void setId(String id);

    @Override
    public native String realmGet$id();

    public native void realmSet$id(String id);

    @Override
    public native String realmGet$amount();

    @Override
    public native void realmSet$amount(String amount);

    @Override
    public native String realmGet$status();

    @Override
    public native void realmSet$status(String status);

    @Override
    public native String realmGet$cost_bill();

    @Override
    public native void realmSet$cost_bill(String cost_bill);
}
