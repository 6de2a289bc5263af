package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;

/**
 * Game screen on the system WebView (Android 6.0 and up); it builds the full ADManager, whose
 * timers show the ads over the game.
 */
public class MainActivityWebkit extends Activity {
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(Constants.url);

        // With no stored "banben" this screen passes true, while MainActivity passes false, so the
        // same empty preferences give the two screens different managers.
        boolean banben = getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("banben", true);
        // Each onCreate replaces the shared manager, so ad callbacks that go through
        // Constants.adManager reach the screen created last.
        Constants.adManager = new ADManager(this, this, banben);
    }
}
