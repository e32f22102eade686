/*
 * Lists the items of one law, either the whole law or one chapter, together with the law's preface
 * and a star toggle. Values from the previous page select the law, the chapter and the mode.
 * initData asks the presenter for items, and the presenter calls back either returnItemsByLaw or
 * returnItemsByChapter, which install a fresh adapter, or the matching failure method, which shows
 * a snackbar. Pull-to-refresh repeats the same request. Bodies starting with "<" are rendered as
 * HTML in a WebView after getNewContent caps image widths; other bodies show as plain text with
 * "<br>" removed. The star state is fetched once at start and flips on each request the server
 * accepts.
 */
package com.dranora.lawsandrules.module.book.mvp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityBookItemBinding;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.utils.base.SnackbarUtils;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BookItemAct extends BaseActivity<BookItemActPresenter, ActivityBookItemBinding> implements BookItemActContract.IBookItemActView, SwipeRefreshLayout.OnRefreshListener {

    private List<MultiItemEntity> data = new ArrayList<>();
    /**
     * Maximum line count of the preface text: 2 while collapsed and 999 while expanded. Tapping
     * the preface switches between them.
     */
    private int line = 2;
    /**
     * Used only when mode is not "0"; it is then passed along with lawID to the chapter request.
     */
    private String chapterID;
    private int lineCount;
    /**
     * "0" loads the whole law; any other value loads a single chapter.
     */
    private String mode;
    /**
     * Preface of the law. Its length and first character decide whether it is shown as plain text,
     * as HTML, or not at all.
     */
    private String sLawPreface;
    private int webFlag = 0;
    /**
     * Whether the user starred the law, as last reported by the server.
     */
    private boolean stared;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Each value is read under a fixed key from the previous page. mode and sLawPreface are
        // used later without null checks, so the caller must supply them.
        lawID = getValueFromPrePage("lawID");
        chapterID = getValueFromPrePage("chapterID");
        mode = getValueFromPrePage("mode");
        sLawPreface = getValueFromPrePage("sLawPreface");
        String lawName = getValueFromPrePage("lawName");
        // The star icon shows the favourite state: code 0 means not starred, any other code means
        // starred; a null response shows a generic error instead, a failed request its message.
        addSubscription(MineApiFactory.ruleIsStared(lawID)
                .subscribe(new Consumer<CodeMessage>() {
                    @Override
                    public void accept(CodeMessage codeMessage) throws Exception {
                        if (codeMessage != null) {
                            // Any non-zero code, for example 1, counts as starred, which keeps the
                            // flag consistent with the icon chosen just below.
                            stared = codeMessage.getCode() != 0;
                            if (codeMessage.getCode() == 0) {
                                //未收藏
                                mBinding.btStar.setImageResource(R.drawable.unstar);
                            } else {
                                //收藏
                                mBinding.btStar.setImageResource(R.drawable.star);
                            }
                        } else {
                            showErrorMsg(getString(R.string.unknow_error));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErrorMsg(throwable.getMessage());
                    }
                }));
        // A tap stars an unstarred law or unstars a starred one; the icon flips once the server
        // accepts it, otherwise its message or the failure is shown.
        mBinding.btStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is chosen from stared as it is at the moment of the tap. The flag
                // changes only in the success handler below, so a second tap before the reply
                // arrives sends the same kind of request again.
                addSubscription((stared ? MineApiFactory.unStarRule(lawID) : MineApiFactory.starRule(lawID))
                        .subscribe(new Consumer<CodeMessage>() {
                            @Override
                            public void accept(CodeMessage codeMessage) throws Exception {
                                // Only code 0 counts as accepted. The flag and the icon then flip
                                // together, so the next tap sends the opposite request.
                                if (codeMessage.getCode() == 0) {
                                    stared = !stared;
                                    mBinding.btStar.setImageResource(stared ? R.drawable.star : R.drawable.unstar);
                                } else {
                                    showErrorMsg(codeMessage.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showErrorMsg(throwable.getMessage());
                            }
                        }));
            }
        });

        final TextView prefaceView = findViewById(R.id.tv_book_item_xuyan);
        // A preface of 0 or 1 characters takes neither branch, so the views keep the visibility
        // the layout gives them.
        if (sLawPreface.length()>1){
            // Only the first character is checked. "<p>x</p>" goes to the WebView, while "Art.
            // 1<br>text" is shown as "Art. 1text" in the text view.
            if (!sLawPreface.substring(0,1).equals("<")){
                prefaceView.setText(sLawPreface.replace("<br>",""));
                // The two displays never show at once: text mode hides the WebView and its
                // wrapper, and HTML mode hides the text view.
                mBinding.tvBookItemWebview.setVisibility(View.GONE);
                mBinding.tvBookItemLl.setVisibility(View.GONE);
                prefaceView.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvBookItemWebview.setVisibility(View.VISIBLE);
                mBinding.tvBookItemLl.setVisibility(View.VISIBLE);
                prefaceView.setVisibility(View.GONE);
                WebSettings webSettings = mBinding.tvBookItemWebview.getSettings();
//            设置自适应屏幕
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
//            启用内置缩放机制
                webSettings.setBuiltInZoomControls(true);
//      用于设置 WebView 是否应该支持 JavaScript，默认不支持。true 表示支持。
                webSettings.setJavaScriptEnabled(false);
                // File access is off, and mixed content is blocked on API 21 and above. The
                // single-column layout, wide viewport and overview mode fit the page to the screen
                // width.
                webSettings.setAllowFileAccess(false);
                webSettings.setSupportMultipleWindows(true);
//        使用localStorage则必须打开
                webSettings.setDomStorageEnabled(true);
//                不加载混合内容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                mBinding.tvBookItemWebview.setBackgroundColor(Color.TRANSPARENT);
                mBinding.tvBookItemWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                mBinding.tvBookItemWebview.setVerticalScrollBarEnabled(false);
                mBinding.tvBookItemWebview.setHorizontalScrollBarEnabled(false);
                mBinding.tvBookItemWebview.getSettings().setUseWideViewPort(true);
                mBinding.tvBookItemWebview.getSettings().setLoadWithOverviewMode(true);

                webSettings.setDisplayZoomControls(false);
                mBinding.tvBookItemWebview.getSettings().setSupportZoom(true);

                mBinding.tvBookItemWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                mBinding.tvBookItemWebview.setWebViewClient(new MyWebViewClient());
                // Every "/api" in the markup, such as src="/api/img/1.png", is prefixed with the
                // server address. This is needed because the base URL passed next is null and
                // cannot resolve relative paths. replaceAll treats the pattern as a regex, which
                // here contains no special characters.
                String html = sLawPreface.replaceAll("/api", "http://203.0.113.10:8002/api");
                // getNewContent caps image widths before loading. The MIME type and encoding are
                // given explicitly because no base URL is given.
                mBinding.tvBookItemWebview.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
            }
        }
        prefaceView.setNestedScrollingEnabled(false);
        prefaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap switches the limit: 2 becomes 999, which expands the preface, and 999
                // becomes 2, which collapses it.
                if (line == 2) {
                    line = 999;
                } else {
                    line = 2;
                }
                prefaceView.setMaxLines(line);
            }
        });
        mBinding.tvBookItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the WebView wrapper only shows a short toast.
                ToastUtils.showShort("webview");
            }
        });
        mBinding.title.setText(lawName);
        mBinding.refreshBookItem.setOnRefreshListener(this);
        // First load; onRefresh later calls the same method.
        initData();
    }

    @Override
    protected BookItemActPresenter getPresenter() {
        return new BookItemActPresenter(this);
    }

    /**
     * Opens this screen through the base class helper, using the given context and activity.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, BookItemAct.class, activity);
    }

    private void initData() {
        // Page 1 with size 9999 fetches every item in one response, so the screen has no paging.
        if (mode.equals("0")) {
            mPresenter.getItemsByLaw(1, 9999, lawID);
        } else {
            mPresenter.getItemsByChapter(1, 9999, lawID, chapterID);
        }
    }

    @Override
    public void returnItemsByChapter(LawItemEntity lawItemEntity) {
        // Stops the spinner for both the first load and a pull-to-refresh.
        mBinding.refreshBookItem.setRefreshing(false);
        final List<LawItemEntity.DataBean.ListBean> list = lawItemEntity.getData().getList();
        // A new layout manager and adapter are created for each result, so a refresh replaces the
        // whole list instead of appending to it.
        mBinding.recyBookItem.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        data.clear();
        mBinding.recyBookItem.setAdapter(new BaseQuickAdapter<LawItemEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_book_menu_three,list) {
            @Override
            protected void convert(final BaseViewHolder helper, final LawItemEntity.DataBean.ListBean item) {
                // An expanded item shows both body views. A collapsed item with an empty title
                // shows only its body, so an untitled item is never blank. A collapsed item with a
                // title shows only the title. For example, title "" with isShow false means the
                // body is visible and the title is gone.
                if (item.isShow()) {
                    helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.VISIBLE);
                } else {
                    if (item.getSLawItemTitle().equals("")){
                        helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.GONE);
                        helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.VISIBLE);
                    }else {
                        helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.GONE);
                        helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.tv_book_menu_three_title, item.getSLawItemTitle());
                // A reused row may still hold another item's body: both views are emptied first.
                helper.setText(R.id.tv_book_menu_three_content, "");
                ((WebView) helper.getView(R.id.tv_book_menu_three_webview)).loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // Bodies of 0 or 1 characters stay empty, because both views were cleared just
                // above.
                if (item.getSLawItem().length()>1){
                    // As with the preface, only the first character is checked: text bodies lose
                    // their "<br>" tags, and markup bodies go to the WebView.
                    if (!item.getSLawItem().substring(0,1).equals("<")){
                        helper.setText(R.id.tv_book_menu_three_content, item.getSLawItem().replace("<br>",""));
                    }else {
                        WebView myWebView = helper.getView(R.id.tv_book_menu_three_webview);
                        // The settings are the same as for the preface WebView, applied again on
                        // every bind because rows are reused.
                        WebSettings webSettings = myWebView.getSettings();
//            设置自适应屏幕
                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
//            启用内置缩放机制
                        webSettings.setBuiltInZoomControls(true);
//      用于设置 WebView 是否应该支持 JavaScript，默认不支持。true 表示支持。
                        webSettings.setJavaScriptEnabled(false);
                        webSettings.setAllowFileAccess(false);
                        webSettings.setSupportMultipleWindows(true);
//        使用localStorage则必须打开
                        webSettings.setDomStorageEnabled(true);
//                不加载混合内容
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        }
                        myWebView.setBackgroundColor(Color.TRANSPARENT);
                        myWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        myWebView.setVerticalScrollBarEnabled(false);
                        myWebView.setHorizontalScrollBarEnabled(false);
                        myWebView.getSettings().setUseWideViewPort(true);
                        myWebView.getSettings().setLoadWithOverviewMode(true);

//            设置允许缩放
                        myWebView.getSettings().setSupportZoom(true);

                        myWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        myWebView.setWebViewClient(new MyWebViewClient());
                        // The same "/api" prefixing as for the preface, because this WebView also
                        // loads with a null base URL.
                        String html = item.getSLawItem().replaceAll("/api", "http://203.0.113.10:8002/api");
                        myWebView.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
                    }
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expand flag is set from what is on screen, not from isShow. For
                        // example, a titled row whose content is GONE reports isShown false, so
                        // the flag becomes true and the rebind shows the body.
                        item.setShow(!helper.getView(R.id.tv_book_menu_three_content).isShown());
                        int layoutPosition = helper.getLayoutPosition();
                        // Rebinds only the tapped row, so convert runs again with the new flag.
                        notifyItemChanged(layoutPosition);
                    }
                });
            }
        });
    }

    @Override
    public void returnItemsByLaw(LawItemEntity lawItemEntity) {
        mBinding.refreshBookItem.setRefreshing(false);
        final List<LawItemEntity.DataBean.ListBean> list = lawItemEntity.getData().getList();
        mBinding.recyBookItem.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        // Binds rows exactly as returnItemsByChapter does. Unlike that method, it does not clear
        // data.
        mBinding.recyBookItem.setAdapter(new BaseQuickAdapter<LawItemEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_book_menu_three,list) {
            @Override
            protected void convert(final BaseViewHolder helper, final LawItemEntity.DataBean.ListBean item) {
                // Same visibility rules as the chapter list: an expanded item shows both body
                // views, and a collapsed item shows its title or, if the title is empty, its body.
                if (item.isShow()) {
                    helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.VISIBLE);
                } else {
                    if (item.getSLawItemTitle().equals("")){
                        helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.GONE);
                        helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.VISIBLE);
                    }else {
                        helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_book_menu_three_content).setVisibility(View.GONE);
                        helper.getView(R.id.tv_book_menu_three_webview).setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.tv_book_menu_three_title, item.getSLawItemTitle());
                // A reused row may still hold another item's body: both views are emptied first.
                helper.setText(R.id.tv_book_menu_three_content, "");
                ((WebView) helper.getView(R.id.tv_book_menu_three_webview)).loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // Bodies of 0 or 1 characters stay empty, because both views were cleared just
                // above.
                if (item.getSLawItem().length()>1){
                    if (!item.getSLawItem().substring(0,1).equals("<")){
                        helper.setText(R.id.tv_book_menu_three_content, item.getSLawItem().replace("<br>",""));
                    }else {
                        WebView myWebView = helper.getView(R.id.tv_book_menu_three_webview);
                        // Each bind reapplies the WebView settings, because a recycled row may
                        // reach this branch for the first time.
                        WebSettings webSettings = myWebView.getSettings();
//            设置自适应屏幕
                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
//            启用内置缩放机制
                        webSettings.setBuiltInZoomControls(true);
//      用于设置 WebView 是否应该支持 JavaScript，默认不支持。true 表示支持。
                        webSettings.setJavaScriptEnabled(false);
                        webSettings.setAllowFileAccess(false);
                        webSettings.setSupportMultipleWindows(true);
//        使用localStorage则必须打开
                        webSettings.setDomStorageEnabled(true);
//                不加载混合内容
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        }
                        myWebView.setBackgroundColor(Color.TRANSPARENT);
                        myWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        myWebView.setVerticalScrollBarEnabled(false);
                        myWebView.setHorizontalScrollBarEnabled(false);
                        myWebView.getSettings().setUseWideViewPort(true);
                        myWebView.getSettings().setLoadWithOverviewMode(true);

//            设置允许缩放
                        myWebView.getSettings().setSupportZoom(true);
                        myWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        myWebView.setWebViewClient(new MyWebViewClient());
                        // The same "/api" prefixing as above, because the base URL is null here
                        // too.
                        String html = item.getSLawItem().replaceAll("/api", "http://203.0.113.10:8002/api");
                        myWebView.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
                    }
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A titled row that is collapsed has no visible content, so the tap
                        // expands it. An expanded row has visible content, so the tap collapses
                        // it.
                        item.setShow(!helper.getView(R.id.tv_book_menu_three_content).isShown());
                        int layoutPosition = helper.getLayoutPosition();
                        notifyItemChanged(layoutPosition);
                    }
                });
            }
        });
    }

    // 限制图片宽度以适应屏幕
    private String getNewContent(String htmltext){
        // Jsoup wraps a fragment in html, head and body elements, so the result is a full
        // document. Any exception while parsing returns the input unchanged.
        try {
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                // This overwrites any existing style. For example, <img style="border:1px"> ends
                // up with only "max-width:100%;height:auto;", which scales the image to the view's
                // width while keeping its proportions.
                element.attr("style","max-width:100%;height:auto;");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * Returning false lets the WebView load a tapped link itself, instead of handing it to another
     * app.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false; //默认打开
        }
    }

    @Override
    public void getItemsByChapterFailed(String msg) {
        // Stops the spinner and shows the message as an error snackbar anchored on the list. Any
        // list already shown stays as it was.
        mBinding.refreshBookItem.setRefreshing(false);
        SnackbarUtils.with(mBinding.recyBookItem).setMessage(msg).showError();
    }

    @Override
    public void getItemsByLawFailed(String msg) {
        // Same handling as the chapter failure: the spinner stops and an error snackbar shows the
        // message.
        mBinding.refreshBookItem.setRefreshing(false);
        SnackbarUtils.with(mBinding.recyBookItem).setMessage(msg).showError();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_book_item;
    }

    @Override
    public void onRefresh() {
        // Reruns the current request; the result replaces the adapter.
        initData();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Left empty: failures reach the user through the two failed callbacks instead.
     */
    @Override
    public void showViewError(Throwable t) {

    }

    /**
     * Left empty: the refresh spinner is the only loading indicator.
     */
    @Override
    public void showViewLoading() {

    }
}
