/*
 * Stand-in for the IM SDK's service base (the SDK is not served): gives a service the SDK's
 * context.
 */
package com.netease.nimlib.invocation;

import android.content.Context;

import com.netease.nimlib.SdkContext;

public abstract class ServiceBase {
    protected Context getContext() {
        return SdkContext.getContext();
    }
}
