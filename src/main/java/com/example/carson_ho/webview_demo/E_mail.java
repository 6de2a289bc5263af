/*
 * Shows the email layout as a full screen whose close button finishes the activity, which returns
 * the user to whichever screen started it.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tqvc.naaucw.vivo.R;

public class E_mail extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);
        initView();

    }

    public void initView()
    {
        View vClose = findViewById(R.id.auth_close_btn);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified with the outer class because plain this here would be the click
                // listener, not the activity.
                E_mail.this.finish();
            }
        });
    }

}
