package com.zennetro.kay.youchat.components.http;

import com.zennetro.kay.youchat.common.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logging interceptor of the app's HTTP client. In Mode.FULL it logs each request's method, URL,
 * headers and body, and each response's code, time and body; in Mode.NONE it logs nothing.
 */
public class HttpConfig implements Interceptor {

    public enum Mode {
        NONE,
        FULL
    }

    private static final long MAX_BODY = 64 * 1024;

    private volatile Mode mode = Mode.NONE;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mode != Mode.FULL) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        sb.append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append(buffer.size() > MAX_BODY ? "(" + buffer.size() + "-byte body)" : buffer.readUtf8());
        }
        LogUtil.logDebug(sb.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtil.logDebug("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000L;
        LogUtil.logDebug("<-- " + response.code() + ' ' + response.request().url() + " (" + ms + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
