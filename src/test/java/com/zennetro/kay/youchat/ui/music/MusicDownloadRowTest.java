package com.zennetro.kay.youchat.ui.music;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.MusicData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A download goes on while the search results scroll: its row's holder, reused for another song,
 * keeps that song's state.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloadRowTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
        for (int i = 0; i < 20; i++) {
            AppStart.store().addSong("雨" + i, "歌手", "ID3 song".getBytes(StandardCharsets.UTF_8),
                    "[00:01.00]雨".getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void downloadLeavesTheSongThatReusedItsRow() throws Exception {
        LoginSteps.login("13900000303", null);
        // The download service runs in the app's process (Robolectric starts no bound service).
        for (Class<?> service : new Class<?>[]{FileDownloadService.SharedMainProcessService.class, FileDownloadService.SeparateProcessService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), service),
                    ((android.app.Service) Robolectric.buildService((Class) service).create().get()).onBind(new Intent()));
        }
        MusicPlayer search = Robolectric.buildActivity(MusicPlayer.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_music)).setText("雨");
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.recycleview_music);
        waitFor(() -> results.getAdapter().getItemCount() == 20 && results.findViewHolderForAdapterPosition(0) != null);

        RecyclerView.ViewHolder first = results.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.download).performClick();
        results.scrollBy(0, results.getHeight());
        assertTrue(first.getAdapterPosition() > 0);

        waitFor(() -> LoginSteps.cache().findFirst(MusicData.class));
        assertEquals(View.GONE, first.itemView.findViewById(R.id.music_item_view_playing_icon).getVisibility());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.download).getVisibility());
    }
}
