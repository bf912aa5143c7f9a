package com.zennetro.kay.youchat.api;

import com.google.gson.Gson;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.SensitiveBean;
import com.zennetro.kay.youchat.bean.SplashBean;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.bean.login.LoginData;
import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.bean.uc.UCResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account side of YouChatApi, as the app's Dagger graph builds it, against the replacement
 * server: start-up, the login chain, members, moments, music and the error log.
 */
@RunWith(RobolectricTestRunner.class)
public class YouChatApiAccountTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void startUpOffersNewVersionAndMaskWords() {
        YouChatApi api = LoginSteps.api();
        AppStart.store().setLatestVersion("7", false, new byte[]{1});
        AppStart.store().addMaskWords("坏词");
        SplashBean splash = api.getSplash("3").toBlocking().first();
        assertEquals(1, splash.getStatus());
        assertEquals(1, splash.getNew_client().getStatus());
        assertEquals("7", splash.getNew_client().getVer());

        SensitiveBean words = api.getSensitiveWords("1").toBlocking().first();
        assertEquals(Arrays.asList("坏词"), words.getNew_mask_word());
        assertTrue(api.getSensitiveWords(words.getNew_version()).toBlocking().first().getNew_mask_word().isEmpty());
    }

    @Test
    public void loginChainGivesLiveTokenAndProfile() {
        YouChatApi api = LoginSteps.api();
        String mobile = LoginSteps.newMobile();
        assertEquals(200, api.sendSmsCode(null, mobile).toBlocking().first().getCode());
        assertEquals(401, api.loginMobile(mobile, "x").toBlocking().first().getCode());

        UCResponse<UCMobileLoginData> uc = api.loginMobile(mobile, AppStart.store().smsCode(mobile)).toBlocking().first();
        assertEquals(200, uc.getCode());
        LoginData login = api.loginWithSession(uc.getData().getUId(), uc.getData().getSession(), uc.getData().getAuthkey())
                .toBlocking().first();
        assertEquals(1, login.getStatus());
        assertEquals(0, login.getIs_reg());
        com.zennetro.kay.youchat.bean.relam.Session session = api.loginNetEase(login.getUctoken(), "小明", "2", "")
                .toBlocking().first().getData();
        LiveData live = api.fetchLiveData(session.getLiveUid(), session.getLiveToken()).toBlocking().first();
        assertEquals(1, live.getStatus());
        assertEquals("小明", live.getInfo().getNickname());
        assertEquals("2", live.getInfo().getSex());
        assertTrue(live.getGift().size() > 0);

        assertEquals(0, api.loginWithSession(uc.getData().getUId(), "other", uc.getData().getAuthkey()).toBlocking().first().getStatus());
        assertEquals(501, api.loginQq("open", "access", "qq").toBlocking().first().getCode());
        assertEquals(501, api.loginWechat("code", "wc", "1").toBlocking().first().getCode());
        assertEquals(501, api.loginWeibo(null, "open", "mb", "access", "1").toBlocking().first().getCode());
    }

    @Test
    public void membersUpdateSearchFollowBlockAndReport() throws Exception {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anna = LoginSteps.account(LoginSteps.newMobile(), "anna");
        LoginSteps.Account ben = LoginSteps.account(LoginSteps.newMobile(), "ben");
        assertEquals(1, api.updateUserField(anna.token, 1, "安娜").toBlocking().first().getStatus());
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        String icon = api.uploadFile(anna.token, avatar.getPath()).toBlocking().first().getUrl();
        LiveData info = api.fetchLiveData(anna.uid, anna.token).toBlocking().first();
        assertEquals("安娜", info.getInfo().getNickname());
        assertEquals(icon, info.getInfo().getIcon());

        assertEquals(anna.uid, api.searchFollowPeople(ben.token, "安娜", "1").toBlocking().first().getList().get(0).getUid());
        FollowBean follow = api.followUser(ben.token, anna.uid, "1").toBlocking().first();
        assertEquals("1", follow.getFollow());
        assertEquals(1, api.getOtherBean(ben.token, anna.uid).toBlocking().first().getInfo().getFriend());
        assertEquals(ben.uid, api.getFollowPeople(anna.token, "1", "2", anna.uid).toBlocking().first().getList().get(0).getUid());
        assertEquals("0", api.followUser(ben.token, anna.uid, "0").toBlocking().first().getFollow());
        assertTrue(api.getFollowPeople(anna.token, "1", "2", anna.uid).toBlocking().first().getList().isEmpty());

        api.followUser(ben.token, anna.uid, "2").toBlocking().first();
        assertEquals(anna.uid, api.getFollowingList(ben.token, "1").toBlocking().first().getList().get(0).getUid());
        api.followUser(ben.token, anna.uid, "0").toBlocking().first();
        assertTrue(api.getFollowingList(ben.token, "1").toBlocking().first().getList().isEmpty());

        assertEquals(1, api.getUserFlag(ben.token, anna.uid).toBlocking().first().getStatus());
    }

    @Test
    public void momentsPublishCommentLikeDelete() throws Exception {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anna = LoginSteps.account(LoginSteps.newMobile(), "anna");
        LoginSteps.Account ben = LoginSteps.account(LoginSteps.newMobile(), "ben");
        byte[] image = {9, 8, 7, 6};
        File file = File.createTempFile("moment", ".jpg");
        Files.write(file.toPath(), image);
        List<String> urls = api.uploadImages(Arrays.asList(file.getPath())).toBlocking().first().getUrl();
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            assertArrayEquals(image, readAll(in));
        }
        // The edit screen sends the URL list as JSON.
        assertEquals(urls, api.publishMoments(anna.token, new Gson().toJson(urls), "你好").toBlocking().first().getList().getImg_list());

        api.followUser(ben.token, anna.uid, "1").toBlocking().first();
        TimeLineFeed.ListBean feed = api.getTimeLine(ben.token, "0", "1").toBlocking().first().getList().get(0);
        assertEquals("你好", feed.getMsg());
        assertEquals(urls, feed.getImg_list());
        assertEquals("不错", api.commentMoment(ben.token, feed.getId(), "不错", anna.uid).toBlocking().first().getNew_comment().get(0).getMsg());
        assertEquals("anna", api.getMomentComments(anna.token, feed.getId(), "1").toBlocking().first().getList().get(0).getR_nickname());
        assertEquals(Arrays.asList("ben"), api.supportFeed(ben.token, feed.getId()).toBlocking().first().getSupport_name());

        assertEquals(0, api.deleteMoment(ben.token, feed.getId()).toBlocking().first().getStatus());
        assertEquals(1, api.deleteMoment(anna.token, feed.getId()).toBlocking().first().getStatus());
        assertTrue(api.getTimeLine(ben.token, "0", "1").toBlocking().first().getList().isEmpty());
    }

    @Test
    public void musicDownloadLogFeedsHotListAndSearch() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anna = LoginSteps.account(LoginSteps.newMobile(), "anna");
        // As the music list logs a finished download: id, lyric, file, name, singer, size, type.
        api.uploadMusic(anna.token, "", "http://lrc/1.lrc", "http://mp3/1.mp3", "晴天", "周", "1024", "mp3").toBlocking().first();
        MusicBean.MusicInfo hot = api.getMusicByNum(anna.token, "10").toBlocking().first().getList().get(0);
        assertEquals("晴天", hot.getName());
        assertEquals("http://lrc/1.lrc", hot.getLyric());
        MusicBean found = api.searchMusic(anna.token, "晴").toBlocking().first();
        assertEquals("http://mp3/1.mp3", found.getList().get(0).getFilepath());
        assertTrue(api.searchMusic(anna.token, "雨").toBlocking().first().getList().isEmpty());
    }

    @Test
    public void errorLogsReachTheServer() {
        YouChatApi api = LoginSteps.api();
        LoginSteps.Account anna = LoginSteps.account(LoginSteps.newMobile(), "anna");
        int before = AppStart.store().errorLogs().size();
        assertEquals(1, api.reportError("崩溃了").toBlocking().first().getStatus());
        assertEquals(1, api.claimReward(anna.token).toBlocking().first().getStatus());
        assertEquals(0, api.reportError("").toBlocking().first().getStatus());
        assertEquals("崩溃了", AppStart.store().errorLogs().get(before).get("error_str"));
        assertEquals(before + 2, AppStart.store().errorLogs().size());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
