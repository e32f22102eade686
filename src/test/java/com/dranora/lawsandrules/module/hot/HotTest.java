/*
 * Checks the screens that show a single law or news item and the news list that leads to them.
 * Laws whose show mode is 5 open a rich-text screen that loads HTML into a WebView, while mode 2
 * opens a web screen that loads a page URL. The news list fragment and the article pager are
 * started directly, the fragment added to a DemoActivity and the pager from a hand-built intent.
 * The news test chains the type, time and keyword filters, so each step depends on the filters
 * left by the one before. The two helpers read back what each WebView was last given through its
 * Robolectric shadow.
 */
package com.dranora.lawsandrules.module.hot;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.dranora.lawsandrules.module.book.mvp.BookDetailAct;
import com.dranora.lawsandrules.module.book.mvp.BookTypeActivity;
import com.dranora.lawsandrules.module.book.mvp.DemoActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotFragment;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.dranora.lawsandrules.module.book.LawScreens.opened;
import static com.dranora.lawsandrules.module.book.LawScreens.showsSoon;
import static com.dranora.lawsandrules.module.book.LawScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rich-text and web page screens, and the screens nothing opens: the news list and the article pager. */
public class HotTest extends AppTest {

    @Test
    public void richTextAndWebPageLawsShowTheirContent() {
        MainActivity main = signIn("zhangsan", "123456");
        // This tile opens a category list, and its rows are then tapped by title.
        click(main, R.id.homefrag_zc_item);
        BookTypeActivity policy = opened(main, BookTypeActivity.class);
        tap(policy, "关于完善农村土地所有权承包权经营权分置办法的意见");    // iShowMode 5
        // The rich-text screen is expected to start from the category screen, not from the main
        // one.
        HotWebViewFWBActivity rich = opened(policy, HotWebViewFWBActivity.class);
        assertTrue(shows(rich, "政策详情") && shows(rich, "2016"));
        // The HTML body arrives only after a load, so the test polls until its text appears.
        assertTrue(Host.waitFor(() -> html(rich, R.id.hot_wbfwb_webview).contains("总体要求")));
        // The body must carry the image as a full src URL, since this exact attribute string is
        // matched.
        assertTrue(html(rich, R.id.hot_wbfwb_webview).contains("src=\"http://203.0.113.12:8002/api/upload/html/figure-1.png\""));
        click(rich, R.id.hot_wbfwb_finish);
        // Tapping the finish control marks the screen as finishing at once.
        assertTrue(rich.isFinishing());

        tap(policy, "深化农村改革综合性实施方案");                         // 2
        RWebActivity web = opened(policy, RWebActivity.class);
        assertEquals("深化农村改革综合性实施方案", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(url(web, R.id.web_view).endsWith("/jymj-hzc/pages/law-1009.html"));
    }

    @Test
    public void newsListFiltersByTypeTimeAndKeywordAndOpensItsRows() {
        DemoActivity host = (DemoActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), DemoActivity.class));
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotFragment()).commitNow();
        RecyclerView rows = host.findViewById(R.id.hot_rlv);
        assertTrue(showsSoon(host, "农业农村部部署今年农村土地承包管理工作"));
        assertEquals(20, rows.getAdapter().getItemCount());
        // The first load shows 20 rows, and loading more must bring in the last 2 of the 22.
        host.<SpringView>findViewById(R.id.hot_sv).callLoadmore();      // 22 news in all
        // The advance lets delayed work from the load-more call run before the count is polled.
        Host.advance(1000);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 22));

        click(host, R.id.hot_type_ll);
        tap(host, "宅基地改革");                                          // imenu 494
        // The type menu narrows the list to the 5 items of that type, and the first news row drops
        // out.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 5));
        assertFalse(shows(host, "农业农村部部署今年农村土地承包管理工作"));
        click(host, R.id.hot_time_ll);
        tap(host, "最近三天");
        // The time filter applies on top of the type filter, leaving 1 row.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertTrue(shows(host, "解读：第二轮土地承包到期后再延长三十年"));

        click(host, R.id.hot_search);                                     // opens the box, the next tap searches
        type(host, R.id.hot_search_et, "地权");
        click(host, R.id.hot_search);
        // Type, time and keyword together match nothing, so the empty-list picture shows.
        assertTrue(Host.waitFor(() -> host.findViewById(R.id.hot_list_null_iv).isShown()));
        click(host, R.id.hot_time_ll);
        // Clearing the time filter while the type and keyword stay brings back the row that is
        // tapped next.
        tap(host, "时间不限");
        tap(host, "解读农村地权抵押贷款试点经验");                            // iShowMode 2
        HotWebViewActivity page = opened(host, HotWebViewActivity.class);
        assertTrue(url(page, R.id.web_view).endsWith("/jymj-hzc/pages/law-2019.html"));

        click(host, R.id.hot_type_ll);
        // Setting the type back to all makes the next row reachable while the keyword still
        // applies.
        tap(host, "全部");
        tap(host, "关于做好地权纠纷调处工作的通知");                          // 5
        HotWebViewFWBActivity rich = opened(host, HotWebViewFWBActivity.class);
        assertTrue(shows(rich, "案例详情"));
        assertTrue(Host.waitFor(() -> html(rich, R.id.hot_wbfwb_webview).contains("各地落实情况")));
    }

    @Test
    public void articlePagerShowsOneArticlePerPageFromTheTappedOne() {
        // Gson's reader accepts the unquoted keys and single quotes here; the second article
        // carries a br tag in its text.
        ArrayList<LawItemEntity.DataBean.ListBean> articles = new Gson().fromJson(
                "[{sLawItemTitle:'第一条',sLawItem:'甲'},{sLawItemTitle:'第二条',sLawItem:'乙款<br>丙款'}]",
                new TypeToken<ArrayList<LawItemEntity.DataBean.ListBean>>() { }.getType());
        // pos 1 asks the pager to open on the second article.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailAct.class)
                .putExtra("list", articles).putExtra("pos", 1);
        BookDetailAct detail = (BookDetailAct) Host.start(intent);
        TextView title = detail.findViewById(R.id.tv_toolbar_title);
        ViewPager pages = detail.findViewById(R.id.vp_book_detail);
        assertEquals("第二条", title.getText().toString());
        assertEquals(1, pages.getCurrentItem());
        // The br tag in the text shows up as a CRLF line break.
        assertTrue(shows(detail, "乙款\r\n丙款"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_toolbar_back).getVisibility());
        // Moving the pager to page 0 must update the toolbar title to that article's title.
        pages.setCurrentItem(0);
        assertEquals("第一条", title.getText().toString());
    }

    private static String html(android.app.Activity activity, int webView) {
        WebView view = activity.findViewById(webView);
        // The shadow holds nothing until loadDataWithBaseURL has been called, and returning an
        // empty string lets callers poll with contains before that.
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static String url(android.app.Activity activity, int webView) {
        // The URL is the last one passed to loadUrl, or null if none was loaded.
        return shadowOf(activity.<WebView>findViewById(webView)).getLastLoadedUrl();
    }
}
