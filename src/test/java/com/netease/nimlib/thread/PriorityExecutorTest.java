package com.netease.nimlib.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriorityExecutorTest {

    private static Runnable record(final List<String> order, final String name, final CountDownLatch done) {
        return new Runnable() {
            public void run() {
                order.add(name + "@" + Thread.currentThread().getName());
                done.countDown();
            }
        };
    }

    @Test
    public void priorityTasksOvertakeQueuedOnesOnNamedThreads() throws Exception {
        PriorityExecutor executor = new PriorityExecutor("serial", PriorityExecutor.serialExecutor, true);
        final CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(4);
        List<String> order = new CopyOnWriteArrayList<>();
        // The only thread is held, so the rest queue up.
        executor.execute(new Runnable() {
            public void run() {
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignore) {
                    // let go
                }
            }
        });
        Thread.sleep(50);
        executor.execute(record(order, "first", done));
        executor.execute(record(order, "second", done));
        executor.a(record(order, "urgent", done));
        executor.execute(record(order, "third", done));
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("urgent@serial#1", "first@serial#1", "second@serial#1", "third@serial#1"), order);
        executor.b();
    }

    @Test
    public void defaultExecutorRunsInlineAndHandlersGetTheirOwnThread() throws Exception {
        List<String> order = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(2);
        PriorityExecutor.defaultExecutor.execute(record(order, "direct", done));
        assertEquals("direct@" + Thread.currentThread().getName(), order.get(0));

        Handler handler = HandlerManager.getInstance().a("worker");
        handler.post(record(order, "posted", done));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("posted@NIM-worker", order.get(1));
        assertEquals(handler.getLooper(), HandlerManager.getInstance().a("worker").getLooper());
    }
}
