package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for vivo's ad SDK (not vivo code): the splash ad's position id and display settings. */
public class SplashAdParams extends AdParams {
    private SplashAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Ignored in this stub; vivo's SDK stops waiting for a splash ad after it.
         */
        public void setFetchTimeout(int timeout) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
