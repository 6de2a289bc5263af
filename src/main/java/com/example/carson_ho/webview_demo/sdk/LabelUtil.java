/*
 * Fetches a JSON object of labels for one label id over HTTP on a background thread and caches its
 * text under "labels" in the "label" preferences file. Both labelValue lookups parse that cached
 * text on every call. The cache is written only after the body parses as JSON, so a failed fetch
 * leaves the previous labels in force. Until the first success, every lookup returns its default.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the labels of one label id from the label server and keeps them in SharedPreferences, so
 * the last labels fetched stay in force when a later fetch fails.
 */
public class LabelUtil {
    private static LabelUtil instance;

    /**
     * Creates the shared instance lazily; synchronized so that two first callers cannot each build
     * one.
     */
    public static synchronized LabelUtil getInstance() {
        if (instance == null) instance = new LabelUtil();
        return instance;
    }

    //后台线程获取标签
    public void init(final Context context, final String labelId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(Constants.labelUrl + labelId).openStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    in.close();
                    // Parsing before writing means a body that is not a JSON object throws into
                    // the catch and never replaces the cached labels.
                    String json = new JSONObject(out.toString("UTF-8")).toString();
                    context.getSharedPreferences("label", Context.MODE_PRIVATE).edit().putString("labels", json).commit();
                    Log.e("标签", "获取标签成功：" + json);
                } catch (Exception e) {
                    Log.e("标签", "获取标签失败：" + e);
                }
            }
        }).start();
    }

    /**
     * A missing cache reads as "{}" and a corrupt one yields an empty object, so lookups fall back
     * to their defaults instead of throwing.
     */
    private JSONObject labels(Context context) {
        try {
            return new JSONObject(context.getSharedPreferences("label", Context.MODE_PRIVATE).getString("labels", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public boolean labelValue(Context context, String key) {
        return labels(context).optBoolean(key, false);
    }

    public int labelValue(Context context, String key, int defaultValue) {
        return labels(context).optInt(key, defaultValue);
    }
}
