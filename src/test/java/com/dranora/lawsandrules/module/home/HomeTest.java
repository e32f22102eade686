/*
 * Drives the home tab of the signed-in main screen: it taps the tiles, the banner, the recommended
 * list and the search entries, then checks which screen opens and what that screen shows. Each
 * test signs in first and works from the returned main screen. The private helpers at the end find
 * the home fragment, read a text view, return from a child screen to the main one, and find the
 * banner page in view. Row texts and counts come from the server the app reaches, and pageRequests
 * reads that server's access log.
 */
package com.dranora.lawsandrules.module.home;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.module.book.mvp.BookItemAct;
import com.dranora.lawsandrules.module.book.mvp.BookMenuAct;
import com.dranora.lawsandrules.module.book.mvp.BookTypeActivity;
import com.dranora.lawsandrules.module.home.mvp.HomeFrag;
import com.dranora.lawsandrules.module.home.mvp.SearchActivity;
import com.dranora.lawsandrules.module.mine.mvp.MemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.dranora.lawsandrules.module.book.LawScreens.opened;
import static com.dranora.lawsandrules.module.book.LawScreens.dialogShowsSoon;
import static com.dranora.lawsandrules.module.book.LawScreens.opensNothing;
import static com.dranora.lawsandrules.module.book.LawScreens.showsSoon;
import static com.dranora.lawsandrules.module.book.LawScreens.tap;
import static com.dranora.lawsandrules.module.book.LawScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: tiles, banner, recommended laws and search, from the main screen against the stand-in server. */
public class HomeTest extends AppTest {

    @Test
    public void tilesOpenTheirCategoryAndTheMembersTileAsksANonMemberToJoin() {
        MainActivity main = signIn("zhangsan", "123456");
        click(main, R.id.homefrag_fg_item);
        // The category screen is taken back typed, so the title and tab checks below read its own
        // views.
        BookTypeActivity category = opened(main, BookTypeActivity.class);
        assertEquals("法规", text(category, R.id.tv_title_book_type));
        assertTrue(showsSoon(category, "国家法规") && shows(category, "司法解释"));
        // Later clicks go to the main screen, so it is brought back before the membership tile is
        // tried.
        back(category, main);

        // zhangsan is no member (yhzt 0): 案例 asks, 取消 keeps him home, 确定 opens the membership form
        click(main, R.id.homefrag_al_item);
        assertTrue(dialogShowsSoon("成为会员才能浏览此模块！是否继续？"));
        // The cancel tap runs inside opensNothing, so the test fails if any screen starts from it.
        assertTrue(opensNothing(main, () -> tapInDialog("取消")));
        // Cancel closed the dialog, so the tile is tapped again to raise it for the confirm
        // button.
        click(main, R.id.homefrag_al_item);
        tapInDialog("确定");
        opened(main, MemberActivity.class);
    }

    @Test
    public void bannerPagesAndBannerButtonOpenInformationWithTheirTab() {
        MainActivity main = signIn("zhangsan", "123456");
        // The banner button opens the information category on its first tab, position 0.
        click(main, R.id.banner_btn);
        BookTypeActivity info = opened(main, BookTypeActivity.class);
        assertEquals("信息", text(info, R.id.tv_title_book_type));
        assertEquals(0, ((TabLayout) info.findViewById(R.id.tab_book_type)).getSelectedTabPosition());
        back(info, main);

        // swipe to the third page and tap it
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        // Adding 2 with smooth scrolling off lands straight on the third page, without a running
        // animation the click could race.
        pages.setCurrentItem(pages.getCurrentItem() + 2, false);
        // The short advance lets the pager lay out its pages so currentPage can match one to the
        // scroll offset.
        Host.advance(50);
        currentPage(pages).performClick();
        info = opened(main, BookTypeActivity.class);
        // A tap on the third banner page opens the category with both tab and pager at index 2, so
        // the two stay in step.
        assertEquals(2, ((TabLayout) info.findViewById(R.id.tab_book_type)).getSelectedTabPosition());
        assertEquals(2, ((ViewPager) info.findViewById(R.id.vp_book_type)).getCurrentItem());
        assertTrue(showsSoon(info, "关于开展农村土地承包经营权确权登记颁证工作的通知"));
    }

    @Test
    public void recommendedLawsPageRefreshAndOpenByShowMode() {
        MainActivity main = signIn("zhangsan", "123456");
        RecyclerView list = main.findViewById(R.id.homefrag_hot_rlv);
        assertTrue(showsSoon(main, "中华人民共和国土地管理法") && shows(main, "深化农村改革综合性实施方案"));
        assertTrue(shows(main, "主席令第三十二号") && shows(main, "2019"));
        int firstPage = list.getAdapter().getItemCount();
        // The first recommended page holds exactly 5 rows, and later checks compare against this
        // count.
        assertEquals(5, firstPage);

        // This row belongs to the next page, so its absence here shows it can only arrive by
        // paging.
        assertFalse(shows(main, "农村宅基地制度改革试点工作指引"));
        // a slight scroll loads nothing; reaching the bottom loads the next page once (tjid 6-8; 1026 has no date)
        ScrollView scroll = main.findViewById(R.id.home_scrollview);
        // The log keeps growing across the test, so the count before the scrolls is kept and later
        // compared to it.
        long requests = pageRequests();
        // Scrolling 40 down and 20 back stays short of the bottom, so the request count must not
        // change.
        scroll.scrollBy(0, 40);
        scroll.scrollBy(0, -20);
        Host.settle(300);
        assertEquals(requests, pageRequests());
        // Scrolling to the content's full height reaches the bottom, which must add exactly one
        // list request.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // A row without a date shows the no-year text in its date field.
        assertTrue(showsSoon(main, "农村宅基地制度改革试点工作指引") && shows(main, "暂无年份"));
        assertEquals(requests + 1, pageRequests());
        tap(main, "台湾地区土地法规汇编");                   // 3: the local database screen
        BookTypeActivity local = opened(main, BookTypeActivity.class);
        assertEquals("台湾地区土地法规汇编", text(local, R.id.tv_title_book_type));
        assertTrue(showsSoon(local, "土地买卖契约书（范本）"));
        // pulling to refresh starts again at page 1, without repeating rows
        homeFrag(main).onRefresh();
        // The count falling back to the first page's 5 shows the refresh replaced the rows instead
        // of appending to them.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == firstPage));

        // The show mode of each row picks its screen: 0 opens BookItemAct, 1 BookMenuAct, 2 a web
        // screen.
        tap(main, "中华人民共和国农村土地承包法");           // iShowMode 0
        assertEquals("中华人民共和国农村土地承包法", text(opened(main, BookItemAct.class), R.id.title));
        tap(main, "中华人民共和国土地管理法");               // 1
        assertEquals("中华人民共和国土地管理法", text(opened(main, BookMenuAct.class), R.id.title));
        tap(main, "深化农村改革综合性实施方案");             // 2
        RWebActivity web = opened(main, RWebActivity.class);
        // Only the end of the loaded URL is checked, so the host part of the address can change
        // freely.
        assertTrue(shadowOf(web.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("law-1009.html"));
    }

    private static long pageRequests() {
        // Every access-log line whose text contains the list path counts as one page request.
        return server.accessLog().stream().filter(line -> line.contains("rule/tjList")).count();
    }

    @Test
    public void searchFromHomeAndTheHotKeywordsListMatchingLaws() {
        MainActivity main = signIn("zhangsan", "123456");
        click(main, R.id.tv_search);
        SearchActivity search = opened(main, SearchActivity.class);
        type(search, R.id.edt_search, "土地管理法");
        click(search, R.id.iv_search);
        assertTrue(showsSoon(search, "中华人民共和国土地管理法实施条例") && shows(search, "北京市实施"));
        back(search, main);

        // Each hot keyword opens search with its keyword already in the box and its results
        // loading.
        click(main, R.id.home_hot_one);
        search = opened(main, SearchActivity.class);
        assertEquals("地权", text(search, R.id.edt_search));
        assertTrue(showsSoon(search, "农村地权稳定与流转政策解读"));
        back(search, main);
        click(main, R.id.home_hot_two);
        assertTrue(showsSoon(opened(main, SearchActivity.class), "中华人民共和国农村土地承包法"));
    }

    @Test
    public void searchSendsNoEmptyKeywordAndTellsWhenNothingMatches() {
        MainActivity main = signIn("lisi2020", "lisi123456");
        click(main, R.id.tv_search);
        SearchActivity search = opened(main, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recy_search);
        // The toast count is kept so the test can show the empty search raised no toast either.
        int toasts = ShadowToast.shownToastCount();
        click(search, R.id.iv_search);
        // Both the search icon and the keyboard's search action are tried while the box is empty.
        search.<TextView>findViewById(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle(300);
        // A null adapter means no result list was ever set, so neither empty attempt got results
        // back.
        assertNull("an empty keyword sends nothing", results.getAdapter());
        assertEquals(toasts, ShadowToast.shownToastCount());

        type(search, R.id.edt_search, "宅基地");
        search.<TextView>findViewById(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(showsSoon(search, "关于进一步加强农村宅基地管理的通知"));
        type(search, R.id.edt_search, "海洋渔业");
        click(search, R.id.iv_search);
        // A keyword with no matches ends in the empty-result toast.
        assertTrue(Host.waitFor(() -> "搜索数据为空".equals(ShadowToast.getTextOfLatestToast())));
        // A failed search leaves the list from the last successful one in place.
        assertTrue("the earlier results stay", shows(search, "关于进一步加强农村宅基地管理的通知"));
    }

    private static HomeFrag homeFrag(MainActivity main) {
        // The home page is the fragment tagged fragment_0, cast so the test can call onRefresh on
        // it.
        return (HomeFrag) main.getSupportFragmentManager().findFragmentByTag("fragment_0");
    }

    private static String text(Activity activity, int id) {
        // Fails with a ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Leaves {@code top} for the main screen under it. */
    private static void back(Activity top, MainActivity main) {
        top.finish();
        // Finishing the child screen is followed by an explicit resume of the main screen, and the
        // settle lets queued work run before the next click.
        Host.resume(main);
        Host.settle(100);
    }

    /** The page the banner's pager shows now. */
    private static View currentPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The page in view is the one whose left edge equals the pager's horizontal scroll
            // offset.
            if (page.getLeft() == pages.getScrollX()) {
                // The page's image view is returned because that view takes the click.
                return page.findViewById(R.id.home_banner_item_iv);
            }
        }
        // Reached when no page's left edge matches the offset, for example before the pager has
        // laid out.
        throw new AssertionError("no page in view");
    }
}
