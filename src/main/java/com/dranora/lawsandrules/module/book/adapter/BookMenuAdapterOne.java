/*
 * Builds a nested chapter menu for a law. A chapter with sub-chapters binds a new instance of this
 * same adapter into its inner RecyclerView, so the tree renders recursively, while a leaf chapter
 * becomes a toggle. Opening a leaf fetches its articles through BookApiFactory and binds them with
 * an anonymous adapter. That adapter shows plain-text articles in TextViews and HTML articles in a
 * WebView, after getNewContent caps image widths. The activity given to the constructor is only
 * handed down to nested instances.
 */
package com.dranora.lawsandrules.module.book.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.book.api.BookApiFactory;
import com.dranora.lawsandrules.module.book.bean.LawChapter;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.setsuna.rbase.utils.base.SnackbarUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BookMenuAdapterOne extends BaseQuickAdapter<LawChapter, BaseViewHolder> {
    private Activity activity;
    public BookMenuAdapterOne(int layoutResId, @Nullable List<LawChapter> data,Activity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final LawChapter item) {
        // Holders are kept out of recycling so the inner list, its visibility and the click
        // listener set below stay with this chapter's row instead of moving to another row.
        helper.setIsRecyclable(false);
        final RecyclerView recyItem = helper.getView(R.id.recy_book_menu_one);
        // A chapter with a non-empty sub-list is a branch: its children show at once in a nested
        // adapter using the same row layout, and it gets no click listener. A null or empty list
        // makes the chapter a leaf.
        if(item.getList()!=null&&item.getList().size()>0){
            helper.setTextColor(R.id.tv_book_menu_one, MyApp.getAppContext().getResources().getColor(R.color.colorDayTextDark));
            TextView tv_book_menu_one = helper.getView(R.id.tv_book_menu_one);
            // Padding is in pixels, 20 on the left only, which indents branch titles.
            tv_book_menu_one.setPadding(20, 0, 0, 0);
            recyItem.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
            recyItem.setAdapter(new BookMenuAdapterOne(R.layout.item_book_menu_one, item.getList(), activity));
        }else {
            // A newly bound view shows the chapter closed, so its bean starts closed too.
            item.setOpen(false);
            helper.setOnClickListener(R.id.tv_book_menu_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open state lives on the LawChapter bean and is reset when the chapter
                    // is bound again. The else branch fetches again on every opening.
                    if(item.isOpen()){
                        helper.setTextColor(R.id.tv_book_menu_one, MyApp.getAppContext().getResources().getColor(R.color.black));
                        helper.setBackgroundColor(R.id.tv_book_menu_one, MyApp.getAppContext().getResources().getColor(R.color.colorDayBg));
                        recyItem.setVisibility(View.GONE);
                    }else {
                        helper.setTextColor(R.id.tv_book_menu_one, MyApp.getAppContext().getResources().getColor(R.color.white));
                        helper.setBackgroundColor(R.id.tv_book_menu_one,MyApp.getAppContext().getResources().getColor(R.color.colorPrimary));
                        recyItem.setVisibility(View.VISIBLE);
                        // Passes 1 and 999 along with the law and chapter ids as strings. Each
                        // result replaces the inner adapter set by any earlier opening.
                        BookApiFactory.getItemsByChapter(1, 999, item.getILaw() + "", item.getIChapter() + "")
                                .subscribe(new Consumer<LawItemEntity>() {
                                               @Override
                                               public void accept(LawItemEntity lawItemEntity) throws Exception {
                                                   // This callback touches views directly, so it needs
                                                   // the observable to deliver on the main thread.
                                                   List<LawItemEntity.DataBean.ListBean> datas = lawItemEntity.getData().getList();
                                                   recyItem.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
                                                   recyItem.setAdapter(new BaseQuickAdapter<LawItemEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_book_menu_three
                                                           , datas) {
                                                       @Override
                                                       protected void convert(BaseViewHolder helper, LawItemEntity.DataBean.ListBean item) {
                                                           // Article rows opt out of recycling too, so a
                                                           // WebView loaded for one article is not reused for a
                                                           // plain-text one.
                                                           helper.setIsRecyclable(false);
                                                           // An empty title hides the title view. The text is
                                                           // set either way.
                                                           if (item.getSLawItemTitle().equals("")) {
                                                               helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.GONE);
                                                           } else {
                                                               helper.getView(R.id.tv_book_menu_three_title).setVisibility(View.VISIBLE);
                                                           }
                                                           helper.setText(R.id.tv_book_menu_three_title, item.getSLawItemTitle());
                                                           // Content longer than one character that does not
                                                           // start with '<' is plain text, so "Art.<br>One"
                                                           // shows as "Art.One". Content starting with '<',
                                                           // such as "<p>x</p>", is treated as HTML and
                                                           // rendered in the WebView. Content of zero or one
                                                           // character sets neither view.
                                                           if (item.getSLawItem().length() > 1 && !item.getSLawItem().substring(0, 1).equals("<")) {
                                                               helper.setText(R.id.tv_book_menu_three_content, item.getSLawItem().replace("<br>", ""));
                                                           } else if (item.getSLawItem().length() > 1) {
                                                               WebView tvBookMenuThreeWebview = helper.getView(R.id.tv_book_menu_three_webview);
                                                               WebSettings settings = tvBookMenuThreeWebview.getSettings();
                                                               settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应手机
                                                               settings.setBuiltInZoomControls(true);//启用内置缩放控件
                                                               settings.setJavaScriptEnabled(false);//条文内容仅作展示，不运行js代码
                                                               settings.setAllowFileAccess(false);//不允许访问文件数据
                                                               settings.setSupportMultipleWindows(true);//设置支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
                                                               settings.setDomStorageEnabled(true);//设置是否开启DOM存储API权限。如果为true，那么WebView将会使用DOM存储API

                                                               // Mixed-content mode exists only from API 21, hence
                                                               // the version check.
                                                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                                   // 不加载http和https混合的页面
                                                                   settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                                                               }

                                                               // A fully transparent background lets the row's own
                                                               // background show behind the HTML.
                                                               tvBookMenuThreeWebview.setBackgroundColor(Color.argb(0, 0, 0, 0));
                                                               tvBookMenuThreeWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                                                               tvBookMenuThreeWebview.setVerticalScrollBarEnabled(false);//滚动条垂直
                                                               tvBookMenuThreeWebview.setHorizontalScrollBarEnabled(false);//滚动条水平
                                                               tvBookMenuThreeWebview.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
                                                               tvBookMenuThreeWebview.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
                                                               tvBookMenuThreeWebview.getSettings().setSupportZoom(true);// 设置支持缩放
                                                               tvBookMenuThreeWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);//最大
                                                               tvBookMenuThreeWebview.setWebViewClient(new MyWebViewClient());
                                                               // The HTML is loaded with a null base URL, so every
                                                               // "/api" path is rewritten to an absolute one on a
                                                               // fixed host. replaceAll treats "/api" as a regex,
                                                               // which here matches only the literal text.
                                                               String newStr = item.getSLawItem().replaceAll("/api", "http://203.0.113.12:8002/api");
                                                               tvBookMenuThreeWebview.loadDataWithBaseURL(null, getNewContent(newStr), "text/html", "utf-8", null);
                                                           }

                                                       }
                                                   });
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   // Errors show the throwable's message in a snackbar
                                                   // anchored on the inner list. The list stays visible
                                                   // and the open flag is still flipped, because that
                                                   // flip ran synchronously in onClick.
                                                   SnackbarUtils.with(recyItem).setMessage(throwable.getMessage()).showError();
                                               }
                                           }
                                );
                    }
                    // The flag is flipped after both branches, so the next tap takes the other
                    // branch. It flips whether or not the fetch succeeds.
                    item.setOpen(!item.isOpen());
                }
            });
        }
        item.getIParent();
        // Every chapter, branch or leaf, shows its name in the same TextView.
        helper.setText(R.id.tv_book_menu_one, item.getSChapterName());
    }

    /**
     * Parses the HTML with Jsoup and sets each img's style to max-width:100%;height:auto,
     * replacing any style it had, so images shrink to the WebView's width. The returned string is
     * the whole Jsoup document, including the html, head and body wrappers Jsoup adds around a
     * fragment. On any exception, the input is returned unchanged.
     */
    private String getNewContent(String htmltext)
    {
        try
        {
            Document doc=Jsoup.parse(htmltext);
            Elements elements= doc.getElementsByTag("img");

            for (Element element : elements) {

                element.attr("style","max-width:100%;height:auto;");
            }
            return doc.toString();
        }
        catch (Exception e)
        {
            return htmltext;
        }
    }
    //在当前WebView内处理链接跳转
    class MyWebViewClient extends WebViewClient {
        /**
         * Returning false for every URL, with no filtering, lets the WebView load the tapped link
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
