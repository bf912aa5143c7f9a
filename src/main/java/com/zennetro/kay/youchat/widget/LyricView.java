package com.zennetro.kay.youchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Background-music lyric panel: song title and artist, the current and the next lyric line, a
 * pause/resume button and a stop button. The callback gets 0 (resume), 1 (pause) or 2 (stop).
 * setPlayPosition may be called from a timer thread; the lines are updated on the UI thread.
 */
public class LyricView extends RelativeLayout {

    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_STOPPED = 2;

    private TextView songInfoText;
    private TextView currentLineText;
    private TextView nextLineText;
    private ImageView playButton;
    private volatile List<Long> times = new ArrayList<>();
    private volatile List<String> lines = new ArrayList<>();
    private Callback callback;
    private int state = STATE_PLAYING;
    private volatile int currentIndex = -1;

    public LyricView(Context context) {
        super(context);
        init(context);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_lyric, this, true);
        songInfoText = (TextView) findViewById(R.id.tv_lyric_song);
        currentLineText = (TextView) findViewById(R.id.tv_lyric_current);
        nextLineText = (TextView) findViewById(R.id.tv_lyric_next);
        playButton = (ImageView) findViewById(R.id.iv_lyric_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(state == STATE_PLAYING ? STATE_PAUSED : STATE_PLAYING);
            }
        });
        findViewById(R.id.iv_lyric_stop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(STATE_STOPPED);
            }
        });
    }

    private void setState(int newState) {
        state = newState;
        playButton.setSelected(state == STATE_PAUSED);
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    /**
     * Clears the lyric and goes back to the playing state.
     */
    public void reset() {
        times = new ArrayList<>();
        lines = new ArrayList<>();
        currentIndex = -1;
        state = STATE_PLAYING;
        playButton.setSelected(false);
        songInfoText.setText("");
        currentLineText.setText("");
        nextLineText.setText("");
    }

    public void setSongInfo(String title, String artist) {
        StringBuilder builder = new StringBuilder();
        if (title != null) {
            builder.append(title);
        }
        if (artist != null && artist.length() > 0) {
            builder.append(builder.length() > 0 ? " - " : "").append(artist);
        }
        songInfoText.setText(builder.toString());
    }

    /**
     * Start times of the lines in milliseconds, in the order of the lines.
     */
    public void setTimeList(List<? extends Number> timeList) {
        List<Long> list = new ArrayList<>();
        if (timeList != null) {
            for (Number n : timeList) {
                list.add(n.longValue());
            }
        }
        times = list;
        currentIndex = -1;
    }

    public void setLyricList(List<String> lyricList) {
        lines = lyricList == null ? new ArrayList<String>() : new ArrayList<>(lyricList);
        currentIndex = -1;
        showLines(0);
    }

    public void showNoLyric() {
        reset();
        setVisibility(VISIBLE);
        currentLineText.setText(R.string.lyric_none);
    }

    /**
     * Shows the last line whose start time is at or before position (ms).
     */
    public void setPlayPosition(long position) {
        int index = -1;
        List<Long> timeSnapshot = times;
        List<String> lineSnapshot = lines;
        for (int i = 0; i < timeSnapshot.size() && i < lineSnapshot.size(); i++) {
            if (timeSnapshot.get(i) <= position) {
                index = i;
            } else {
                break;
            }
        }
        if (index == currentIndex) {
            return;
        }
        currentIndex = index;
        final int shown = index < 0 ? 0 : index;
        post(new Runnable() {
            @Override
            public void run() {
                showLines(shown);
            }
        });
    }

    private void showLines(int index) {
        currentLineText.setText(index < lines.size() ? lines.get(index) : "");
        nextLineText.setText(index + 1 < lines.size() ? lines.get(index + 1) : "");
    }

    public interface Callback {
        void onStateChanged(int status);
    }
}
