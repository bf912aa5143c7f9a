/*
 * Captures mono 16-bit PCM from the microphone in 10 ms chunks on a dedicated high-priority thread
 * and hands each full chunk to an AudioDataCallback, while reporting lifecycle changes and errors
 * to an AudioRecordListener on the main thread. startRecording creates and starts the AudioRecord,
 * launches the read thread and arms a watchdog on the main-looper handler. stopRecording ends the
 * thread, releases the effects and the recorder, and cancels the watchdog. The read thread and the
 * watchdog share a read counter: the thread bumps it after each delivered chunk, and the watchdog
 * drains it every two seconds. The public entry points are synchronized on the instance, and the
 * AEC, AGC and NS setters only record the desired flag on AudioEffects.
 */
package com.netease.nrtc.voice.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.trace.OrcTrace;
import com.netease.nrtc.util.AudioConfig;
import com.netease.nrtc.util.PermissionUtils;
import com.netease.nrtc.util.thread.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder {

    /**
     * Counts full buffers delivered since the watchdog last looked; the read thread writes it, and
     * the watchdog reads and zeroes it on the main thread.
     */
    private static final class AudioEffectsState {
        int readCount = 0;

        AudioEffectsState() {
        }
    }

    public interface AudioDataCallback {
        /**
         * data is the recorder's single shared buffer, overwritten by the next read, so a callback
         * that keeps samples beyond the call must copy them; length always equals the buffer size,
         * and sampleRate comes from the live AudioRecord.
         */
        void onAudioData(byte[] data, int length, int sampleRate);
    }

    private final class RecordThread extends Thread {
        /**
         * Starts true so the loop runs at once; stopThread flips it, and the loop exits after its
         * current blocking read returns.
         */
        private AtomicBoolean running = new AtomicBoolean(true);

        public RecordThread(String name) {
            super(name);
        }

        public final void stopThread() {
            OrcTrace.info("RtcAudioRecord_J", "stopThread");
            this.running.set(false);
        }

        public final void run() {
            // -19 is Android's urgent-audio priority, which keeps reads ahead of the recorder's
            // internal buffer.
            android.os.Process.setThreadPriority(-19);
            // 3 is AudioRecord.RECORDSTATE_RECORDING; if recording never started, the thread exits
            // at once without calling stop.
            if (AudioRecorder.this.recorder.getRecordingState() == 3) {
                while (this.running.get()) {
                    int bytesRead = AudioRecorder.this.recorder.read(AudioRecorder.this.buffer, 0, AudioRecorder.this.buffer.length);
                    // Only complete 10 ms chunks are delivered and counted; short reads and other
                    // negative codes are dropped, and the loop reads again.
                    if (bytesRead == AudioRecorder.this.buffer.length) {
                        if (AudioRecorder.this.callback != null) {
                            AudioRecorder.this.callback.onAudioData(AudioRecorder.this.buffer, bytesRead, AudioRecorder.this.recorder.getSampleRate());
                        }
                        AudioRecorder.this.effectsState.readCount = AudioRecorder.this.effectsState.readCount + 1;
                    } else if (bytesRead == -3) {
                        this.running.set(false);
                        if (AudioRecorder.this.listener != null) {
                            AudioRecorder.this.handler.post(new Runnable() {
                                public final void run() {
                                    AudioRecorder.this.listener.onError("audio record read data error");
                                }
                            });
                        }
                    }
                }
                // stop runs on this thread after the loop, so the join in stopRecording orders it
                // before the recorder is released.
                try {
                    AudioRecorder.this.recorder.stop();
                } catch (IllegalStateException e) {
                    OrcTrace.error("RtcAudioRecord_J", "AudioRecord.stop failed: " + e.getMessage());
                }
            }
        }
    }

    AudioRecord recorder;
    byte[] buffer;
    private RecordThread recordThread;
    /**
     * Every listener call and every watchdog tick run on the main looper, so listener methods are
     * never invoked on the read thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    AudioEffectsState effectsState = new AudioEffectsState();
    /**
     * Counts consecutive watchdog ticks that saw no reads; startRecording resets it, and so does
     * any tick that saw reads.
     */
    private int idleChecks;
    // Checks every two seconds that buffers are being read; after four empty checks in a row the freeze is reported once.
    private final Runnable freezeWatchdog = new Runnable() {

        @Override
        public final void run() {
            AudioEffectsState state = AudioRecorder.this.effectsState;
            int readCount = state.readCount;
            state.readCount = 0;
            if (readCount == 0) {
                idleChecks++;
                // Returning here stops rescheduling, so a freeze is reported once per start;
                // without a listener the count keeps growing and polling goes on.
                if (idleChecks * 2000 > 6000 && AudioRecorder.this.listener != null) {
                    OrcTrace.error("RtcAudioRecord_J", "Recorder freezed.");
                    AudioRecorder.this.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            AudioRecorder.this.listener.onFrozen("Recorder freezed.");
                        }
                    });
                    return;
                }
            } else {
                idleChecks = 0;
            }
            // Reschedules itself, so only the removeCallbacks in stopRecording ends the cycle.
            AudioRecorder.this.handler.postDelayed(this, 2000L);
        }
    };
    private Context context;
    private AudioEffects audioEffects;
    AudioDataCallback callback;
    AudioRecordListener listener;

    /**
     * audioEffects is null-checked everywhere it is used, so the recorder also runs without
     * effects.
     */
    public AudioRecorder(Context context, AudioDataCallback callback, AudioRecordListener audioRecordListener) {
        this.context = context;
        this.audioEffects = AudioEffects.create();
        this.callback = callback;
        this.listener = audioRecordListener;
    }

    @SuppressLint("NewApi")
    private int initRecording2(int sampleRate) {
        int framesPerBuffer = -1;
        OrcTrace.info("RtcAudioRecord_J", "initRecording(sampleRate=" + sampleRate + ", channels=1)");
        if (!PermissionUtils.hasRecordAudioPermission(this.context)) {
            OrcTrace.error("RtcAudioRecord_J", "RECORD_AUDIO permission is missing");
        } else if (this.recorder != null) {
            OrcTrace.error("RtcAudioRecord_J", "InitRecording() called twice without StopRecording()");
        } else {
            framesPerBuffer = sampleRate / 100;
            this.buffer = new byte[(framesPerBuffer * 2)];
            // 16 and 2 are AudioFormat.CHANNEL_IN_MONO and ENCODING_PCM_16BIT; -1 and -2 are the
            // ERROR and ERROR_BAD_VALUE results.
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
            if (minBufferSize == -1 || minBufferSize == -2) {
                OrcTrace.error("RtcAudioRecord_J", "AudioRecord.getMinBufferSize failed: " + minBufferSize);
                return -1;
            }
            // Doubling gives headroom over the platform minimum, and the max keeps room for at
            // least one chunk; for example, a minimum of 1280 becomes 2560, which exceeds 320.
            minBufferSize = Math.max(minBufferSize * 2, this.buffer.length);
            try {
                // Source 7 is MediaRecorder.AudioSource.VOICE_COMMUNICATION.
                this.recorder = new AudioRecord(7, sampleRate, 16, 2, minBufferSize);
            } catch (IllegalArgumentException e) {
                OrcTrace.error("RtcAudioRecord_J", e.getMessage());
                return -1;
            }
            // 1 is AudioRecord.STATE_INITIALIZED; an uninitialized recorder stays in the field
            // until startRecording frees it through releaseRecorder.
            if (this.recorder == null || this.recorder.getState() != 1) {
                OrcTrace.error("RtcAudioRecord_J", "Failed to create a new AudioRecord instance");
                framesPerBuffer = -1;
            } else if (this.audioEffects != null) {
                // The effects bind to this recorder's session id, so they are attached after
                // construction and before startRecording.
                this.audioEffects.enable(this.recorder.getAudioSessionId());
            }
        }
        return framesPerBuffer;
    }

    /**
     * Drops a recorder that failed to init or start, so the next start tries afresh.
     */
    private void releaseRecorder() {
        // Unlike stopRecording, it leaves the thread, the watchdog and the listener alone, because
        // no new thread or watchdog has been started on the failure paths that call it.
        if (this.audioEffects != null) {
            AudioEffects effects = this.audioEffects;
            if (effects.aec != null) {
                effects.aec.release();
                effects.aec = null;
            }
            if (effects.agc != null) {
                effects.agc.release();
                effects.agc = null;
            }
            if (effects.ns != null) {
                effects.ns.release();
                effects.ns = null;
            }
        }
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
    }

    /**
     * Returns true if a recorder already exists or one was started. The listener sees onStarting
     * first, then either onError or onStarted, in that order on the main thread.
     */
    public final synchronized boolean startRecording() {
        boolean started = false;
        OrcTrace.info("RtcAudioRecord_J", "startRecording");
        if (this.recorder != null) {
            OrcTrace.error("RtcAudioRecord_J", "Audio recorder is already running");
            started = true;
        } else {
            // A leftover thread without a recorder is only signalled to stop, not joined, and the
            // field is replaced below on success.
            if (this.recordThread != null) {
                this.recordThread.stopThread();
                OrcTrace.error("RtcAudioRecord_J", "Audio thread is already running");
            }
            this.handler.post(new Runnable() {
                public final void run() {
                    if (AudioRecorder.this.listener != null) {
                        AudioRecorder.this.listener.onStarting();
                    }
                }
            });
            // A non-positive frame count covers a missing permission, a bad buffer size, a
            // construction failure and a zero-frame rate.
            if (initRecording2(AudioConfig.get(this.context).sampleRate) <= 0) {
                releaseRecorder();
                this.handler.post(new Runnable() {
                    public final void run() {
                        if (AudioRecorder.this.listener != null) {
                            AudioRecorder.this.listener.onError("init audio recorder error");
                        }
                    }
                });
            } else {
                try {
                    this.recorder.startRecording();
                    // startRecording can return without throwing yet leave the recorder stopped,
                    // so the state is checked again.
                    if (this.recorder.getRecordingState() != 3) {
                        OrcTrace.error("RtcAudioRecord_J", "AudioRecord.startRecording failed");
                        releaseRecorder();
                        this.handler.post(new Runnable() {
                            public final void run() {
                                if (AudioRecorder.this.listener != null) {
                                    AudioRecorder.this.listener.onError("start audio recorder error");
                                }
                            }
                        });
                    } else {
                        this.recordThread = new RecordThread("AudioRecordJavaThread");
                        this.recordThread.start();
                        this.handler.post(new Runnable() {
                            public final void run() {
                                if (AudioRecorder.this.listener != null) {
                                    AudioRecorder.this.listener.onStarted();
                                }
                            }
                        });
                        // The idle count is cleared before the first tick is armed, so empty
                        // checks from an earlier session do not carry over.
                        this.idleChecks = 0;
                        this.handler.postDelayed(this.freezeWatchdog, 2000);
                        started = true;
                    }
                } catch (IllegalStateException e) {
                    OrcTrace.error("RtcAudioRecord_J", "AudioRecord.startRecording failed: " + e.getMessage());
                    releaseRecorder();
                    this.handler.post(new Runnable() {
                        public final void run() {
                            if (AudioRecorder.this.listener != null) {
                                AudioRecorder.this.listener.onError("start audio recorder error");
                            }
                        }
                    });
                }
            }
        }
        return started;
    }

    /**
     * Only records the desired AEC flag. It returns false when AEC is unsupported, which also
     * forces the flag off, or when an AEC effect object is held and the value would change.
     * Setting the current value again returns true.
     */
    public final synchronized boolean setBuiltInAec(boolean enable) {
        boolean applied = false;
        if (this.audioEffects == null) {
            OrcTrace.error("RtcAudioRecord_J", "Platform built-in AEC is not supported on this platform");
        } else {
            AudioEffects effects = this.audioEffects;
            OrcTrace.info("RtcAudioEffects_J", "set platform built-in AEC -> " + enable);
            if (!AudioEffects.isAecSupported()) {
                OrcTrace.info("RtcAudioEffects_J", "Platform AEC is not supported");
                effects.aecEnabled = false;
            } else if (effects.aec != null && enable != effects.aecEnabled) {
                OrcTrace.info("RtcAudioEffects_J", "Platform AEC state can't be modified while recording");
            } else {
                effects.aecEnabled = enable;
                applied = true;
            }
        }
        return applied;
    }

    public final synchronized void stopRecording() {
        OrcTrace.info("RtcAudioRecord_J", "stopRecording");
        if (this.recordThread != null) {
            this.recordThread.stopThread();
            // The join result is only logged, and the release below goes ahead even after a
            // timeout.
            if (!ThreadUtils.join(this.recordThread)) {
                OrcTrace.error("RtcAudioRecord_J", "Join of AudioRecordJavaThread timed out");
            }
            this.recordThread = null;
        }
        if (this.audioEffects != null) {
            AudioEffects effects = this.audioEffects;
            OrcTrace.info("RtcAudioEffects_J", "release audio effects");
            if (effects.aec != null) {
                effects.aec.release();
                effects.aec = null;
            }
            if (effects.agc != null) {
                effects.agc.release();
                effects.agc = null;
            }
            if (effects.ns != null) {
                effects.ns.release();
                effects.ns = null;
            }
        }
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
        // onStopped is posted even when nothing was running.
        this.handler.post(new Runnable() {
            public final void run() {
                if (AudioRecorder.this.listener != null) {
                    AudioRecorder.this.listener.onStopped();
                }
            }
        });
        this.handler.removeCallbacks(this.freezeWatchdog);
    }

    /**
     * Follows the same rules as setBuiltInAec, applied to the AGC flag and effect.
     */
    public final synchronized boolean setBuiltInAgc(boolean enable) {
        boolean applied = false;
        if (this.audioEffects == null) {
            OrcTrace.error("RtcAudioRecord_J", "Platform built-in AGC is not supported on this platform");
        } else {
            AudioEffects effects = this.audioEffects;
            OrcTrace.info("RtcAudioEffects_J", "set platform built-in AGC -> " + enable);
            if (!AudioEffects.isAgcSupported()) {
                OrcTrace.info("RtcAudioEffects_J", "Platform AGC is not supported");
                effects.agcEnabled = false;
            } else if (effects.agc != null && enable != effects.agcEnabled) {
                OrcTrace.error("RtcAudioEffects_J", "Platform AGC state can't be modified while recording");
            } else {
                effects.agcEnabled = enable;
                applied = true;
            }
        }
        return applied;
    }

    /**
     * Follows the same rules as setBuiltInAec, applied to the NS flag and effect.
     */
    public final synchronized boolean setBuiltInNs(boolean enable) {
        boolean applied = false;
        if (this.audioEffects == null) {
            OrcTrace.error("RtcAudioRecord_J", "Platform built-in NS is not supported on this platform");
        } else {
            AudioEffects effects = this.audioEffects;
            OrcTrace.info("RtcAudioEffects_J", "set platform built-in NS -> " + enable);
            if (!AudioEffects.isNsSupported()) {
                OrcTrace.info("RtcAudioEffects_J", "Platform NS is not supported");
                effects.nsEnabled = false;
            } else if (effects.ns != null && enable != effects.nsEnabled) {
                OrcTrace.error("RtcAudioEffects_J", "Platform NS state can't be modified while recording");
            } else {
                effects.nsEnabled = enable;
                applied = true;
            }
        }
        return applied;
    }
}
