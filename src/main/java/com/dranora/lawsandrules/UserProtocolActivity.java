/*
 * Shows the user protocol screen and closes it when its back control is tapped.
 */
package com.dranora.lawsandrules;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 用户协议（从登录页打开），协议正文见 res/values/user_protocol.xml。
 */
public class UserProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        // finish ends only this activity, so the previous screen in the task shows again.
        findViewById(R.id.user_protocol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
