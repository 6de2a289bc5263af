package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for vivo's ad SDK (not vivo code): the view of a native express ad, which the app places. */
public class VivoNativeExpressView extends TextView {
    public VivoNativeExpressView(Context context) {
        super(context);
    }
}
