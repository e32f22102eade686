package com.dranora.lawsandrules.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
    private static final String KEY_SHOW_TITLE = "showTitle";
    private static final String KEY_BACK_IN_PAGE = "backInPage";

    private boolean backInPage = true;

    /**
     * @param url        网页地址
     * @param title      标题
     * @param showTitle  是否显示标题栏
     * @param backInPage 返回键是否先在网页内后退
     */
    public static void start(Context context, Activity activity, String url, String title,
                             boolean showTitle, boolean backInPage) {
        putParmToNextPage(KEY_URL, url);
        putParmToNextPage(KEY_TITLE, title);
        putParmToNextPage(KEY_SHOW_TITLE, String.valueOf(showTitle));
        putParmToNextPage(KEY_BACK_IN_PAGE, String.valueOf(backInPage));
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
        String url = getValueFromPrePage(KEY_URL);
        final String title = getValueFromPrePage(KEY_TITLE);
        // 未传入时按 true
        backInPage = !"false".equals(getValueFromPrePage(KEY_BACK_IN_PAGE));
        boolean showTitle = !"false".equals(getValueFromPrePage(KEY_SHOW_TITLE));

        View titleBar = (View) mBinding.tvTitle.getParent();
        if (!showTitle && titleBar != null && titleBar != mBinding.getRoot()) {
            titleBar.setVisibility(View.GONE);
        }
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
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 网页链接在本页打开，其他协议（电话、其他应用）交给系统
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 没有能处理的应用，忽略
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 没有传入标题时显示网页标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)
                        && !pageTitle.startsWith("http")) {
                    mBinding.tvTitle.setText(pageTitle);
                }
            }
        });

        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("链接地址为空");
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (backInPage && mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding != null) {
            mBinding.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }
}
