/*
 * Stand-in for the QQ open SDK's IUiListener (not served on Maven Central).
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
