package com.dranora.lawsandrules.module.hot.mvp;

import com.dranora.lawsandrules.common.RWebActivity;

/**
 * 案例网页：在 WebView 中打开 extra "hoturl" 给出的地址，标题取网页标题。
 */
public class HotWebViewActivity extends RWebActivity {

    @Override
    protected String url() {
        return getIntent().getStringExtra("hoturl");
    }
}
