/*
 * Shows a splash screen for 2000 ms and then replaces itself with MainActivity.
 */
package com.dranora.lawsandrules;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityWelComeBinding;
import com.setsuna.rbase.base.RBasePresenter;

public class WelComeActivity extends BaseActivity<RBasePresenter, ActivityWelComeBinding> {

    /**
     * Built with no looper argument, so it uses the looper of the main thread that creates the
     * activity, and getHome runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            getHome();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The delay of 2000 ms is how long the splash stays visible.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 界面跳转
     */
    public void getHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected RBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wel_come;
    }
}
