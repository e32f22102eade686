/*
 * Shows a web page in a WebView under a title bar. start stores the url and title as next-page
 * parameters and opens this screen, which reads them back in initEventAndData. A title that is
 * passed in stays fixed; otherwise the page's own titles are shown as they arrive. Back first
 * walks the WebView history, and the WebView is paused, resumed and destroyed together with the
 * activity.
 */
package com.dranora.lawsandrules.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.databinding.ActivityRwebBinding;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

/**
 * 网页页面：在 WebView 中打开地址，标题栏显示给定标题（没有时取网页标题）。
 */
public class RWebActivity extends BaseActivity<RBasePresenter, ActivityRwebBinding> {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    /**
     * 标题栏总是显示，返回键先在网页内后退（调用方都传 true, true，所以不读这两个参数）。
     *
     * @param url        网页地址
     * @param title      标题
     * @param showTitle  是否显示标题栏
     * @param backInPage 返回键是否先在网页内后退
     */
    public static void start(Context context, Activity activity, String url, String title,
                             boolean showTitle, boolean backInPage) {
        // Both values go into the shared next-page map and leave with the intent that
        // toNextActivity builds; a null title is read back as null.
        putParmToNextPage(KEY_URL, url);
        putParmToNextPage(KEY_TITLE, title);
        toNextActivity(context, RWebActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rweb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected RBasePresenter getPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        String url = url();
        // Final so that the WebChromeClient below can read it; only an empty title lets page
        // titles replace the header text later.
        final String title = getValueFromPrePage(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = mBinding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 启用JS脚本
        webSettings.setDomStorageEnabled(true);
        // With a wide viewport and overview mode, the page uses its own viewport width and opens
        // zoomed out to fit the screen. Zoom is by pinch only, because the on-screen controls are
        // hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 没有传入标题时显示网页标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)
                        && !pageTitle.startsWith("http")) {
                    // Reached only when no title was passed in; page titles beginning with "http"
                    // are skipped, so a text that looks like an address does not become the
                    // header.
                    mBinding.tvTitle.setText(pageTitle);
                }
            }
        });

        // A null or empty url shows a toast and leaves the page blank; the activity stays open.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("链接地址为空");
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 要打开的地址：上个页面传来的 url。
     */
    protected String url() {
        // Protected, so a subclass can supply the address another way; it is read once, in
        // initEventAndData.
        return getValueFromPrePage(KEY_URL);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down the activity and must not be
        // used afterwards.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
