/*
 * Stand-in for the RTC SDK's audio settings (the SDK is not served): the capture sample rate,
 * from the setting nrtc.sampleRate, else 16000 Hz.
 */
package com.netease.nrtc.util;

import android.content.Context;

public final class AudioConfig {
    public final int sampleRate;

    private AudioConfig(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public static AudioConfig get(Context context) {
        return new AudioConfig(Integer.getInteger("nrtc.sampleRate", 16000));
    }
}
