/*
 * Stand-in for the streamer SDK's push streamer (a camera/encoder device; the SDK is not served
 * by any registry). It captures and sends nothing: startStream reports "stream opened" (0) to the
 * OnStatusListener when a push URL is set, or an error (-1) when none is; stopStream reports
 * STATUS_STOPPED. Camera, torch, beauty and music calls only keep their state; the camera starts
 * as the back one.
 */
package com.ralviria.recordlib.service.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.recordlib.service.util.audio.KSYBgmPlayer;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;

public class KSYStreamer {

    public static final int STATUS_OPENED = 0;
    public static final int STATUS_STOPPED = 1;
    public static final int STATUS_NO_URL = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private KSYStreamerConfig config = new KSYStreamerConfig();
    private CameraGLSurfaceView preview;
    private OnStatusListener statusListener;
    private KSYBgmPlayer bgmPlayer;
    private boolean streaming;
    private boolean frontCamera;
    private boolean torchOn;
    private int beautyFilter;
    private boolean previewing = true;
    private boolean headsetPlugged;

    public KSYStreamer(Context context) {
    }

    public void setConfig(KSYStreamerConfig config) {
        this.config = config;
    }

    public KSYStreamerConfig getConfig() {
        return config;
    }

    public void setDisplayPreview(CameraGLSurfaceView preview) {
        this.preview = preview;
    }

    public void setOnStatusListener(OnStatusListener listener) {
        this.statusListener = listener;
    }

    public void enableDebugLog(boolean enable) {
    }

    public void setBeautyFilter(int filter) {
        this.beautyFilter = filter;
    }

    public int getBeautyFilter() {
        return beautyFilter;
    }

    public boolean startStream() {
        if (TextUtils.isEmpty(config.getUrl())) {
            report(STATUS_NO_URL, "no push url");
            return false;
        }
        streaming = true;
        report(STATUS_OPENED, config.getUrl());
        return true;
    }

    public boolean stopStream() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(STATUS_STOPPED, config.getUrl());
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean toggleTorch(boolean on) {
        // A torch exists only on the back camera.
        torchOn = on && !frontCamera;
        return torchOn;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void onDestroy() {
        streaming = false;
        statusListener = null;
        preview = null;
        bgmPlayer = null;
    }

    public void setBgmPlayer(KSYBgmPlayer player) {
        this.bgmPlayer = player;
    }

    public boolean startMixMusic(String path, boolean loop) {
        if (bgmPlayer == null || TextUtils.isEmpty(path)) {
            return false;
        }
        bgmPlayer.start(path, loop);
        return true;
    }

    public boolean stopMixMusic() {
        if (bgmPlayer == null) {
            return false;
        }
        bgmPlayer.stop();
        return true;
    }

    public void setHeadsetPlugged(boolean plugged) {
        this.headsetPlugged = plugged;
    }

    private void report(final int what, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnStatusListener listener = statusListener;
                if (listener != null) {
                    listener.onStatus(what, 0, 0, message);
                }
            }
        });
    }
}
