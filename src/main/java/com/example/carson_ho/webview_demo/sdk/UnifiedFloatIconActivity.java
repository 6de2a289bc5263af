/*
 * Loads the floating icon ad. initAdParams builds the parameters from Constants.IconID and must
 * run before loadAd, which creates a new ad object and starts loading it. The listener displays
 * the icon on the stored activity as soon as it is ready. Failures and closes are only logged,
 * with no retry.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconListener;

/**
 * Loads the float icon ad and shows it on the activity once it is ready.
 */
public class UnifiedFloatIconActivity {
    private static final String TAG = "ICON广告";
    private Activity mActivity;
    private AdParams adParams;
    private UnifiedVivoFloatIconAd floatIconAd;

    /**
     * onAdReady reads the floatIconAd field, so it shows the ad object created by the latest
     * loadAd.
     */
    private UnifiedVivoFloatIconListener listener = new UnifiedVivoFloatIconListener() {
        @Override
        public void onAdReady() {
            floatIconAd.showAd(mActivity);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "ICON广告加载失败：" + error.getCode() + "....." + error.getMsg());
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "ICON广告被关闭");
        }
    };

    public UnifiedFloatIconActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.IconID).build();
    }

    public void loadAd() {
        floatIconAd = new UnifiedVivoFloatIconAd(mActivity, adParams, listener);
        floatIconAd.loadAd();
    }
}
