package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's float icon ad (not vivo code): shows a small placeholder at the screen's edge. */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = StandInAd.check(params);
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        StandInAd.show(activity, Color.rgb(198, 40, 40), 160, 160, Gravity.END | Gravity.CENTER_VERTICAL, new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
    }
}
