/*
 * Stand-in for the streamer SDK's configuration (the SDK is not served by any registry): holds
 * what the Builder was given; only the push URL is read back by the stand-in streamer.
 */
package com.ralviria.recordlib.service.core;

public class KSYStreamerConfig {

    public enum ENCODE_METHOD {
        SOFTWARE, HARDWARE
    }

    private String url;
    private int frameRate;
    private int videoResolution;
    private ENCODE_METHOD encodeMethod = ENCODE_METHOD.SOFTWARE;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getVideoResolution() {
        return videoResolution;
    }

    public ENCODE_METHOD getEncodeMethod() {
        return encodeMethod;
    }

    public static class Builder {
        private final KSYStreamerConfig config = new KSYStreamerConfig();

        public Builder setFrameRate(int frameRate) {
            config.frameRate = frameRate;
            return this;
        }

        public Builder setMaxAverageVideoBitrate(int kbps) {
            return this;
        }

        public Builder setMinAverageVideoBitrate(int kbps) {
            return this;
        }

        public Builder setInitAverageVideoBitrate(int kbps) {
            return this;
        }

        public Builder setAutoAdjustBitrate(boolean auto) {
            return this;
        }

        public Builder setAudioBitrate(int kbps) {
            return this;
        }

        public Builder setIFrameIntervalSec(float seconds) {
            return this;
        }

        public Builder setVideoResolution(int resolution) {
            config.videoResolution = resolution;
            return this;
        }

        public Builder setEncodeMethod(ENCODE_METHOD method) {
            config.encodeMethod = method;
            return this;
        }

        public Builder setSampleAudioRateInHz(int hz) {
            return this;
        }

        public Builder setFrontCameraMirror(boolean mirror) {
            return this;
        }

        public Builder setDefaultLandscape(boolean landscape) {
            return this;
        }

        public Builder setEnableStreamStatModule(boolean enable) {
            return this;
        }

        public Builder setUrl(String url) {
            config.url = url;
            return this;
        }

        public KSYStreamerConfig build() {
            return config;
        }
    }
}
