package com.netease.nrtc.voice.device;

/**
 * Events of an AudioRecorder, all posted to the main thread.
 */
public interface AudioRecordListener {
    void onStarting();

    void onStarted();

    void onError(String message);

    void onFrozen(String message);

    void onStopped();
}
