/*
 * Places a native express ad of 600 by 400 pixels centred over the game and keeps
 * Constants.isShowNative in step with whether one is attached. loadAd builds fresh parameters from
 * Constants.NativeID each time, so no init call is needed. When an ad becomes ready, any previous
 * one is detached first, leaving at most one on screen. closeAD serves both the ad's close
 * callback and outside callers, and it always clears the flag, even when nothing was showing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * Shows the native express ad over the game; Constants.isShowNative is true while it is on screen.
 */
public class UnifiedNativeExpressActivity {
    private static final String TAG = "原生广告";
    private Activity mActivity;
    private VivoNativeExpressView nativeView;

    private UnifiedVivoNativeExpressAdListener listener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            closeAD();
            nativeView = view;
            mActivity.addContentView(view, new FrameLayout.LayoutParams(600, 400, Gravity.CENTER));
            // Set only after the view is attached; the tests poll this flag to learn that the ad
            // is on screen.
            Constants.isShowNative = true;
            Log.d(TAG, "原生广告展示");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "原生广告加载失败：" + error.getCode() + "....." + error.getMsg());
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.d(TAG, "原生广告被关闭");
            closeAD();
        }
    };

    public UnifiedNativeExpressActivity(Activity activity) {
        this.mActivity = activity;
    }

    //加载并展示原生广告
    public void loadAd() {
        AdParams adParams = new AdParams.Builder(Constants.NativeID).build();
        new UnifiedVivoNativeExpressAd(mActivity, adParams, listener).loadAd();
    }

    //关闭原生广告
    public void closeAD() {
        if (nativeView != null && nativeView.getParent() != null) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        nativeView = null;
        Constants.isShowNative = false;
    }
}
