/*
 * Carries an order-creation reply as a plain object: int status and product_id, with amount,
 * app_order_id and product_name as strings. Nothing here is persisted or validated, so the values
 * are exactly what was set.
 */
package com.zennetro.kay.youchat.bean;

/**
 * 支付下单
 */

public class PayOrderBean {

    private int status;
    private int product_id;
    /**
     * amount is text, so a caller doing math must parse it and handle null.
     */
    private String amount;
    private String app_order_id;
    private String product_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApp_order_id() {
        return app_order_id;
    }

    public void setApp_order_id(String app_order_id) {
        this.app_order_id = app_order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
