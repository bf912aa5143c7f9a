package com.zennetro.kay.youchat.components.http;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server on every request which app build and device the call comes from: the
 * package, its versionCode and the Android version go out as headers.
 */
public class NetworkInterceptor implements Interceptor {

    private final String packageName;
    private final int versionCode;

    public NetworkInterceptor(Context context, int versionCode) {
        this.packageName = context.getPackageName();
        this.versionCode = versionCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("X-App-Package", packageName)
                .header("X-App-Version", String.valueOf(versionCode))
                .header("X-Os-Version", "Android " + Build.VERSION.RELEASE)
                .build();
        return chain.proceed(request);
    }
}
