package com.fentenix.interfaces.network.protocol.response;

/**
 * The pay server's answer to an order request; RetCode 0 is success.
 */
public class OrderMsgResponse {
    public String OrderID;
    public String view_Schema;
    public int RetCode;
    public String ErrorMsg;
    public String PayParam;
    public int PayChannel_child;
    public String PayInfo;

    public int getRetCode() {
        return RetCode;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getPayParam() {
        return PayParam;
    }

    public int getPayChannel_child() {
        return PayChannel_child;
    }

    public String getPayInfo() {
        return PayInfo;
    }
}
