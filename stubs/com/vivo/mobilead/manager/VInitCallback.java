package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK (not vivo code): the result of VivoAdManager.init. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
