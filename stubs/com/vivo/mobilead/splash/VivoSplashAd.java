package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's splash ad (not vivo code): an empty position id gives no ad; another shows a
 * full-screen placeholder that is dismissed by a tap or after 5 s.
 */
public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdError error = StandInAd.check(params);
        if (error != null) {
            listener.onNoAD(new AdError(error.getMsg()));
            return;
        }
        final TextView view = StandInAd.show(activity, Color.rgb(0, 105, 92), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                });
        listener.onADPresent();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view.getParent() != null) view.performClick();
            }
        }, 5000);
    }
}
