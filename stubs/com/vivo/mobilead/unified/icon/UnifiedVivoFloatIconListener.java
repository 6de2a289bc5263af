package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK (not vivo code): what happens to a float icon ad. */
public interface UnifiedVivoFloatIconListener {
    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdClose();
}
