package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for vivo's ad drawing (not vivo code): there is no ad server here, so every ad is a
 * placeholder, a solid block with the word 广告, and a tap on it closes it.
 */
public class StandInAd {
    /** Makes a view the placeholder; a tap on it runs onTap. */
    public static void style(TextView view, int color, final Runnable onTap) {
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap.run();
            }
        });
    }

    /** Shows a placeholder over the activity; a tap removes it and runs onClose. */
    public static TextView show(Activity activity, int color, int width, int height, int gravity, final Runnable onClose) {
        final TextView view = new TextView(activity);
        style(view, color, new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) view.getParent()).removeView(view);
                onClose.run();
            }
        });
        activity.addContentView(view, new FrameLayout.LayoutParams(width, height, gravity));
        return view;
    }

    /** The error an ad of an empty position id fails with, or null. */
    public static VivoAdError check(AdParams params) {
        String id = params.getPositionId();
        return id == null || id.isEmpty() ? new VivoAdError(402, "position id is empty") : null;
    }
}
