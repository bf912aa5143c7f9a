/*
 * Stand-in for the streamer SDK's background-music player (an audio device; the SDK is not served
 * by any registry). It decodes nothing: start/pause/resume/stop keep the state, and the position
 * is the wall-clock time played since start, less the paused time.
 */
package com.ralviria.recordlib.service.util.audio;

import android.os.SystemClock;

public class KSYBgmPlayer {

    public interface OnBgmPlayerListener {
        void onCompleted();

        void onError(int what);
    }

    public interface OnBgmPcmListener {
        void onPcm(byte[] data, int length);
    }

    private static KSYBgmPlayer instance;

    private OnBgmPlayerListener playerListener;
    private OnBgmPcmListener pcmListener;
    private float volume = 1.0f;
    private String path;
    private boolean playing;
    private long startedAt;
    private long playedBeforePause;

    public static synchronized KSYBgmPlayer getInstance() {
        if (instance == null) {
            instance = new KSYBgmPlayer();
        }
        return instance;
    }

    public void setOnBgmPlayerListener(OnBgmPlayerListener listener) {
        this.playerListener = listener;
    }

    public void setOnBgmPcmListener(OnBgmPcmListener listener) {
        this.pcmListener = listener;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void start(String path, boolean loop) {
        this.path = path;
        playedBeforePause = 0;
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
    }

    public void pause() {
        if (playing) {
            playedBeforePause += SystemClock.elapsedRealtime() - startedAt;
            playing = false;
        }
    }

    public void resume() {
        if (!playing && path != null) {
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    public void stop() {
        playing = false;
        playedBeforePause = 0;
        path = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return playedBeforePause + (playing ? SystemClock.elapsedRealtime() - startedAt : 0);
    }
}
