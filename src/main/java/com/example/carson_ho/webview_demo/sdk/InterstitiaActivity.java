/*
 * Wraps one interstitial video slot. initAD builds the request parameters from
 * Constants.InterstitiaID. loadVideoAd then creates a fresh ad object with those parameters and
 * starts loading it. The listener shows the video on the stored activity as soon as onAdReady
 * fires, so a load leads straight to display with no separate show call. Failures and closes are
 * only logged.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Loads the interstitial video ad and shows it on the activity once it is ready.
 */
public class InterstitiaActivity {
    private static final String TAG = "插屏广告";
    private Activity mActivity;
    private AdParams adParams;
    private UnifiedVivoInterstitialAd interstitialAd;

    /**
     * One listener serves every ad object that loadVideoAd creates, and onAdReady reads the
     * interstitialAd field, so it shows the ad created by the latest load.
     */
    private UnifiedVivoInterstitialAdListener listener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            interstitialAd.showVideoAd(mActivity);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "插屏广告加载失败：" + error.getCode() + "....." + error.getMsg());
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "插屏广告被关闭");
        }
    };

    public InterstitiaActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Must run before loadVideoAd, since that method builds the ad from adParams.
     */
    public void initAD() {
        adParams = new AdParams.Builder(Constants.InterstitiaID).build();
    }

    public void loadVideoAd() {
        interstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, listener);
        interstitialAd.loadVideoAd();
    }
}
