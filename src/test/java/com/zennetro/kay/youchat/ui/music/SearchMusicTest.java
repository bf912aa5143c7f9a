package com.zennetro.kay.youchat.ui.music;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.bean.relam.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background music: the hot list and the search show the server's songs; a downloaded song is
 * saved, logged with the server, shown in my music while the screen stays open and handed back to
 * the anchor with its lyric.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicTest {

    private static final byte[] SONG = "ID3 song".getBytes(StandardCharsets.UTF_8);

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
        AppStart.store().addSong("晴天", "周杰伦", SONG, "[00:01.00]故事的小黄花".getBytes(StandardCharsets.UTF_8));
        AppStart.store().addSong("稻香", "周杰伦", SONG, "[00:01.00]对这个世界".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void hotListAndSearchShowServerSongs() throws Exception {
        LoginSteps.login("13900000301", null);
        SearchMusic screen = Robolectric.buildActivity(SearchMusic.class).setup().get();
        ListView hot = hotList(screen);
        assertEquals("晴天", ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(R.id.music_name)).getText().toString());

        MusicPlayer search = Robolectric.buildActivity(MusicPlayer.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_music)).setText("稻");
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.recycleview_music);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.findViewById(R.id.tv_empty_tip).getVisibility());
    }

    @Test
    public void downloadedSongIsSavedLoggedAndPicked() throws Exception {
        LoginSteps.login("13900000302", null);
        Session session = LoginSteps.session();
        // The download service runs in the app's process (Robolectric starts no bound service).
        for (Class<?> service : new Class<?>[]{FileDownloadService.SharedMainProcessService.class, FileDownloadService.SeparateProcessService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), service),
                    ((android.app.Service) Robolectric.buildService((Class) service).create().get()).onBind(new Intent()));
        }
        SearchMusic screen = Robolectric.buildActivity(SearchMusic.class).setup().get();
        ListView hot = hotList(screen);
        View row = hot.getAdapter().getView(1, null, hot);
        assertEquals(View.GONE, row.findViewById(R.id.play_music).getVisibility());
        row.findViewById(R.id.bt_download_music).performClick();
        final MusicData saved = waitFor(() -> LoginSteps.cache().findFirst(MusicData.class));
        assertEquals("稻香", saved.getName());
        ((ViewPager) screen.findViewById(R.id.vp_search_music)).setCurrentItem(1);
        ListView mine = ((MyMusicFragment) screen.fragments.get(1)).recyclerView;
        waitFor(() -> mine.getCount() == 1);
        waitFor(() -> "稻香".equals(LoginSteps.api().getMusicByNum(session.getLiveToken(), "20")
                .toBlocking().first().getList().get(0).getName()));

        row.findViewById(R.id.play_music).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertArrayEquals(SONG, Files.readAllBytes(Paths.get(result.getStringExtra("musicUrl"))));
        assertEquals("[00:01.00]对这个世界", new String(Files.readAllBytes(Paths.get(result.getStringExtra("lyricUrl"))), StandardCharsets.UTF_8));
    }

    private static ListView hotList(SearchMusic screen) throws Exception {
        final ListView hot = (ListView) screen.findViewById(R.id.rl_music_recyclerview);
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 2);
        return hot;
    }
}
