package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (not vivo code): the settings given to VivoAdManager.init. */
public class VAdConfig {
    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        /**
         * Ignored in this stub; vivo's SDK asks this controller before reading device data.
         */
        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return config;
        }
    }
}
