package com.example.carson_ho.webview_demo;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Keeps the application for the ad SDKs and starts X5; x5Load tells FirstActivity that X5 has
 * finished, whether it found its core or fell back to the system WebView.
 */
public class MainApplication extends Application {
    public static MainApplication application;
    public static boolean x5Load = false;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            // This callback does nothing; only the view step below marks X5 as finished.
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", "x5内核加载结束：" + b);
                // b is only logged, so the flag is set whether or not the core loaded.
                x5Load = true;
            }
        });
    }
}
