package com.zennetro.kay.youchat.components.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to one server: the scheme, host and port of each URL are replaced by those
 * of the URL in the system property PROPERTY (read where YouChatApi builds its client, and where
 * the web page screen loads a page); the path and query are kept. Runs and tests point the app at
 * a local server this way.
 */
public class ServerRedirect implements Interceptor {

    public static final String PROPERTY = "youchat.server";

    private final HttpUrl server;

    public ServerRedirect(String server) {
        this.server = HttpUrl.get(server);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }

    /** The same path and query on the server. */
    public HttpUrl redirect(HttpUrl url) {
        return url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
    }
}
