package com.fentenix.interfaces.bean;

/**
 * One payment: the order as asked for (fee id, channel) and as answered (order id, pay params).
 */
public class PayInfoBean {
    private String OrderID;
    private String PayParam;
    private String FeeID;
    private int PayChannel;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getPayParam() {
        return PayParam;
    }

    public void setPayParam(String payParam) {
        PayParam = payParam;
    }

    public String getFeeID() {
        return FeeID;
    }

    public void setFeeID(String feeID) {
        FeeID = feeID;
    }

    public int getPayChannel() {
        return PayChannel;
    }

    public void setPayChannel(int payChannel) {
        PayChannel = payChannel;
    }
}
