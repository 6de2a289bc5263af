package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

/** Stand-in for vivo's union SDK (not vivo code): there is no vivo account service here, so init only logs. */
public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d("VivoUnionSDK", "stand-in init, appId " + appId);
    }
}
