// Stand-in for the GDT ad SDK: video options (kept, not used).
package com.qq.e.ads.cfg;

public class VideoOption {
    public boolean autoPlayMuted;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
