/*
 * Drives the start-up path through Robolectric: the launcher activity named in the manifest, the
 * privacy screen Yssm, SDK init and the splash ad, the logo screen FirstActivity, and the E_mail
 * screen. Consent is the yssm flag in the "person" preferences; the tests set or read it directly
 * and check which activity each screen starts next through Robolectric's record of started
 * intents. Steps driven by time are advanced by idling the main looper, while the logo screen's
 * wait on MainApplication.x5Load is observed by polling in real time.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.E_mail;
import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.MainApplication;
import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.example.carson_ho.webview_demo.Yssm;
import com.tqvc.naaucw.vivo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** From the launcher through consent, SDK init and the splash ad to the logo screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Uses the same application the activities see, so a flag written through person here is read
     * by the screens under test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences person = app.getSharedPreferences("person", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * Resolves the launcher class from the package's launch intent instead of naming it, then
     * creates, starts and resumes that activity.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Pops the next recorded start, so a second call returns the start after it, or null when
     * there is none.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherWithoutConsentOpensPrivacyScreenOnly() throws Exception {
        // Without stored consent, the launcher forwards to Yssm, finishes, and never creates its
        // splash ad.
        splashActivity splash = (splashActivity) launch();
        assertEquals(Yssm.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertNull(splash.ad);
    }

    @Test
    public void agreeingStoresConsentAndOpensSplashOnce() {
        Yssm yssm = Robolectric.setupActivity(Yssm.class);
        // The privacy screen shows the bundled policy page from the app's assets.
        assertEquals("file:///android_asset/web/yinsi.htm", shadowOf((WebView) yssm.findViewById(R.id.webview)).getLastLoadedUrl());
        yssm.findViewById(R.id.btn_agree).performClick();
        // The button is clicked twice to show that only one start of splashActivity is recorded,
        // since the following next call returns null.
        yssm.findViewById(R.id.btn_agree).performClick();
        assertTrue(person.getBoolean("yssm", false));
        assertEquals(View.GONE, yssm.findViewById(R.id.btn_exit).getVisibility());
        assertEquals(splashActivity.class.getName(), next(yssm));
        assertNull(next(yssm));
    }

    @Test
    public void exitAsksUntilConsentIsStored() {
        Yssm refused = Robolectric.setupActivity(Yssm.class);
        refused.findViewById(R.id.btn_exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Before consent is stored, the exit button asks first. The neutral button then finishes
        // the screen once the looper runs the dismissal.
        assertEquals("不同意无法进入游戏", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());

        Yssm agreed = Robolectric.setupActivity(Yssm.class);
        agreed.findViewById(R.id.btn_exit).performClick();
        // Here the positive button leads on to splashActivity and stores consent, so a later exit
        // press finishes at once without a dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(splashActivity.class.getName(), next(agreed));

        Yssm again = Robolectric.setupActivity(Yssm.class);
        again.findViewById(R.id.btn_exit).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void consentedLaunchInitsSdkAndSplashAdLeadsToLogoScreen() throws Exception {
        person.edit().putBoolean("yssm", true).commit();
        splashActivity splash = (splashActivity) launch();
        assertNotNull(splash.ad);
        // Exactly one init success line is logged, and nothing is started before looper time
        // passes.
        assertEquals(1, TestSupport.logged("init ad success"));
        assertNull(next(splash));
        // After five seconds of main-looper time, the splash screen starts FirstActivity and
        // finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(FirstActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyMediaAndSplashIdsAreLoggedAndLogoScreenFollows() throws Exception {
        String mediaId = Constants.MediaID, splashId = Constants.splashId;
        // Empty ids make SDK init fail and log the failure, yet the logo screen still follows. The
        // originals are restored in finally because Constants is static and shared by every test.
        Constants.MediaID = Constants.splashId = "";
        try {
            person.edit().putBoolean("yssm", true).commit();
            splashActivity splash = (splashActivity) launch();
            assertEquals(1, TestSupport.logged("init ad failed"));
            assertEquals(FirstActivity.class.getName(), next(splash));
        } finally {
            Constants.MediaID = mediaId;
            Constants.splashId = splashId;
        }
    }

    @Test
    public void logoScreenWaitsForLogoAndX5ThenOpensGameScreenOnce() throws Exception {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        // The first child of the content frame is the logo view, identified by the drawable its
        // background was created from.
        View logo = ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.jkgg, shadowOf(logo.getBackground()).getCreatedFromResId());
        Thread.sleep(200);
        assertNull(shadowOf(first).peekNextStartedActivity());
        // Neither the first 200 ms nor three more seconds of looper time start anything while
        // x5Load is false, so the screen waits for X5 as well as for its own delay.
        MainApplication.x5Load = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(200);
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).peekNextStartedActivity());
        MainApplication.x5Load = true;
        // Once x5Load is set, the screen is expected to open MainActivityWebkit, store banben as
        // true, and finish.
        assertTrue(TestSupport.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null, 3000));
        assertEquals(MainActivityWebkit.class.getName(), next(first));
        assertTrue(person.getBoolean("banben", false));
        assertTrue(first.isFinishing());
        // The extra 300 ms checks that no second game screen start follows the first.
        Thread.sleep(300);
        assertNull(next(first));
    }

    @Test
    public void emailScreenClosesFromItsButton() {
        E_mail email = Robolectric.setupActivity(E_mail.class);
        email.findViewById(R.id.auth_close_btn).performClick();
        assertTrue(email.isFinishing());
    }
}
