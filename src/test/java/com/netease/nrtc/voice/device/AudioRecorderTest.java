package com.netease.nrtc.voice.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioRecorderTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final AudioRecordListener listener = new AudioRecordListener() {
        public void onStarting() {
            events.add("starting");
        }

        public void onStarted() {
            events.add("started");
        }

        public void onError(String message) {
            events.add("error");
        }

        public void onFrozen(String message) {
            events.add("frozen");
        }

        public void onStopped() {
            events.add("stopped");
        }
    };

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void capturesTenMillisecondBuffersAgainAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignore) {
                    // stopping
                }
                return size;
            }
        });
        final CountDownLatch[] buffers = {new CountDownLatch(3)};
        AudioRecorder recorder = new AudioRecorder(app, new AudioRecorder.AudioDataCallback() {
            public void onAudioData(byte[] data, int length, int sampleRate) {
                // 16 kHz mono 16-bit: 10 ms is 320 bytes.
                if (length == 320 && sampleRate == 16000) {
                    buffers[0].countDown();
                }
            }
        }, listener);
        assertTrue(recorder.startRecording());
        assertTrue(buffers[0].await(5, TimeUnit.SECONDS));
        recorder.stopRecording();

        buffers[0] = new CountDownLatch(3);
        assertTrue(recorder.startRecording());
        assertTrue(buffers[0].await(5, TimeUnit.SECONDS));
        recorder.stopRecording();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.containsAll(java.util.Arrays.asList("starting", "started", "stopped")));
        assertFalse(events.contains("error"));
    }

    @Test
    public void withoutPermissionStartFailsAndCanBeRetried() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecorder recorder = new AudioRecorder(app, null, listener);
        assertFalse(recorder.startRecording());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(recorder.startRecording());
        recorder.stopRecording();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("error"));
    }
}
