/*
 * Stand-in for the FenteNix pay SDK's result callback (the SDK is not served by any registry).
 */
package com.fentenix.interfaces.callback;

public interface IPayResultCallback {
    void onPayResult(int resultCode, String signvalue, String resultInfo);
}
