/*
 * Creates MainActivityWebkit before each test and keeps the ADManager it stored in
 * Constants.adManager. The tests call that manager's show and close methods and count the ad views
 * on the window with TestSupport.ads. They check that both game screens load the game page with
 * JavaScript on, along with the reward video, native and icon ads, and the banner and
 * interstitial, first with their default empty ids and then with a banner id set. Constants is
 * static, so tearDown resets it and any test that changes an id restores it in finally.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.example.carson_ho.webview_demo.MainActivity;
import com.example.carson_ho.webview_demo.MainActivityWebkit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game screens, and each ad that ADManager offers on them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private MainActivityWebkit game;
    private ADManager ads;

    @Before
    public void setUp() {
        game = Robolectric.setupActivity(MainActivityWebkit.class);
        ads = Constants.adManager;
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * Checks the loaded URL, the JavaScript setting, and that showNative puts exactly one ad on
     * the given activity. It goes through Constants.adManager, so it drives the manager of
     * whichever screen was created last.
     */
    private static void assertGameAndAds(Activity activity, WebView webView) {
        assertEquals("file:///android_asset/web1/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        Constants.adManager.showNative();
        assertEquals(1, TestSupport.ads(activity).size());
    }

    @Test
    public void systemWebViewScreen() {
        assertGameAndAds(game, (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void x5WebViewScreen() {
        MainActivity x5 = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = x5.findViewById(android.R.id.content);
        // The X5 view's underlying system WebView, reached through getView, is where the URL and
        // settings are checked.
        assertGameAndAds(x5, (WebView) ((com.tencent.smtt.sdk.WebView) content.getChildAt(0)).getView());
    }

    @Test
    public void rewardVideoPlaysClearsFlagAndLoadsTheNext() {
        Constants.isReward = true;
        // The first call must clear isReward. Two reward log lines show that a second video was
        // ready after the first one closed.
        ads.showReward();
        assertFalse(Constants.isReward);
        ads.showReward();
        assertEquals(2, TestSupport.logged("激励视频奖励已发放"));
    }

    @Test
    public void nativeAdShowsAndClosesByTapOrCloseNative() {
        ads.showNative();
        assertTrue(Constants.isShowNative);
        // Tapping the ad view closes it, which clears isShowNative and removes it from the window.
        TestSupport.ads(game).get(0).performClick();
        assertFalse(Constants.isShowNative);
        assertEquals(0, TestSupport.ads(game).size());
        ads.showNative();
        assertEquals(1, TestSupport.ads(game).size());
        ads.closeNative();
        assertFalse(Constants.isShowNative);
        assertEquals(0, TestSupport.ads(game).size());
    }

    @Test
    public void floatIconShows() {
        ads.showIcon();
        assertEquals(1, TestSupport.ads(game).size());
    }

    @Test
    public void bannerAndInterstitialFailOnTheirEmptyIds() {
        // With the default empty ids, both loads fail and log the failure, and nothing is added to
        // the window.
        ads.initBanner();
        ads.showBanner();
        ads.initInters();
        ads.showInters();
        assertEquals(1, TestSupport.logged("Banner广告加载失败"));
        assertEquals(1, TestSupport.logged("插屏广告加载失败"));
        assertEquals(0, TestSupport.ads(game).size());
    }

    @Test
    public void bannerWithAnIdShowsAtTheBottomAndCloses() {
        // A non-empty id is set only for this test and reset in finally, because Constants is
        // shared across tests.
        Constants.BannerID = "banner";
        try {
            ads.initBanner();
            ads.showBanner();
            assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) TestSupport.ads(game).get(0).getLayoutParams()).gravity);
            ads.closeBanner();
            assertEquals(0, TestSupport.ads(game).size());
        } finally {
            Constants.BannerID = "";
        }
    }
}
