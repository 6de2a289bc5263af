/*
 * Privacy statement screen that must be accepted before the ad splash and game start. It loads a
 * statement page from the app assets into a WebView. Agreeing, whether through the button or
 * through the exit dialog, goes through startActivityD, which stores "yssm" as true in the
 * "person" preferences and opens splashActivity. splashActivity reads that flag to decide whether
 * to send the user back here. Exit closes at once if the flag was already set, and otherwise asks
 * again with a dialog.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.example.carson_ho.webview_demo.sdk.splashActivity;
import com.tqvc.naaucw.vivo.R;

import java.io.IOException;

public class Yssm extends Activity {
    public static authCallback authCallback;
    SharedPreferences person;
    private Activity activity;
    private boolean isStarted = false;
    Button btn_agree;
    Button btn_exit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyd);
        WebView webView = findViewById(R.id.webview);
        btn_exit = findViewById(R.id.btn_exit);
        btn_agree = findViewById(R.id.btn_agree);

        //预加载一个起始页
        String url = "file:///android_asset/web/yinsi.htm";
        // Replaces the default page with an index or yinsi file if one exists under assets/web.
        try {
            String[] list = getAssets().list("web");
            for (int i = 0; i < list.length; i++) {
                String s = list[i];
                // A later match in the listing overwrites an earlier one; with index.html and
                // yinsi.htm both present, whichever is listed last is loaded.
                if (s.equals("index.html") || s.equals("index.htm") || s.equals("yinsi.htm") || s.equals("yinsi.html")) {
                    url = "file:///android_asset/web/" + s;
                }
                Log.e("app", s + "::ddddd");
            }
        } catch (IOException e) {
            // If the asset folder can't be listed, the default yinsi.htm URL stays in place.
            e.printStackTrace();
        }
        webView.loadUrl(url);

        activity = this;
        person = activity.getSharedPreferences("person", MODE_PRIVATE);
        // Read once when the screen is created; the exit listener uses this captured value, not
        // the live preference.
        final boolean accepted = person.getBoolean("yssm", false);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Yssm.this.startActivityD(true);
            }
        });
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                if (accepted) {
                    activity.finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("不同意无法进入游戏");
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Yssm.this.startActivityD(true);
                        }
                    });
                    builder.setNeutralButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
                    builder.create().show();
                }
            }

        });
        // Keeps the display on while the statement is being read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void startActivityD(boolean isOk) {
        // Guards against a second launch when both the agree button and the dialog's agree action
        // fire.
        if (isStarted) return;
        isStarted = true;
        // Hides both buttons so they can't be pressed again while the next activity opens.
        btn_exit.setVisibility(View.GONE);
        btn_agree.setVisibility(View.GONE);
        SharedPreferences.Editor edit = person.edit();
        edit.putBoolean("yssm", true);
        // commit is synchronous, so splashActivity sees "yssm" as true when it checks the
        // preference right after this.
        edit.commit();
        toGameActivity();
    }

    //跳转到游戏
    private void toGameActivity() {
        Log.e("VivoAd", "直接跳转");
        Intent intent = new Intent(this, splashActivity.class);
        startActivity(intent);
        finish();
    }

    //同意后的回调
    public interface authCallback {
        void callback(boolean result);
    }

}
