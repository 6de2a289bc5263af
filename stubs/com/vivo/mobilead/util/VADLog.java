package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for vivo's ad SDK (not vivo code): its log. */
public class VADLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
