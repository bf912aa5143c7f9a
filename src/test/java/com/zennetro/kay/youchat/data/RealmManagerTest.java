package com.zennetro.kay.youchat.data;

import android.app.Application;
import android.content.Context;

import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;
import com.zennetro.kay.youchat.common.Sha1Util;
import com.zennetro.kay.youchat.ui.watch.presenter.WatchLivePresenter;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The app's local store: opened encrypted with the key derived from the cipher, kept across
 * launches, and the rows the app writes and reads back. A plain Application, so the store is
 * first opened here (the upgrade case runs first: the store lives for the process).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RealmManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void a_upgradeAndRelaunchOpenTheEncryptedStore() throws Exception {
        Realm.init(context);
        String key = new SecurityCipher(context).encryptString("REALM_KEY_SEED", "YOUR_JAQ_KEY_ID");
        key += Sha1Util.sha1(key);
        // the store an older version of the app left behind
        Realm old = Realm.getInstance(new RealmConfiguration.Builder().name("realm_app.realm")
                .schemaVersion(3).encryptionKey(key.getBytes()).build());
        old.executeTransaction(realm -> realm.copyToRealm(session("7", "old")));
        old.close();

        RealmManager first = new RealmManager(context);
        assertEquals(4, first.getRealm().getVersion());
        first.save(session("8", "t8"));
        OtherInfo user = new OtherInfo();
        user.setUid("9");
        first.save(user);
        first.getRealm().close();

        RealmManager next = new RealmManager(context);
        assertEquals("t8", next.findFirstWhere(Session.class, "liveUid", "8").getLiveToken());
        // users cached from the server are dropped at each start
        assertNull(next.findFirst(OtherInfo.class));
    }

    @Test
    public void giftsAndMusicAreStoredOnceAndReadInOrder() {
        RealmManager manager = new RealmManager(context);
        // each login stores the gift list again
        for (String price : Arrays.asList("1", "2")) {
            manager.getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(
                    Arrays.asList(gift("1", price), gift("3", "288"))));
        }
        assertEquals(2, manager.findAll(GiftInfo.class).size());
        assertEquals("2", manager.findFirstWhere(GiftInfo.class, "id", "1").getPrice());

        manager.save(music(1, 100));
        manager.save(music(2, 300));
        manager.save(music(3, 200));
        List<MusicData> played = manager.findAllSorted(MusicData.class, "musicPlayTime", false);
        assertEquals(Arrays.asList(2L, 3L, 1L), Arrays.asList(played.get(0).getId(), played.get(1).getId(),
                played.get(2).getId()));

        manager.deleteWhere(MusicData.class, "name", "3");
        assertEquals(2, manager.findAll(MusicData.class).size());
    }

    @Test
    public void watchHistoryKeepsTheNewestFifty() {
        RealmManager manager = new RealmManager(context);
        WatchLivePresenter presenter = new WatchLivePresenter(null, manager, context);
        for (int uid = 1; uid <= 51; uid++) {
            presenter.saveWatchHistory("room", "", "1", "n" + uid, "1", String.valueOf(uid));
        }
        assertEquals(50, manager.findAll(WatchHistoryBean.class).size());
        assertNull(manager.findFirstWhere(WatchHistoryBean.class, "uid", "1"));
        assertNotNull(manager.findFirstWhere(WatchHistoryBean.class, "uid", "2"));
        assertNotNull(manager.findFirstWhere(WatchHistoryBean.class, "uid", "51"));
    }

    private static Session session(String uid, String token) {
        Session session = new Session();
        session.setLiveUid(uid);
        session.setLiveToken(token);
        return session;
    }

    private static GiftInfo gift(String id, String price) {
        GiftInfo gift = new GiftInfo();
        gift.setId(id);
        gift.setPrice(price);
        return gift;
    }

    private static MusicData music(long id, long playTime) {
        MusicData music = new MusicData();
        music.setId(id);
        music.setName(String.valueOf(id));
        music.setMusicPlayTime(playTime);
        return music;
    }
}
