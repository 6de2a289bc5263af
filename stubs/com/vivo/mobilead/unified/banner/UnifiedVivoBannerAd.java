package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's banner ad (not vivo code): hands a placeholder view to the app, which places it. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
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
        TextView view = new TextView(activity);
        StandInAd.style(view, Color.rgb(106, 27, 154), new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
        listener.onAdReady(view);
    }
}
