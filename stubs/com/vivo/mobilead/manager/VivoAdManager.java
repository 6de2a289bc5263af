package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK (not vivo code): init fails on an empty media id and succeeds otherwise. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config.getMediaId() == null || config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError(401, "media id is empty"));
        } else {
            callback.suceess();
        }
    }
}
