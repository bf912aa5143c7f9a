package com.netease.nrtc.voice.device;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.netease.nrtc.trace.OrcTrace;

/**
 * The platform's AEC, AGC and NS effects for one capture session: the wanted states are kept
 * until enable attaches the effects to a recorder's session.
 */
final class AudioEffects {
    AcousticEchoCanceler aec;
    AutomaticGainControl agc;
    NoiseSuppressor ns;
    boolean aecEnabled;
    boolean agcEnabled;
    boolean nsEnabled;

    static AudioEffects create() {
        return new AudioEffects();
    }

    static boolean isAecSupported() {
        return AcousticEchoCanceler.isAvailable();
    }

    static boolean isAgcSupported() {
        return AutomaticGainControl.isAvailable();
    }

    static boolean isNsSupported() {
        return NoiseSuppressor.isAvailable();
    }

    /**
     * Creates each wanted and supported effect on the session and switches it on.
     */
    void enable(int audioSession) {
        OrcTrace.info("RtcAudioEffects_J", "enable(audioSession=" + audioSession + ")");
        if (aecEnabled && isAecSupported()) {
            aec = AcousticEchoCanceler.create(audioSession);
            if (aec != null) {
                aec.setEnabled(true);
            }
        }
        if (agcEnabled && isAgcSupported()) {
            agc = AutomaticGainControl.create(audioSession);
            if (agc != null) {
                agc.setEnabled(true);
            }
        }
        if (nsEnabled && isNsSupported()) {
            ns = NoiseSuppressor.create(audioSession);
            if (ns != null) {
                ns.setEnabled(true);
            }
        }
    }
}
