package com.netease.nimlib.protocol.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.SDKOptions;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LbsManagerTest {

    @Test
    public void lookupTakesLinksFromTheServer() throws Exception {
        final AtomicReference<String> query = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lbs", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                query.set(exchange.getRequestURI().getQuery());
                byte[] body = "{\"common\":{\"link\":[\"127.0.0.1:9001\",\"127.0.0.1:9002\"]}}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        try {
            System.setProperty("nim.lbs", "http://127.0.0.1:" + server.getAddress().getPort() + "/lbs");
            SDKOptions options = new SDKOptions();
            options.appKey = "k1";
            SdkContext.init(RuntimeEnvironment.getApplication(), options);
            SdkContext.setAccount("dave");
            LbsManager lbs = LbsManager.getInstance();
            lbs.b();
            for (int i = 0; i < 500 && !"127.0.0.1:9001".equals(lbs.c()); i++) {
                Thread.sleep(10);
            }
            assertEquals("tp=1&sv=29&pv=1&id=dave&k=k1", query.get());
            // c() hands out the links in turn.
            assertEquals("127.0.0.1:9002", lbs.c());
            assertEquals("127.0.0.1:9001", lbs.c());
        } finally {
            server.stop(0);
            System.clearProperty("nim.lbs");
            SdkContext.setAccount(null);
        }
    }
}
