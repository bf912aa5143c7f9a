package com.zennetro.kay.youchat.api;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.bean.login.LoginData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;

import org.robolectric.RuntimeEnvironment;

/**
 * A member logged in the way the login screen does it (SMS code, mobile login, session login, live
 * token), for the tests that need logged-in members. Mobile numbers are new for each member.
 */
final class LoggedIn {

    private static int next = 1000;

    final String mobile;
    final UCMobileLoginData uc;
    final String uid;
    final String token;

    private LoggedIn(String mobile, UCMobileLoginData uc, Session session) {
        this.mobile = mobile;
        this.uc = uc;
        this.uid = session.getLiveUid();
        this.token = session.getLiveToken();
    }

    /** The YouChatApi of the app's Dagger graph. */
    static YouChatApi api() {
        return ((YouChatApplication) RuntimeEnvironment.getApplication()).getComponent().getChatRepository();
    }

    static synchronized String newMobile() {
        return "1380000" + (next++);
    }

    static LoggedIn login(String nickname) {
        YouChatApi api = api();
        String mobile = newMobile();
        api.sendSmsCode(null, mobile).toBlocking().first();
        UCMobileLoginData uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().first().getData();
        LoginData login = api.loginWithSession(uc.getUId(), uc.getSession(), uc.getAuthkey()).toBlocking().first();
        Session session = api.loginNetEase(login.getUctoken(), nickname, "1", "").toBlocking().first().getData();
        return new LoggedIn(mobile, uc, session);
    }

    /** Buys a recharge product and lets the test's own markPaid pay the order. */
    void pay(String productId) {
        String order = api().createPayOrder(token, productId, "alipay", "").toBlocking().first().getApp_order_id();
        AppStart.store().markPaid(order);
    }
}
