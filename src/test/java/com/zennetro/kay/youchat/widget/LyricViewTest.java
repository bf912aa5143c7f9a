package com.zennetro.kay.youchat.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LyricParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The anchor's background-music lyrics, as the anchor screen loads them: a GBK .lrc parsed, the
 * panel following the play position, its pause and stop buttons reported to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricViewTest {

    @Test
    public void lyricsFollowThePlayPositionAndButtonsReportState() throws Exception {
        String lrc = "[ti:月亮代表我的心]\n[ar:邓丽君]\n[00:01.50]你问我爱你有多深\n[00:05.00][00:20.00]我爱你有几分\n"
                + "[00:09.25]我的情也真\n";
        LyricParser parser = new LyricParser();
        parser.setCharset("gbk");
        parser.parse(new ByteArrayInputStream(lrc.getBytes("GBK")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LyricView view = new LyricView(activity);
        activity.setContentView(view);
        view.setSongInfo(parser.getTags().get("ti"), parser.getTags().get("ar"));
        view.setTimeList(parser.getTimes());
        view.setLyricList(parser.getTexts());
        final List<Integer> states = new ArrayList<>();
        view.setCallBack(states::add);

        assertEquals("月亮代表我的心 - 邓丽君", text(view, R.id.tv_lyric_song));
        view.setPlayPosition(9300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的情也真", text(view, R.id.tv_lyric_current));
        assertEquals("我爱你有几分", text(view, R.id.tv_lyric_next));

        view.findViewById(R.id.iv_lyric_play).performClick();
        view.findViewById(R.id.iv_lyric_play).performClick();
        view.findViewById(R.id.iv_lyric_stop).performClick();
        assertEquals("[1, 0, 2]", states.toString());
    }

    private static String text(LyricView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
