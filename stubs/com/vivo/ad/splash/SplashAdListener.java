package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** Stand-in for vivo's ad SDK (not vivo code): what happens to a splash ad. */
public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
