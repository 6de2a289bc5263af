/*
 * Shows a banner ad pinned to the bottom of the activity. initAdParams must run before loadAd,
 * because it builds the parameters from Constants.BannerID. Each loadAd issues a new banner
 * request. When a banner is ready, any banner already attached is removed first, so at most one
 * stays on screen. Both closeBanner and the ad's own close callback detach it.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Shows the banner ad at the bottom of the activity until closeBanner.
 */
public class UnifiedBannerActivity {
    private static final String TAG = "Banner广告";
    private Activity mActivity;
    private AdParams adParams;
    private View adView;

    private UnifiedVivoBannerAdListener listener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            closeBanner();
            adView = view;
            // The banner is full width and 150 pixels high. It is laid over the content at the
            // bottom with addContentView rather than by resizing the game view.
            mActivity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
            Log.d(TAG, "Banner广告展示");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "Banner广告加载失败：" + error.getCode() + "....." + error.getMsg());
        }

        @Override
        public void onAdClose() {
            closeBanner();
        }
    };

    public UnifiedBannerActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.BannerID).build();
    }

    public void loadAd() {
        new UnifiedVivoBannerAd(mActivity, adParams, listener).loadAd();
    }

    /**
     * Tolerates a null or already-detached view, so repeated calls only clear the field.
     */
    public void closeBanner() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
