/*
 * Shows one rule's rich-text description in a WebView under a header filled from Intent extras.
 * onCreate reads the extras, init binds the header views and configures the WebView, and only
 * then, when a nonzero ilaw id was passed, the rule is fetched through HotApiFactory. The fetched
 * HTML has its image paths rewritten to the server prefix and every img restyled by getNewContent
 * before it is loaded. The request's Disposable is kept so onDestroy can cancel it before
 * destroying the WebView, and the EventBus registration made in onCreate is undone there too.
 */
package com.dranora.lawsandrules.module.hot.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.api.HotApiFactory;
import com.dranora.lawsandrules.module.hot.bean.RuleEntity;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HotWebViewFWBActivity extends Activity implements View.OnClickListener {

    /**
     * Assigned in init and set to null in onDestroy, so it is only usable between those two calls.
     */
    private WebView webview;
    private String mHotfwb;
    private String mHotfwb_title;
    private String mHotfwb_top;
    private String mHotfwb_time;
    /**
     * Holds the last description after the path rewriting, before getNewContent restyles its
     * images.
     */
    private String mReplace;
    /**
     * Zero means the extra was absent, which skips the network request entirely.
     */
    private int mIlaw;
    /**
     * Kept only so onDestroy can cancel a request that is still pending.
     */
    private Disposable mRule;


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_web_view_fwb);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The default of 0 doubles as the "no rule" marker tested below.
        mIlaw = intent.getIntExtra("hotfwb_ilaw",0);
        mHotfwb_top = intent.getStringExtra("hotfwb_top");
        mHotfwb_title = intent.getStringExtra("hotfwb_title");
        mHotfwb_time = intent.getStringExtra("hotfwb_time");

        // init must run before the subscription because the success callback writes straight into
        // webview, which init assigns.
        init();
        if(mIlaw != 0){
            mRule = HotApiFactory.getRule(mIlaw).subscribe(new Consumer<BaseRespose<RuleEntity>>() {
                @Override
                public void accept(BaseRespose<RuleEntity> ruleEntityBaseRespose) throws Exception {
                    // Only code 0 with non-null data loads content; any other code or null data
                    // leaves the page blank and shows no message.
                    if(ruleEntityBaseRespose.code == 0){
                        if(ruleEntityBaseRespose.data != null) {
                            // normalize image paths to relative ones, then make them all absolute again
                            String replaceAll = ruleEntityBaseRespose.data.getsDescription().replaceAll("http://203.0.113.12:8002/api","/api");
                            // Example: an absolute src carrying the prefix first shrinks to
                            // "/api/img/1.png" and then gets the prefix back exactly once, while
                            // an already relative "/api/img/2.png" gains it as well, so both end
                            // absolute and none is doubled. Every "/api" in the text is rewritten,
                            // not only those inside src attributes.
                            mReplace = replaceAll.replaceAll("/api", "http://203.0.113.12:8002/api");
                            // With a null base URL relative paths would not resolve to the server,
                            // which is why the paths are made absolute first.
                            webview.loadDataWithBaseURL(null, getNewContent(mReplace), "text/html", "utf-8", null);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure only a short toast appears; the header stays and the WebView
                    // stays empty.
                    ToastUtils.showShort("网络错误");
                }
            });
        }

    }

    /**
     * Binds the header views from the extras read in onCreate, wires the close button and
     * configures the WebView before any content is loaded.
     */
    public void init(){
        ImageView hot_wbfwb_finish = findViewById(R.id.hot_wbfwb_finish);
        TextView hot_wbfwb_top = findViewById(R.id.hot_wbfwb_top);
        hot_wbfwb_top.setText(mHotfwb_top);
        webview = findViewById(R.id.hot_wbfwb_webview);
         TextView hot_wbfwb_title = findViewById(R.id.hot_wbfwb_title);
         TextView hot_wbfwb_time = findViewById(R.id.hot_wbfwb_time);
        // Title and time are shown only for non-null, non-empty strings; otherwise they keep the
        // visibility the layout gives them.
        if(mHotfwb_title != null && !mHotfwb_title.equals("")){
            hot_wbfwb_title.setVisibility(View.VISIBLE);
            hot_wbfwb_title.setText(mHotfwb_title);
        }
        if(mHotfwb_time != null && !mHotfwb_time.equals("")){
            hot_wbfwb_time.setVisibility(View.VISIBLE);
            hot_wbfwb_time.setText(mHotfwb_time);
        }
        hot_wbfwb_finish.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小 controler
        webSettings.setJavaScriptEnabled(true);// 启用JS脚本
        webSettings.setAllowFileAccess(true); //允许访问文件
               /* 设置WebView是否支持多窗口。如果设置为true，
                主程序要实现onCreateWindow(WebView, boolean, boolean, Message)，默认false */
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        // setMixedContentMode exists only from API 21, hence the guard; it lets http images load
        // whatever the page's own scheme is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置透明背景:
        webview.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
        webview.getSettings().setTextSize(WebSettings.TextSize.LARGEST); // 设置字体大小
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        // Wide viewport together with overview mode makes the page zoom out to fit the screen
        // width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webview.getSettings().setSupportZoom(true); //是否使用缩放的功能
        webview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        webview.setWebViewClient(new MyWebViewClient());

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.hot_wbfwb_finish){
            finish();
        }
    }

    /**
     * Returning false keeps every link navigation inside this WebView instead of handing the URL
     * to another app.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
    /**
     * Parses the HTML with Jsoup and forces each img to scale down to the view width while keeping
     * its aspect ratio.
     */
    private String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // This replaces any inline style the image already had rather than merging with
                // it.
                element.attr("style", "max-width:100%;height:auto;");
            }
            // Returns the full serialized document, including the html, head and body wrappers
            // Jsoup adds around a fragment.
            return doc.toString();
        } catch (Exception e) {
            // If parsing fails the caller still gets the original HTML, just without the image
            // resizing.
            return htmltext;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
        // pauseTimers pauses timers for every WebView in the process, so onResume must call
        // resumeTimers to undo it.
        webview.pauseTimers();
    }
    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        webview.resumeTimers();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late callback from calling loadDataWithBaseURL on the WebView
        // after it has been destroyed and nulled.
        if (mRule != null) {
            mRule.dispose();
        }
        webview.destroy();
        webview = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public  void event(LawsEntity.DataBean.ListBean listBean){

    }

}
