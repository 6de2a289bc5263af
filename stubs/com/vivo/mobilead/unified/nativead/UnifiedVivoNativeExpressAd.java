package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's native express ad (not vivo code): hands a placeholder view to the app; a tap closes it. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = StandInAd.check(params);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        final VivoNativeExpressView view = new VivoNativeExpressView(activity);
        StandInAd.style(view, Color.rgb(230, 81, 0), new Runnable() {
            @Override
            public void run() {
                listener.onAdClose(view);
            }
        });
        listener.onAdReady(view);
    }
}
