/*
 * Dialog that ADManager's timers show as a reward-video prompt. Tapping its background runs the
 * static authCallback, which ADManager sets right before each show to close the native ad and play
 * the reward video, and then dismisses the dialog. The window is sized to its content after
 * showing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tqvc.naaucw.vivo.R;

public class Reward_activity extends Dialog {


    public Reward_activity(Activity activity) {
        super(activity, R.style.app_dialog);
        // Must come before setContentView, because window features can't be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reward);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView(){
        View background = findViewById(R.id.background);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("广告：","视频套路背景被点击，播放激励视频");
                // authCallback is static and must be assigned before a tap, otherwise this call
                // throws NullPointerException.
                authCallback.callback();
                Reward_activity.this.dismiss();
            }
        });
    }


    @Override
    public void show() {
        // The window attributes are changed only after super.show, when the dialog's window has
        // been laid out.
        super.show();

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        window.setFeatureInt(Window.FEATURE_NO_TITLE, R.layout.activity_reward);

        // 更改对话框宽高
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    //点击背景后的回调
    public interface authCallback {
        void callback();
    }

    /**
     * Shared by every instance, so the last value assigned is used for whichever dialog is tapped.
     */
    public static Reward_activity.authCallback authCallback;

}
