/*
 * Shows a splash logo sequence, then opens the app's main web screen once both the logos have
 * finished and the web engine flag is set. The Handler chain in postDelay walks logos and delays
 * on the main thread and sets logosEnd after the last one. A background thread polls every 100 ms
 * until MainApplication.x5Load and logosEnd are both true. It then stores "banben" in the "person"
 * preferences and starts MainActivityWebkit or MainActivity depending on the Android version.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tqvc.naaucw.vivo.R;

public class FirstActivity extends Activity {
    /**
     * Written by the Handler chain when the last logo's time is up and read by the polling thread.
     */
    public boolean logosEnd = false;
    int[] logos;
    long[] delays;
    /**
     * Shared index into logos and delays, starting at 0; the two arrays must stay the same length.
     */
    int ind;
    ImageView iv;
    Context context;
    public static Activity activity ;
    TextView tishi;
    ViewGroup vg;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("VIVO广告", "111111111111111");
        activity = this;
        context = this;

        // 要显示的logo图片
        logos = new int[] {R.drawable.jkgg};
        // 每个logo显示的时间
        delays = new long[] { 3000 };

        iv = new ImageView(this);
        // ind is still 0 here, so the first logo is shown straight away.
        iv.setBackgroundResource(logos[ind]);
        setContentView(iv);

        //获取安卓版本号
        final int sdkInt = Build.VERSION.SDK_INT;

        SharedPreferences person;
        person =context.getSharedPreferences("person",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = person.edit();

        //依次显示logo
        postDelay();

        //等待x5加载完成且logo显示结束后，按系统版本跳转
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean done = false;
                // Waits in a loop rather than blocking the main thread, so the logo keeps drawing
                // while the thread waits.
                while (!done) {
                    if (MainApplication.x5Load && logosEnd) {
                        // Android 6.0 (M) and above goes to MainActivityWebkit, below goes to
                        // MainActivity, and "banben" records which path was taken.
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            edit.putBoolean("banben",true);
                            // commit writes synchronously, so "banben" is stored before the next
                            // activity starts.
                            edit.commit();
                            Log.d("ryw", "高版本==============");

                            Intent intent = new Intent(FirstActivity.this, MainActivityWebkit.class);
                            startActivity(intent);
                            finish();
                        }else {
                            edit.putBoolean("banben",false);
                            Log.d("ryw", "use x5 kit低版本6.0以下 来这里 =================");
                            edit.commit();
                            Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        // Ends the loop so only one activity is launched.
                        done = true;
                    } else {
                        try {
                        // Polls every 100 ms; an interrupted sleep is ignored and the loop simply
                        // checks again.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        }
                    }
                }
            }
        }).start();
    }




    /**
     * Each call schedules one step after the current logo's delay, and each step either shows the
     * next logo and schedules again or marks the end. With one logo and a 3000 ms delay, after 3 s
     * ++ind makes 1, which is not less than the length 1, so logosEnd becomes true.
     */
    public void postDelay() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (++ind >= logos.length) {
                    logosEnd = true;
                } else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }
            }
        }, delays[ind]);
    }



}
