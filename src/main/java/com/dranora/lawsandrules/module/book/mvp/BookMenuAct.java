/*
 * Shows one law's table of contents and its preface, in either online or local mode. The mode
 * depends on the "showLawItem" extra. With no such extra, the star state is read from the server,
 * and the chapter list is fetched through the presenter, which answers in returnChapterByLaw or
 * getChapterByLawFailed. With the extra, chapters and articles are read from the greenDAO
 * database, then handed to updateUI: grouped by chapter when the extra is "0", or as one flat
 * article list otherwise. The preface is shown either as plain text or, if it starts with "<", as
 * HTML in a WebView. Pull-to-refresh reruns initData.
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
import com.dranora.greendao.gen.LawItemChapterDao;
import com.dranora.greendao.gen.LawItemDao;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.db.LawItem;
import com.dranora.lawsandrules.bean.db.LawItemChapter;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityBookMenuBinding;
import com.dranora.lawsandrules.module.book.adapter.BookMenuAdapter;
import com.dranora.lawsandrules.module.book.adapter.BookMenuAdapterOne;
import com.dranora.lawsandrules.module.book.bean.ChapterEntity;
import com.dranora.lawsandrules.module.book.bean.LawChapter;
import com.dranora.lawsandrules.module.book.bean.LawItemChapterLevelTwo;
import com.dranora.lawsandrules.module.book.bean.LawItemLevelThree;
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

public class BookMenuAct extends BaseActivity<BookMenuActPresenter, ActivityBookMenuBinding> implements BookMenuActContract.IBookMenuActView, SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Raw "showLawItem" extra: null selects online mode, and any value selects local mode.
     */
    private String mode;
    /**
     * Only used in local mode: false groups articles under their chapters, true lists every
     * article of the law flat.
     */
    private boolean showLawItem = false;
    private String sLawPreface;
    /**
     * Chapter entries for BookMenuAdapter, cleared and rebuilt on each grouped local load.
     */
    private List<MultiItemEntity> data = new ArrayList<>();
    /**
     * Flat article list for the other local layout, replaced on each flat local load.
     */
    private List<LawItem> lawMenuLevelthree;
    /**
     * Current max-lines limit of the preface TextView, toggled between 2 and 999 by taps.
     */
    private int line = 2;//显示行数
    /**
     * Whether the user starred the law, as last reported by the server (online mode only).
     */
    private boolean stared;
    
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        
        lawID = getValueFromPrePage("lawID");
        mode = getValueFromPrePage("showLawItem");
        String lawName = getValueFromPrePage("lawName");
        sLawPreface = getValueFromPrePage("sLawPreface");
        // Exactly "0" gives false, any other value gives true, and null leaves the default false.
        if (mode != null) {
            showLawItem = !(mode.equals("0"));
        }
        TextView tv = findViewById(R.id.tv_book_menu);
        // A null preface, or one shorter than two characters, runs neither branch, so the text and
        // web views keep the visibility the layout gives them.
        if (sLawPreface != null && sLawPreface.length() > 1) {
            // Only the first character decides the format. For example, "第一条<br>…" goes to the
            // TextView with every "<br>" removed and no line break put in its place, while "<p>…"
            // goes to the WebView.
            String substring = sLawPreface.substring(0, 1);
            if (!substring.equals("<")) {
                tv.setText(sLawPreface.replace("<br>", ""));
                mBinding.bookMenuWebview.setVisibility(View.GONE);
                mBinding.bookMenuLl.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            } else {
                mBinding.bookMenuWebview.setVisibility(View.VISIBLE);
                mBinding.bookMenuLl.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                WebSettings settings = mBinding.bookMenuWebview.getSettings();
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setBuiltInZoomControls(true);
                // The preface is shown only: it runs no script and reads no local file.
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(false);
                settings.setSupportMultipleWindows(true);
                settings.setDomStorageEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                mBinding.bookMenuWebview.setBackgroundColor(Color.TRANSPARENT); // 设置背景色 
                mBinding.bookMenuWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                mBinding.bookMenuWebview.setVerticalScrollBarEnabled(false);
                mBinding.bookMenuWebview.setHorizontalScrollBarEnabled(false);
                mBinding.bookMenuWebview.getSettings().setUseWideViewPort(true);
                mBinding.bookMenuWebview.getSettings().setLoadWithOverviewMode(true);
                settings.setDisplayZoomControls(false);
                mBinding.bookMenuWebview.getSettings().setSupportZoom(true); // 支持缩放  
                mBinding.bookMenuWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                mBinding.bookMenuWebview.setWebViewClient(new MyWebViewClient());
                // The page is loaded with no base URL, so every "/api" occurrence is prefixed with
                // a fixed absolute host before loading.
                String html = sLawPreface.replaceAll("/api", "http://203.0.113.12:8002/api");
                // getNewContent first rewrites every image to fit the view's width.
                mBinding.bookMenuWebview.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
            }
        }
        tv.setNestedScrollingEnabled(false);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps between a two-line preview and a 999-line limit.
                if (line == 2) {
                    line = 999;
                } else {
                    line = 2;
                }
                tv.setMaxLines(line);
            }
        });
        mBinding.bookMenuLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("webview");
            }
        });
        // A tap stars an unstarred law or unstars a starred one; the icon flips once the server
        // accepts it, otherwise its message or the failure is shown. The button is hidden in local mode.
        mBinding.btStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubscription((stared ? MineApiFactory.unStarRule(lawID) : MineApiFactory.starRule(lawID))
                        .subscribe(new Consumer<CodeMessage>() {
                            @Override
                            public void accept(CodeMessage codeMessage) throws Exception {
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
        mBinding.title.setText(lawName);
        
        // The same initData also serves every pull-to-refresh through onRefresh.
        initData();
        mBinding.refreshBookMenu.setOnRefreshListener(this);
        
    }
    
    @Override
    protected BookMenuActPresenter getPresenter() {
        return new BookMenuActPresenter(this);
    }
    
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
    
    public static void start(Context context, Activity activity) {
        toNextActivity(context, BookMenuAct.class, activity);
    }
    
    @Override
    protected int getLayoutID() {
        return R.layout.activity_book_menu;
    }
    
    /**
     * Called once on create and again on each refresh. Online mode only starts asynchronous
     * requests, while local mode rebuilds the list at once.
     */
    private void initData() {
        if (mode == null) {
            // A response code of 0 means the law is not starred, and any other code means it is
            // starred. The icon and the stared flag are set from the same code.
            addSubscription(MineApiFactory.ruleIsStared(lawID).subscribe(new Consumer<CodeMessage>() {
                @Override
                public void accept(CodeMessage codeMessage) throws Exception {
                    if (codeMessage != null) {
                        stared = codeMessage.getCode() != 0;
                        if (codeMessage.getCode() == 0) {
                            mBinding.btStar.setImageResource(R.drawable.unstar);
                        } else {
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
            
            // The result comes back later in returnChapterByLaw or getChapterByLawFailed, and both
            // stop the refresh spinner.
            mPresenter.getChapterByLaw(lawID);
        } else {
            mBinding.btStar.setVisibility(View.GONE);
            // The local query is synchronous, so a pull-to-refresh spinner stops at once.
            mBinding.refreshBookMenu.setRefreshing(false);
            // Cleared first so that a refresh rebuilds the chapter list rather than appending to
            // it.
            data.clear();
            LawItemChapterDao lawItemChapterDao = MyApp.getDaoSession().getLawItemChapterDao();
            LawItemDao lawItemDao = MyApp.getDaoSession().getLawItemDao();
            
            // Chapters of this law whose level mode equals 9.0, in ascending chapter number. It is
            // queried in both local layouts but only read in the grouped one.
            List<LawItemChapter> chapterList = lawItemChapterDao.queryBuilder().where(LawItemChapterDao.Properties.ILaw.eq(lawID), LawItemChapterDao.Properties.ILevelMode.eq(9.0)).orderAsc(LawItemChapterDao.Properties.IChapter).list();
            if (!showLawItem) {
                if (!chapterList.isEmpty()) {
                    // Each chapter becomes a LawItemChapterLevelTwo holding its articles as
                    // LawItemLevelThree sub-items. A chapter with no articles is still added, just
                    // with no sub-items: chapters 1 and 2, where only 1 has articles, give two
                    // entries, the second empty.
                    for (int i = 0; i < chapterList.size(); i++) {
                        LawItemChapterLevelTwo levelTwo = new LawItemChapterLevelTwo();
                        // Articles are matched by law and chapter number, sorted by their order
                        // field.
                        List<LawItem> lawItems = lawItemDao.queryBuilder().where(LawItemDao.Properties.ILaw.eq(lawID), LawItemDao.Properties.IChapter.eq(chapterList.get(i).getIChapter())).orderAsc(LawItemDao.Properties.IOrder).list();
                        if (!lawItems.isEmpty()) {
                            for (int j = 0; j < lawItems.size(); j++) {
                                LawItemLevelThree levelThree = new LawItemLevelThree();
                                levelThree.setsLawItem(lawItems.get(j).getSLawItem());
                                levelThree.setsLawItemTitle(lawItems.get(j).getSLawItemTitle());
                                levelThree.setsLawSubject(lawItems.get(j).getSLawSubject());
                                levelThree.setsList(lawItems.get(j).getSList());
                                levelThree.setsLevel(lawItems.get(j).getSLevel());
                                levelTwo.addSubItem(levelThree);
                            }
                        }
                        levelTwo.setsLevel(chapterList.get(i).getSLevel());
                        data.add(levelTwo);
                    }
                }
            } else {
                // The flat layout ignores chapters and takes every article of the law, ordered by
                // its order field.
                lawMenuLevelthree = lawItemDao.queryBuilder().where(LawItemDao.Properties.ILaw.eq(lawID)).orderAsc(LawItemDao.Properties.IOrder).list();
            }
            
            updateUI();
        }
        
        
    }
    
    
    /**
     * Installs a new layout manager and a new adapter on each call, so the list reflects the
     * latest data or lawMenuLevelthree after a refresh.
     */
    private void updateUI() {
        mBinding.recyBookMenu.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        
        if (!(showLawItem)) {
            mBinding.recyBookMenu.setAdapter(new BookMenuAdapter(data));
        } else {
            mBinding.recyBookMenu.setAdapter(new BaseQuickAdapter<LawItem, BaseViewHolder>(R.layout.item_book_menu_three, lawMenuLevelthree) {
                @Override
                protected void convert(BaseViewHolder helper,LawItem levelThree) {
                    // For example, an article list number "5" with subject "Scope" becomes "第5条
                    // Scope", with two spaces before the subject. The content line is the article
                    // title with its "<br>" markers dropped.
                    String title = "第" + levelThree.getSList() + "条  " + levelThree.getSLawSubject();
                    String content = levelThree.getSLawItemTitle().replace("<br>", "");
                    helper.setText(R.id.tv_book_menu_three_title, title).setText(R.id.tv_book_menu_three_content, content);
                }
            });
        }
    }
    
    /**
     * Online-mode result: stops the spinner and shows the server's chapters through
     * BookMenuAdapterOne, which also receives this activity.
     */
    @Override
    public void returnChapterByLaw(ChapterEntity chapterEntity) {
        mBinding.refreshBookMenu.setRefreshing(false);
        List<LawChapter> chapterList = chapterEntity.getData();
        mBinding.recyBookMenu.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyBookMenu.setAdapter(new BookMenuAdapterOne(R.layout.item_book_menu_one, chapterList,this));
        
    }
    
    @Override
    public void getChapterByLawFailed(String message) {
        mBinding.refreshBookMenu.setRefreshing(false);
        SnackbarUtils.with(mBinding.recyBookMenu).setMessage(message).showError();
    }
    
    
    @Override
    public void showViewLoading() {
        
        
    }
    
    @Override
    public void showViewError(Throwable throwable) {
        
        
    }
    
    /**
     * Returning false lets the WebView load every link inside itself instead of handing the URL to
     * another app.
     */
    class MyWebViewClient extends WebViewClient {
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
    
    /**
     * Makes every image in the HTML scale down to the view width and keep its aspect ratio.
     */
    private String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // Overwrites any style attribute the image already had.
                element.attr("style", "max-width:100%;height:auto;");
            }
            // Jsoup serialises the whole document, including the html, head and body wrappers it
            // adds around a fragment.
            return doc.toString();
        } catch (Exception e) {
            // On any parsing error, the HTML is used unchanged.
            return htmltext;
        }
    }
    
    @Override
    public void onRefresh() {
        // Reloads the current mode. Online mode asks the server again for both the star state and
        // the chapters.
        initData();
    }
}
