/*
 * Helpers used by the test classes. reset cancels and clears the static timers, flags and ad
 * manager in Constants, so that no schedule or state carries into the next test. waitFor polls a
 * condition while running the Robolectric main looper. logged counts captured log lines containing
 * a text. ads finds ad views by walking the window's view tree.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** Resets the app's static ad state between tests and looks for the ads on screen. */
final class TestSupport {
    static void reset() {
        // Cancelling before nulling stops each Timer's thread; dropping the references alone would
        // leave the scheduled tasks running.
        for (Timer t : new Timer[]{Constants.t1, Constants.t3, Constants.t4, Constants.t5, Constants.t6}) {
            if (t != null) t.cancel();
        }
        Constants.t1 = Constants.t3 = Constants.t4 = Constants.t5 = Constants.t6 = null;
        Constants.isReward = Constants.isShowNative = false;
        Constants.adManager = null;
    }

    /** Idles the main looper in real time until the condition holds or the time is up. */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Each pass first runs the work queued on the main looper, so callbacks posted from
            // background threads have taken effect before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            // The deadline is checked after the condition, so a condition that becomes true on the
            // final pass still returns true.
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(50);
        }
    }

    static int logged(String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Substring match, so a line counts once however many times the text appears in it.
            if (item.msg.contains(text)) n++;
        }
        return n;
    }

    /** The placeholder ads on the activity's window. */
    static List<View> ads(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<View> found) {
        // A view counts as an ad only when it is a TextView whose whole text equals "广告", compared
        // with contentEquals rather than as a substring.
        if (view instanceof TextView && "广告".contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
