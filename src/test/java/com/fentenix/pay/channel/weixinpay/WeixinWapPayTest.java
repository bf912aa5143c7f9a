package com.fentenix.pay.channel.weixinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.fentenix.interfaces.network.protocol.response.OrderMsgResponse;
import com.zennetro.kay.youchat.LoginSteps;

import fentenixpayserver.PayServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat-H5 pay page, started (as its starter does) with a pay callback set, a fee and a
 * channel: it asks the pay server for the order and loads its pay page, then closes unpaid (after
 * the delay, or at once on the back key). The order answers' other branches are run on made-up
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinWapPayTest {
    private static PayServer server;
    private final List<String> calls = new ArrayList<String>();
    private ActivityController<WeixinWapPayActivity> controller;
    private WeixinWapPayActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PayServer.start(0);
        System.setProperty(WeixinWapPayActivity.PAY_SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(WeixinWapPayActivity.PAY_SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        WeixinPayHandler.mCallback = new WeixinPayHandler.PayCallback() {
            public void updateOrderID(String orderId) {
                calls.add("update " + orderId);
            }

            public void onQueryPrev(String orderId, int payChannel, int retCode, String errorMsg) {
                calls.add("prev " + orderId + " " + payChannel + " " + retCode + " " + errorMsg);
            }

            public void onOrderFail(String orderId, int retCode, String errorMsg, String payInfo, String viewSchema) {
                calls.add("orderFail " + orderId + " " + retCode + " " + errorMsg + " " + payInfo + " " + viewSchema);
            }

            public void onPayFail(String orderId, int retCode, String errorMsg, String payInfo) {
                calls.add("payFail " + orderId);
            }
        };
        controller = start();
        activity = controller.get();
        LoginSteps.waitFor(() -> shadowOf(activity.webView).getLastLoadedUrl());
    }

    private static ActivityController<WeixinWapPayActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeixinWapPayActivity.class)
                .putExtra(WeixinWapPayActivity.EXTRA_FEE_ID, "fee1")
                .putExtra(WeixinWapPayActivity.EXTRA_PAY_CHANNEL, 16);
        return Robolectric.buildActivity(WeixinWapPayActivity.class, intent).setup();
    }

    private static OrderMsgResponse response(int retCode, String orderId, String payParam) {
        OrderMsgResponse resp = new OrderMsgResponse();
        resp.RetCode = retCode;
        resp.OrderID = orderId;
        resp.PayParam = payParam;
        resp.ErrorMsg = "msg";
        resp.PayInfo = "info";
        resp.view_Schema = "schema";
        return resp;
    }

    @Test
    public void orderedPayPageLoadsAndClosesUnpaidAfterTheDelay() {
        String order = activity.orderId;
        assertEquals(server.url() + "/pay?order=" + order, shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.finishDelay));
        assertTrue(activity.isFinishing());
        assertEquals("[update " + order + ", payFail " + order + "]", calls.toString());
    }

    @Test
    public void backKeyClosesThePageUnpaidOnce() {
        String order = activity.orderId;
        for (int i = 0; i < 2; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();   // as the system goes on once the page finishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.finishDelay));
        assertEquals("[update " + order + ", payFail " + order + "]", calls.toString());
    }

    @Test
    public void backKeyBeforeTheOrderAnswersTellsThePaySdkOnce() throws Exception {
        controller.pause().stop().destroy();   // the page from setUp goes; a new one starts
        calls.clear();
        final List<Runnable> orders = new ArrayList<Runnable>();
        ShadowPausedAsyncTask.overrideExecutor(orders::add);
        WeixinWapPayActivity early = start().get();
        early.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        early.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The order request goes out only now, and its answer comes to the closed page.
        Thread order = new Thread(orders.get(0));
        order.start();
        order.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(early.finishDelay));
        assertEquals("[payFail null]", calls.toString());
    }

    @Test
    public void successWithWeixinUrlOpensWeChatAndKeepsThePage() {
        new WeixinOrderCallback(activity).onCallback(response(0, "o2", "{\"url\":\"weixin://wap/pay?p=1\"}"));
        assertEquals("weixin://wap/pay?p=1", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.finishDelay));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void earlierOrderAndFailureCloseWithTheirCallbacks() {
        calls.clear();
        new WeixinOrderCallback(activity).onCallback(response(6110, "o3", null));
        assertTrue(activity.isFinishing());
        // A refused order, on a second page (whose own request is held back).
        ShadowPausedAsyncTask.overrideExecutor(order -> { });
        WeixinWapPayActivity second = start().get();
        new WeixinOrderCallback(second).onCallback(response(500, "", null));
        assertTrue(second.isFinishing());
        assertEquals("[update o3, prev o3 16 6110 msg, orderFail null 500 msg info schema]", calls.toString());
    }

    @Test
    public void webViewClientOpensWeixinUrlsAndLoadsOthers() {
        WeixinWebViewClient client = new WeixinWebViewClient(activity);
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://127.0.0.1/next"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.shouldOverrideUrlLoading(activity.webView, "weixin://wap/pay?p=2");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(activity.weixinOpened);
        // With WeChat opened, the timeout no longer closes the page.
        activity.finishHandler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
