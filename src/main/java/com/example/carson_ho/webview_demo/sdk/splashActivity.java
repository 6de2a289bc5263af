/*
 * Launch gate that checks privacy consent and then shows a vivo splash ad. If "yssm" is not set in
 * the "person" preferences, it hands off to Yssm and stops; Yssm returns here once the user
 * agrees. Otherwise it initialises the ad SDKs through ADManager, waits 500 ms, builds the splash
 * parameters and loads the ad. Whether the ad is dismissed or none is available, the listener
 * moves on to FirstActivity.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.Yssm;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class splashActivity extends Activity {
    static String TAG = "VIVO广告";
    static SplashAdParams adParams;
    public static Activity activity;

    public static Context context;
    SharedPreferences person;

    ADManager ad;
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // Both the dismissed and the no-ad paths lead to FirstActivity, so startup continues
            // even when no ad loads.
            Intent intent = new Intent(splashActivity.this, FirstActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onNoAD(AdError error) {

            Log.e("VIVO广告", "111111111111111         " + error.getErrorMsg());
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            Intent intent = new Intent(splashActivity.this, FirstActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        person = context.getSharedPreferences("person", MODE_PRIVATE);
        boolean accepted = person.getBoolean("yssm", false);
        // Without consent no SDK is initialised; the return stops the rest of onCreate after
        // finish.
        if (!accepted) {

            Intent intent = new Intent();
            intent.setClass(this, Yssm.class);
            startActivity(intent);
            finish();
            return;
        }
        // Initialises the SDKs before the splash ad is requested.
        ad = new ADManager(activity, context);
        try {
            // Blocks the main thread for 500 ms before requesting the ad; an interrupt only
            // shortens the wait.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        initProtraitParams();
        VivoSplashAd vivoSplashAd = new VivoSplashAd(activity, splashAdListener, adParams);
        vivoSplashAd.loadAd();

    }

    /**
     * Static so the parameters are built into the shared adParams field, which onCreate reads
     * right after this call.
     */
    public static void initProtraitParams() {
        Log.d(TAG, "初始化开屏广告");
        VADLog.d(TAG, "初始化开屏广告");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.splashId);
        // The ad request waits up to 3000 ms for a splash ad before giving up.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("广告联盟");
        builder.setAppDesc("带给您收入");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

}
