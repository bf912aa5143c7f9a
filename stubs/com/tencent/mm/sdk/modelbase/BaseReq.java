/*
 * Stand-in for the WeChat open SDK's BaseReq: the fields the app sets on a request.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
