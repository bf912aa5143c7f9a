package com.ralviria.recordlib.service.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatsManagerTest {
    private HttpServer server;
    private final BlockingQueue<String> queries = new LinkedBlockingQueue<String>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/count", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = "ok".getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
                queries.add(exchange.getRequestURI().getQuery());
            }
        });
        server.start();
        System.setProperty(SuccessCountReporter.URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/count");
    }

    @After
    public void stopServer() {
        System.clearProperty(SuccessCountReporter.URL_PROPERTY);
        server.stop(0);
    }

    // Runs the main looper until the server gets a request or the wait ends.
    private String nextQuery(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String query = null;
        while (query == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            query = queries.poll(20, TimeUnit.MILLISECONDS);
        }
        return query;
    }

    @Test
    public void reportSendsTheGrowingCountToTheSetServer() throws Exception {
        SuccessCountReporter reporter = new SuccessCountReporter(RuntimeEnvironment.getApplication());
        reporter.report();
        assertTrue(nextQuery(5000).startsWith("count=1&elapsed=0"));
        reporter.report();
        assertTrue(nextQuery(5000).startsWith("count=2&elapsed="));
    }

    @Test
    public void statusAndIntervalListenersDriveTheReports() throws Exception {
        StatsManager manager = new StatsManager(RuntimeEnvironment.getApplication());
        // An interval before the stream opens reports nothing.
        manager.getIntervalListener().onGetIntervalSuccess(60, 0);
        assertNull(nextQuery(300));
        manager.getStatusListener().onStatus(StatsManager.STREAM_OPENED, 0, 0, "opened");
        assertTrue(nextQuery(5000).startsWith("count=1&"));
        // A new interval while streaming reports after its tick; a failed one changes nothing.
        manager.getIntervalListener().onGetIntervalFailure(-1, "timeout");
        manager.getIntervalListener().onGetIntervalSuccess(60, 0);
        assertTrue(nextQuery(5000).startsWith("count=2&"));
        // An error stops the reports.
        manager.getStatusListener().onStatus(-1004, 0, 0, "connect failed");
        manager.getIntervalListener().onGetIntervalSuccess(60, 0);
        assertNull(nextQuery(300));
        // Opened again, the reports go on until the stream stops.
        manager.getStatusListener().onStatus(StatsManager.STREAM_OPENED, 0, 0, "opened");
        assertTrue(nextQuery(5000).startsWith("count=3&"));
        manager.getStatusListener().onStatus(StatsManager.STREAM_STOPPED, 0, 0, "stopped");
        manager.getIntervalListener().onGetIntervalSuccess(60, 0);
        assertNull(nextQuery(300));
        assertEquals(0, queries.size());
    }
}
