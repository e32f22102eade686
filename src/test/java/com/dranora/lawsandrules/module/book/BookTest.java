/*
 * Opens law categories and law texts the way a reader would, starting from the home tiles, search
 * results or a BookTypeActivity started with a Menu built by Gson. It then checks what each screen
 * lists or shows in its WebViews. Sources are the server for online laws and the shipped database
 * for the local one. Server calls are made to fail through server.fail, to test the error display
 * and the star toggle. LawScreens' tap, opened and showsSoon do the tapping and waiting. The
 * private helpers at the end pull lists, find text views and read the star icon.
 */
package com.dranora.lawsandrules.module.book;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.Menu;
import com.dranora.lawsandrules.module.book.mvp.BookItemAct;
import com.dranora.lawsandrules.module.book.mvp.BookMenuAct;
import com.dranora.lawsandrules.module.book.mvp.BookTypeActivity;
import com.dranora.lawsandrules.module.home.mvp.SearchActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;


import static com.dranora.lawsandrules.module.book.LawScreens.opened;
import static com.dranora.lawsandrules.module.book.LawScreens.opensNothing;
import static com.dranora.lawsandrules.module.book.LawScreens.showsSoon;
import static com.dranora.lawsandrules.module.book.LawScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories and the reading of laws, online against the stand-in server and from the shipped database. */
public class BookTest extends AppTest {

    @Test
    public void aCategoryShowsItsShapeByPermsAndListsItsLaws() {
        // The homefrag_fg_item tile opens a category screen for the signed-in user.
        BookTypeActivity laws = openTile(signIn("zhangsan", "123456"), R.id.homefrag_fg_item);
        // 国家法规, perms "2": its sub-menus as a list, 台湾土地法规 hidden
        assertTrue(showsSoon(laws, "土地管理"));
        assertFalse(shows(laws, "台湾土地法规"));
        // Re-runs the list's refresh listener; the same rows must come back, again without the
        // hidden entry.
        pullToRefresh(laws, "土地管理");                                // the same list again
        assertTrue(showsSoon(laws, "土地管理"));
        assertFalse(shows(laws, "台湾土地法规"));
        // 地方法规: inner tabs, the first one's laws listed, another tab loads its own
        tap(laws, "地方法规");
        assertTrue(showsSoon(laws, "北京市实施《中华人民共和国土地管理法》办法"));
        tap(laws, "上海");
        assertTrue(showsSoon(laws, "上海市农村集体资产监督管理条例"));
        // 司法解释, no sub-menus: a plain list
        tap(laws, "司法解释");
        assertTrue(showsSoon(laws, "法释〔2020〕17号"));

        tap(laws, "国家法规");
        tap(laws, "土地管理");
        // A sub-menu row opens another BookTypeActivity with that sub-menu as its title.
        BookTypeActivity land = opened(laws, BookTypeActivity.class);
        assertEquals("土地管理", text(land, R.id.tv_title_book_type));
        assertTrue(showsSoon(land, "中华人民共和国农村土地承包法") && shows(land, "主席令第十七号"));
    }

    @Test
    public void readingALawAsArticlesOrAsItsChapterTree() {
        BookTypeActivity land = openTile(signIn("zhangsan", "123456"), R.id.homefrag_fg_item);
        tap(land, "土地管理");
        land = opened(land, BookTypeActivity.class);

        tap(land, "中华人民共和国农村土地承包法");                  // iShowMode 0: articles
        BookItemAct items = opened(land, BookItemAct.class);
        TextView preface = items.findViewById(R.id.tv_book_item_xuyan);
        assertTrue(preface.getText().toString().startsWith("为了巩固和完善以家庭承包经营为基础"));
        // Tapping the preface expands it: its max line count goes from a short limit to 999.
        tap(items, "为了巩固");
        assertEquals(999, preface.getMaxLines());
        assertTrue(showsSoon(items, "第二十一条"));
        // Article bodies are hidden until their row is tapped.
        assertFalse("rows start folded", shows(items, "耕地的承包期为三十年"));
        tap(items, "第二十一条");
        assertTrue(showsSoon(items, "耕地的承包期为三十年。草地的承包期为三十年至五十年。林地"));

        tap(land, "中华人民共和国土地管理法");                      // 1: chapter tree, HTML preface
        BookMenuAct chapters = opened(land, BookMenuAct.class);
        WebView page = chapters.findViewById(R.id.book_menu_webview);
        // The chapter screen's preface is HTML loaded with loadDataWithBaseURL, and the shadow
        // keeps the last data passed.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The figure path ends in a closing quote, so it is a complete src value on the server's
        // upload path.
        assertTrue(html.contains("为了加强土地管理") && html.contains("/api/upload/html/figure-1.png\""));
        // the server's HTML runs no script, reads no file and takes no plain-HTTP parts into a secure page
        assertFalse(page.getSettings().getJavaScriptEnabled() || page.getSettings().getAllowFileAccess());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        assertTrue(showsSoon(chapters, "第一节 规划编制") && shows(chapters, "第四章 耕地保护"));
        // The tree first shows chapters and sections only; articles appear once a node is tapped.
        assertFalse(shows(chapters, "第一条"));
        tap(chapters, "第一章 总则");
        assertTrue(showsSoon(chapters, "为了加强土地管理，维护土地公有制"));
        tap(chapters, "第一节 规划编制");
        assertTrue(showsSoon(chapters, "第十五条"));
    }

    @Test
    public void theShippedDatabaseListsLawsByListModeWithChaptersOrArticles() {
        BookTypeActivity reform = openTile(signIn("zhangsan", "123456"), R.id.homefrag_tdgg_item);
        // 地方数据库 (perms "4") opens the local database screen in place of its category
        tap(reform, "地方数据库");
        BookTypeActivity local = opened(reform, BookTypeActivity.class);
        // Opening the local database finishes the reform category screen and replaces it, instead
        // of stacking on top of it.
        assertTrue(reform.isFinishing());
        assertEquals("台湾土地法规", text(local, R.id.tv_title_book_type));
        assertTrue(showsSoon(local, "土地买卖契约书（范本）") && shows(local, "文号：示范文本第1号"));
        // The 范本 tab is selected first, so laws from the 法条 tab stay hidden until it is tapped.
        assertFalse(shows(local, "土地登记规则"));
        tap(local, "法条");
        tap(local, "土地登记规则");                                  // iShowLawItem 0: chapters
        BookMenuAct chapters = opened(local, BookMenuAct.class);
        // Laws from the shipped database have no star button.
        assertEquals(View.GONE, chapters.findViewById(R.id.bt_star).getVisibility());
        assertTrue(showsSoon(chapters, "第二章 登记程序"));
        assertFalse(shows(chapters, "申请人"));
        tap(chapters, "第二章 登记程序");
        assertTrue(showsSoon(chapters, "第3条  申请人") && shows(chapters, "第5条  审查"));

        tap(local, "范本");
        tap(local, "耕地租赁契约书（范本）");                         // 1: the flat list
        BookMenuAct flat = opened(local, BookMenuAct.class);
        // In the flat list, the article bodies are shown without any tap.
        assertTrue(showsSoon(flat, "第2条  租赁期间") && shows(flat, "不得少于六年"));
    }

    @Test
    public void theStarButtonStarsAndUnstarsTheLaw() {
        MainActivity main = signIn("lisi2020", "lisi123456");
        tap(main, "中华人民共和国农村土地承包法");                  // BookItemAct
        BookItemAct items = opened(main, BookItemAct.class);
        assertTrue(showsSoon(items, "第一条"));
        // The settle lets the starred state load before it is read, so before reflects the
        // server's state.
        Host.settle(300);
        boolean before = starred(items);
        click(items, R.id.bt_star);
        assertTrue(Host.waitFor(() -> starred(items) != before));
        items.finish();
        Host.resume(main);
        // Reopening the law reads the state back from the server, proving the toggle was saved
        // there.
        tap(main, "中华人民共和国农村土地承包法");                  // the server keeps it
        BookItemAct again = opened(main, BookItemAct.class);
        assertTrue(Host.waitFor(() -> starred(again) != before));
        click(again, R.id.bt_star);
        // The second toggle restores the original state, so the account ends as it began.
        assertTrue(Host.waitFor(() -> starred(again) == before));

        tap(main, "中华人民共和国土地管理法");                      // BookMenuAct
        BookMenuAct chapters = opened(main, BookMenuAct.class);
        assertTrue(showsSoon(chapters, "第一章 总则"));
        Host.settle(300);
        // The chapter screen has its own star button and toggles the same way, there and back.
        boolean was = starred(chapters);
        click(chapters, R.id.bt_star);
        assertTrue(Host.waitFor(() -> starred(chapters) != was));
        click(chapters, R.id.bt_star);
        assertTrue(Host.waitFor(() -> starred(chapters) == was));
    }

    @Test
    public void aFailingServerIsShownOnTheLawScreensWithoutACrash() {
        MainActivity main = signIn("zhangsan", "123456");
        // ruleItem/list is failed, so loading a chapter's articles gets an HTTP 500.
        server.fail("ruleItem/list");
        tap(main, "中华人民共和国土地管理法");                      // a chapter's articles fail
        BookMenuAct chapters = opened(main, BookMenuAct.class);
        tap(chapters, "第一章 总则");
        // The screen shows the error text instead of crashing, and the articles are absent.
        assertTrue(showsSoon(chapters, "HTTP 500"));
        assertFalse(shows(chapters, "为了加强土地管理，维护土地公有制"));
        chapters.finish();
        Host.resume(main);

        server.fail("rule/ifScRule");                                 // the starred state fails
        tap(main, "中华人民共和国农村土地承包法");
        BookItemAct items = opened(main, BookItemAct.class);
        // The starred-state call fails on both law screens, and the error shows while the articles
        // still load.
        assertTrue(showsSoon(items, "HTTP 500") && showsSoon(items, "第二十一条"));
        items.finish();
        Host.resume(main);
        tap(main, "中华人民共和国土地管理法");
        BookMenuAct again = opened(main, BookMenuAct.class);
        assertTrue(showsSoon(again, "HTTP 500") && showsSoon(again, "第一章 总则"));

        server.fail("rule/scRule", "rule/delScRule");                 // a refused star keeps the icon
        boolean was = starred(again);
        click(again, R.id.bt_star);
        Host.settle(300);
        // With both star calls failing, the icon keeps its old state after the tap.
        assertEquals(was, starred(again));
    }

    @Test
    public void anArticleRowShowsOnlyItsOwnBodyWhenItsViewIsReused() {
        MainActivity main = signIn("zhangsan", "123456");
        click(main, R.id.tv_search);
        SearchActivity search = opened(main, SearchActivity.class);
        type(search, R.id.edt_search, "宅基地管理");
        click(search, R.id.iv_search);
        tap(search, "关于进一步加强农村宅基地管理的通知");
        BookItemAct items = opened(search, BookItemAct.class);
        tap(items, "一、切实加强农村宅基地管理");                  // its body is HTML
        // Each advance lets the expanded row render, so the next row's views get bound.
        Host.advance(1000);
        tap(items, "二、依法落实基层政府属地责任");                // plain text
        Host.advance(1000);
        assertTrue(showsSoon(items, "乡镇政府要因地制宜"));
        RecyclerView rows = items.findViewById(R.id.recy_book_item);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.tv_book_menu_three_title)).getText().toString();
            String body = ((TextView) row.findViewById(R.id.tv_book_menu_three_content)).getText().toString();
            WebView web = row.findViewById(R.id.tv_book_menu_three_webview);
            // An empty string stands for a WebView that is hidden or never loaded, so the check
            // below cannot misread it.
            String page = web.isShown() && shadowOf(web).getLastLoadDataWithBaseURL() != null
                    ? shadowOf(web).getLastLoadDataWithBaseURL().data : "";
            // Row one must not show row two's plain-text body, and row two must not show row one's
            // HTML page.
            assertFalse(title, title.startsWith("一") && body.contains("乡镇政府"));
            assertFalse(title, title.startsWith("二") && page.contains("农村村民一户"));
        }
    }

    @Test
    public void tabsLeaveTaiwanOutAndKeepEachTabsOwnSubMenu() {
        // A Menu built in the test: three sub-menus, of which the one with perms 1 is left out of
        // the tabs.
        Menu menu = new Gson().fromJson("{menuId:412,name:'土地管理',list:[{menuId:413,name:'法律'},"
                + "{menuId:415,name:'台湾土地',perms:'1'},{menuId:414,name:'行政法规'}]}", Menu.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookTypeActivity.class).putExtra("menu", menu);
        BookTypeActivity tabs = (BookTypeActivity) Host.start(intent);
        assertEquals("土地管理", text(tabs, R.id.tv_title_book_type));
        assertFalse(shows(tabs, "台湾土地"));
        // Tapping the third tab loads that sub-menu's own laws, not the first tab's.
        tap(tabs, "行政法规");
        assertTrue(showsSoon(tabs, "中华人民共和国土地管理法实施条例"));
    }

    @Test
    public void lawRowsOpenByShowMode() {
        MainActivity main = signIn("zhangsan", "123456");
        click(main, R.id.tv_search);
        SearchActivity search = opened(main, SearchActivity.class);
        type(search, R.id.edt_search, "新闻图片");
        click(search, R.id.iv_search);
        // iShowMode 4: the picture alone, no text and no tap action
        assertTrue(Host.waitFor(() -> rows(search).getAdapter() != null));
        // The settle after the adapter is set lets the first row lay out before it is read.
        Host.settle(200);
        View row = rows(search).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgv_rule).getVisibility());
        assertFalse(row.findViewById(R.id.ll).isShown());
        // A row showing only a picture opens no screen when tapped.
        assertTrue(opensNothing(search, row::performClick));

        type(search, R.id.edt_search, "指导案例");                    // 5: rich text
        click(search, R.id.iv_search);
        tap(search, "农村土地承包经营权流转合同纠纷指导案例");
        HotWebViewFWBActivity rich = opened(search, HotWebViewFWBActivity.class);
        assertTrue(showsSoon(rich, "政策详情") && shows(rich, "2020"));

        type(search, R.id.edt_search, "台湾地区");                    // 3: the shipped database, 法条 first
        click(search, R.id.iv_search);
        tap(search, "台湾地区土地法规汇编");
        BookTypeActivity database = opened(search, BookTypeActivity.class);
        assertTrue(showsSoon(database, "土地登记规则") && shows(database, "土地征收补偿办法"));
    }

    /** Pulls down the list that shows {@code text}, as a finger does: its refresh listener runs. */
    private static void pullToRefresh(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Walks up from the text view to the nearest SwipeRefreshLayout holding it.
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        try {
            // setRefreshing does not call the refresh listener, so the listener is read from the
            // private mListener field and called directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Host.settle(100);
    }

    private static View findText(View view, String text) {
        // Matches only a shown TextView whose whole text equals the search text; the depth-first
        // walk returns the first one found.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BookTypeActivity openTile(MainActivity main, int tile) {
        click(main, tile);
        return opened(main, BookTypeActivity.class);
    }

    private static RecyclerView rows(SearchActivity search) {
        return search.findViewById(R.id.recy_search);
    }

    private static boolean starred(Activity law) {
        ImageView star = law.findViewById(R.id.bt_star);
        // Starred means the icon was created from R.drawable.star; any other drawable counts as
        // not starred.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
