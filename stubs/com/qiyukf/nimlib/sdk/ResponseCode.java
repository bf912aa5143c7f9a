/*
 * Stand-in for the customer-service SDK's result codes (those this tree uses).
 */
package com.qiyukf.nimlib.sdk;

public interface ResponseCode {

    int RES_SUCCESS = 200;

    int RES_EXCEPTION = 1000;
}
