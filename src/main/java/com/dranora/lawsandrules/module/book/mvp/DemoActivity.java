/*
 * Activity that only supplies the activity_demo layout. It gives 0 as its fragment container id,
 * returns no presenter and sets up no events or data.
 */
package com.dranora.lawsandrules.module.book.mvp;

import android.os.Bundle;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityDemoBinding;

public class DemoActivity extends BaseActivity<BookItemActPresenter, ActivityDemoBinding> {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_demo;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected BookItemActPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

    }
}
