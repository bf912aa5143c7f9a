package com.zennetro.kay.youchat.api;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.PayOrderBean;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.main.LiveRoom;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The live side of YouChatApi, as the app's Dagger graph builds it, against the replacement
 * server: live rooms, paid rooms, gifts and the contribution ranking, income, guards, room
 * managers and pay orders.
 */
@RunWith(RobolectricTestRunner.class)
public class YouChatApiLiveTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    private static String startLive(LoginSteps.Account anchor, String type, String cost) {
        return LoginSteps.api().createLiveRoom(anchor.token, "直播", type, cost).toBlocking().first().getInfo().getId();
    }

    private static List<String> liveIds(LoginSteps.Account viewer) {
        List<String> ids = new ArrayList<>();
        for (LiveRoom room : LoginSteps.api().getLiveRoomList(viewer.token, "1", "1").toBlocking().first().getList()) {
            ids.add(room.getId());
        }
        return ids;
    }

    private static String diamonds(LoginSteps.Account member) {
        return LoginSteps.api().fetchLiveData(member.uid, member.token).toBlocking().first().getInfo().getDiamond();
    }

    @Test
    public void liveRoomStartListEnterLeaveEnd() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account viewer = LoginSteps.account(LoginSteps.newMobile(), "viewer");
        String id = startLive(anchor, "0", "0");
        assertTrue(liveIds(viewer).contains(id));

        assertEquals("1", api.getLiveRoomStatus(viewer.token, anchor.uid, id).toBlocking().first().getOnline());
        assertEquals(viewer.uid, api.getWatcherList(anchor.token, id, "1").toBlocking().first().getList().get(0).getUid());
        assertEquals(1, api.leaveRoom(viewer.token).toBlocking().first().getStatus());
        assertEquals("0", api.getWatcherList(anchor.token, id, "1").toBlocking().first().getCount());

        assertEquals(1, api.finishLive(anchor.token).toBlocking().first().getStatus());
        assertFalse(liveIds(viewer).contains(id));
        assertEquals(0, api.updateLiveState(viewer.token, id).toBlocking().first().getStatus());
        assertEquals(0, api.getLiveRoomStatus(viewer.token, anchor.uid, id).toBlocking().first().getStatus());
    }

    @Test
    public void paidRoomIsChargedOnceThenOpens() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account viewer = LoginSteps.account(LoginSteps.newMobile(), "viewer");
        String id = startLive(anchor, "1", "10");
        // is_pay 0: the viewer still has to pay (the profile and main screens then check the balance).
        assertEquals(0, api.checkPayLive(viewer.token, id).toBlocking().first().getIs_pay());
        assertEquals(1, api.checkPayLive(anchor.token, id).toBlocking().first().getIs_pay());
        assertEquals(2, api.getLiveRoomStatus(viewer.token, anchor.uid, id).toBlocking().first().getStatus());

        LoginSteps.buyDiamonds(viewer.token, 1);
        assertEquals(1, api.getLiveRoomStatus(viewer.token, anchor.uid, id).toBlocking().first().getStatus());
        assertEquals("50", diamonds(viewer));
        assertEquals(1, api.checkPayLive(viewer.token, id).toBlocking().first().getIs_pay());
    }

    @Test
    public void giftsLowerBalanceAndFillContributionRanking() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account viewer = LoginSteps.account(LoginSteps.newMobile(), "viewer");
        String id = startLive(anchor, "0", "0");
        LoginSteps.buyDiamonds(viewer.token, 1);
        assertEquals(0, api.sendGift(viewer.token, id, "14", 1).toBlocking().first().getStatus());

        SendGiftResult sent = api.sendGift(viewer.token, id, "1", 5).toBlocking().first();
        assertEquals("55", sent.getRemainDiamond());
        assertEquals("55", sent.getChange().getMember().getDiamond());
        assertEquals("5", sent.getSend_msg().getBill());
        OtherInfo top = api.getContributionsList(viewer.token, anchor.uid, "1").toBlocking().first().getList().get(0);
        assertEquals(viewer.uid, top.getUid());
        assertEquals("5", top.getSend());
    }

    @Test
    public void incomeExchangesLogsAndWithdraws() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account viewer = LoginSteps.account(LoginSteps.newMobile(), "viewer");
        String id = startLive(anchor, "0", "0");
        LoginSteps.buyDiamonds(viewer.token, 4);
        api.sendGift(viewer.token, id, "16", 1).toBlocking().first();

        assertEquals(1214, api.getConvertInfo(anchor.token, "2").toBlocking().first().getChange().getMember().getBill());
        assertEquals("70", diamonds(anchor));
        assertEquals("1", api.getConvertHistory(anchor.token, "1").toBlocking().first().getList().get(0).getType());
        assertEquals("214", api.exchangeToAlipay(anchor.token, "1", "a@pay", "张三", "1").toBlocking().first().getOwn_bill());
        assertEquals(0, api.exchangeToAlipay(anchor.token, "1", "a@pay", "张三", "1").toBlocking().first().getStatus());
        assertEquals(2, api.getConvertHistory(anchor.token, "1").toBlocking().first().getList().size());
        assertEquals("214", api.getExchangeInfo(anchor.token).toBlocking().first().getMember().getBill());
    }

    @Test
    public void goldGuardBoughtAndShown() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account fan = LoginSteps.account(LoginSteps.newMobile(), "fan");
        assertEquals("-1", api.getOtherBean(fan.token, anchor.uid).toBlocking().first().getInfo().getLeft());
        LoginSteps.buyDiamonds(fan.token, 4);
        LoginSteps.buyDiamonds(fan.token, 5);
        // The guard screen: updateStatus(uid, length "1" month, type "0" gold).
        assertEquals(1, api.updateFollowSetting(fan.token, anchor.uid, "1", "0").toBlocking().first().getStatus());
        assertEquals("260", api.getOtherInfo(fan.token, anchor.uid).toBlocking().first().getDiamond());
        OtherInfo guard = api.getOtherBean(fan.token, anchor.uid).toBlocking().first().getInfo();
        assertEquals("0", guard.getType());
        assertEquals("30", guard.getLeft());
        OtherInfo listed = api.getFollowFans(anchor.token, anchor.uid).toBlocking().first().getList().get(0);
        assertEquals(fan.uid, listed.getUid());
        assertEquals("0", listed.getWatch_type());
        assertEquals("30", listed.getWatch_left());
        assertEquals(0, api.updateFollowSetting(fan.token, anchor.uid, "1", "1").toBlocking().first().getStatus());
    }

    @Test
    public void roomManagersSetBeforeLiveHoldTheRole() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anchor = LoginSteps.account(LoginSteps.newMobile(), "anchor");
        LoginSteps.Account helper = LoginSteps.account(LoginSteps.newMobile(), "helper");
        assertEquals(1, api.setLiveOwnOption(anchor.token, helper.uid, "1", "1").toBlocking().first().getStatus());
        assertEquals(helper.uid, api.getFriendList(anchor.token).toBlocking().first().getList().get(0).getUid());
        String id = startLive(anchor, "0", "0");
        assertEquals(1, api.getLiveRoomStatus(helper.token, anchor.uid, id).toBlocking().first().getRole());

        api.setLiveOwnOption(anchor.token, helper.uid, "1", "0").toBlocking().first();
        assertTrue(api.getFriendList(anchor.token).toBlocking().first().getList().isEmpty());
    }

    @Test
    public void payOrderStaysUnpaidUntilMarkedPaid() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account buyer = LoginSteps.account(LoginSteps.newMobile(), "buyer");
        PayOrderBean order = api.createPayOrder(buyer.token, "2", "alipay", "").toBlocking().first();
        assertEquals("30", order.getAmount());
        // The recharge screen keeps polling while the status is 1.
        assertEquals(1, api.getOrderStatus(buyer.token, order.getApp_order_id()).toBlocking().first().getStatus());
        String charge = api.payPingPlusPlus(null, buyer.uc.getSession(), buyer.uc.getAuthkey(), "2", order.getProduct_name(),
                order.getAmount(), "", order.getApp_order_id(), "alipay").toBlocking().first().getData().getRequestParam();
        assertTrue(charge.contains(order.getApp_order_id()));
        assertEquals(1, api.getOrderStatus(buyer.token, order.getApp_order_id()).toBlocking().first().getStatus());
        assertEquals("0", diamonds(buyer));

        assertTrue(AppStart.store().markPaid(order.getApp_order_id()));
        assertNotEquals(1, api.getOrderStatus(buyer.token, order.getApp_order_id()).toBlocking().first().getStatus());
        assertEquals("300", api.getOrderStatus(buyer.token, order.getApp_order_id()).toBlocking().first().getDiamond());
    }
}
