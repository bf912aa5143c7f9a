/*
 * Stand-in for the KSY player SDK's player interface (a video device; the SDK is not served by
 * any registry): the listener types and the calls the app makes.
 */
package com.ksyun.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public interface IMediaPlayer {

    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_ERROR_UNKNOWN = 1;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnLogEventListener {
        void onLogEvent(IMediaPlayer mp, String log);
    }

    void setDataSource(String path) throws IOException;

    void prepareAsync();

    void start();

    void stop();

    void pause();

    void release();

    boolean isPlaying();

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);
}
