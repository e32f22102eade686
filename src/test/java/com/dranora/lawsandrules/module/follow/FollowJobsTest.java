/*
 * Drives each job of the 关注 tab from the main screen. The tests sign in, open the tab, and act on
 * its banners, lists, pop-up forms and the screens those open. Each test then checks what the
 * screen shows and, through direct API calls, what the server holds. The helpers at the end read
 * server lists and screen rows so the two can be compared item by item. Texts the tests post carry
 * a System.nanoTime() suffix, so every run adds an entry that no earlier run made, and search or
 * list checks can pick it out.
 */
package com.dranora.lawsandrules.module.follow;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsActivity;
import com.dranora.lawsandrules.module.follow.mvp.FollowSearchActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;
import com.dranora.lawsandrules.module.mine.api.MineApiService;
import com.dranora.lawsandrules.net.ApiClient;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the 关注 tab, one test each, run from the main screen against the stand-in server. */
public class FollowJobsTest extends FollowScreens {

    @Test
    public void followTabShowsItsTwoPagesAndSearchBeforeAndAfterALoginRebuildsIt() {
        // This test starts signed out, and the fragment kept here is later compared by identity
        // with the one shown after the login.
        MainActivity main = startMain();
        Fragment before = openFollow(main);
        TabLayout tabs = before.getView().findViewById(R.id.follow_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("观点", tabs.getTabAt(0).getText());
        assertEquals("问答", tabs.getTabAt(1).getText());

        // Switching to the home tab before the login means the next openFollow enters the 关注 tab
        // again and returns whatever fragment is shown after the login.
        click(main, R.id.navigation_home);
        login(main, "zhangsan", "123456");
        Fragment after = openFollow(main);
        assertNotSame("the login rebuilt the tab", before, after);
        // The search field is taken from the rebuilt fragment, so this checks that the fragment
        // made after the login still starts the search screen.
        tap(after.getView().findViewById(R.id.tv_search));
        assertTrue(Host.follow(main) instanceof FollowSearchActivity);
    }

    @Test
    public void viewpointBannerShowsTopicLawsAndSwipingSwitchesTheViewpoints() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        MZBannerView<?> banner = page(main, R.id.follow_gd_banner);
        View land = card(banner, "土地制度");
        assertTrue(text(land, "农村土地制度改革三项试点评述") != null && text(land, "宅基地资格权保障研究") != null);
        // The list under the banner's first card must equal, in the same order, the server's
        // viewpoint list for topic id 540.
        assertEquals(viewpoints(540), shownViewpoints(main));

        // Swiping one card forward must reload the list with topic id 541; waitFor polls because
        // the reload is not finished when swipe returns.
        swipe(banner, 1);
        assertTrue(Host.waitFor(() -> viewpoints(541).equals(shownViewpoints(main))));
        assertTrue(text(card(banner, "集体经济"), "集体经济组织成员权利保护") != null);
    }

    @Test
    public void topicLawOpensAsWebPageInMode2AndAsRichTextInMode5() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        MZBannerView<?> banner = page(main, R.id.follow_gd_banner);

        // This law must open by URL in RWebActivity, while the next one must open as HTML data in
        // HotWebViewFWBActivity.
        tap(text(banner, "农村土地制度改革三项试点评述"));
        Activity web = Host.follow(main);
        assertTrue(web instanceof RWebActivity);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/jymj-hzc/pages/law-3001.html"));
        // Finishing the web screen and resuming main brings the banner back to the front before
        // the second tap.
        web.finish();
        Host.resume(main);

        tap(text(banner, "承包地三权分置的实践与思考"));
        Activity rich = Host.follow(main);
        assertTrue(rich instanceof HotWebViewFWBActivity);
        assertTrue(shows(rich, "政策详情") && shows(rich, "承包地三权分置的实践与思考"));
        WebView page = rich.findViewById(R.id.hot_wbfwb_webview);
        // The rich text goes in through loadDataWithBaseURL, which may happen after the screen
        // opens, so the test polls until the recorded data holds the law's body.
        assertTrue(Host.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("承包地三权分置的实践与思考：围绕这一主题")));
    }

    @Test
    public void postingAViewpointChecksTheFormAndStoresItForTheUser() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        tap(page(main, R.id.follow_gd_add));
        PopupWindow add = popup();
        View form = add.getContentView();
        // Empty text is refused before the type is checked, so the text toast must come first and
        // the type toast only after text is typed.
        tap(form.findViewById(R.id.add_viewpoint_yes));
        assertTrue(toasts("请输入内容!"));
        String viewpoint = "乡镇统筹要先算清财政账" + System.nanoTime();
        type(form, R.id.add_viewpoint_et, viewpoint);
        tap(form.findViewById(R.id.add_viewpoint_yes));
        assertTrue(toasts("请选择观点类型!"));

        // The type row opens a second popup, and picking an entry there must copy its label into
        // the form's type field.
        tap(form.findViewById(R.id.add_viewpoint_type_ll));
        tap(text(popup().getContentView(), "乡镇统筹"));
        assertEquals("乡镇统筹", ((TextView) form.findViewById(R.id.add_viewpoint_type_tv)).getText().toString());
        tap(form.findViewById(R.id.add_viewpoint_yes));
        assertTrue(toasts("添加成功"));
        assertFalse(add.isShowing());

        // Two cards forward is where the new viewpoint must appear; the list reloads after the
        // swipe, hence the polling.
        swipe(page(main, R.id.follow_gd_banner), 2);
        assertTrue(Host.waitFor(() -> shownViewpoints(main).contains(viewpoint)));
        // The name and text columns are read from the same rows, so the viewpoint's index also
        // picks its author's name.
        int row = shownViewpoints(main).indexOf(viewpoint);
        assertEquals("zhangsan", rows(page(main, R.id.follow_gd_rlv), R.id.followgd_item_name).get(row));
    }

    @Test
    public void qaBannerShowsTopQuestionsAndTheListRefreshesAndLoadsMore() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        MZBannerView<?> banner = page(main, R.id.follow_banner);
        RecyclerView list = page(main, R.id.follow_rlv);
        // The 土地政策 card lists five top questions, and they must be the first five rows of the
        // 20-row first page shown below the banner.
        List<String> top = questions(card(banner, "土地政策").findViewById(R.id.follow_banner_item_rlv));
        assertEquals(5, top.size());
        assertEquals(20, count(list));
        List<String> first = questions(list);
        assertEquals(top, first.subList(0, 5));

        SpringView pull = page(main, R.id.follow_sv);
        pull.callLoadmore();
        // Moving the clock on by a second lets delayed load-more work run before the test polls
        // for page 2.
        Host.advance(1000);
        assertTrue("page 2 follows page 1", Host.waitFor(() -> count(list) > 20));
        // Page 2 is appended: the first 20 rows keep their order and row 21 is new.
        assertEquals(first, questions(list).subList(0, 20));
        assertFalse(first.contains(questions(list).get(20)));
        // Refresh must drop page 2 and show exactly the first page again.
        pull.callFresh();
        assertTrue(Host.waitFor(() -> questions(list).equals(first)));

        swipe(banner, 1);
        List<String> economy = questions(card(banner, "集体经济").findViewById(R.id.follow_banner_item_rlv));
        // Changing card replaces the list, and its first five rows must be the new card's top
        // questions.
        assertTrue(Host.waitFor(() -> count(list) >= 5 && questions(list).subList(0, 5).equals(economy)));
    }

    @Test
    public void askingAQuestionLooksUpSimilarOnesAndStoresItForTheUser() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        tap(page(main, R.id.follow_add));
        PopupWindow ask = popup();
        View form = ask.getContentView();
        // A type is picked first so that only the similar-question lookup and the duplicate rule
        // decide the outcome.
        tap(form.findViewById(R.id.add_problem_type_ll));
        tap(text(popup().getContentView(), "乡村治理"));

        RecyclerView similar = form.findViewById(R.id.add_problem_rlv);
        // A short phrase that matches stored questions fills the similar list, and submitting
        // while it is shown is refused as a duplicate.
        type(form, R.id.add_problem_et, "村务公开");
        assertTrue(Host.waitFor(() -> similar.getVisibility() == View.VISIBLE
                && questions(similar).contains("村务公开应该公开哪些内容？")));
        tap(form.findViewById(R.id.add_problem_yes));
        assertTrue(toasts("已有以上相同类型的问题"));

        String question = "村务公开后村民有异议向谁反映" + System.nanoTime();
        type(form, R.id.add_problem_et, question);
        // A long, new text must hide the similar list at once, with no polling; after that,
        // submitting succeeds.
        assertEquals(View.GONE, similar.getVisibility());
        tap(form.findViewById(R.id.add_problem_yes));
        assertTrue(toasts("添加成功"));
        assertFalse(ask.isShowing());
        // The user's own question list, fetched straight from the server, must start with the new
        // question.
        List<FollowEntity.ListBean> mine = ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class)
                .getMyFollow(1, 20).blockingFirst().data.getList();
        assertEquals(question, mine.get(0).getContent());

        // Swiping one card back reaches the card whose list must now open with the new question.
        swipe(page(main, R.id.follow_banner), -1);
        RecyclerView list = page(main, R.id.follow_rlv);
        assertTrue(Host.waitFor(() -> count(list) > 0 && questions(list).get(0).equals(question)));
    }

    @Test
    public void searchListsMatchesShowsTheEmptyImageAndAsksForText() {
        MainActivity main = signIn("zhangsan", "123456");
        tap(openFollow(main).getView().findViewById(R.id.tv_search));
        Activity search = Host.follow(main);
        RecyclerView found = search.findViewById(R.id.follow_search_rlv);
        click(search, R.id.follow_search_search);
        assertTrue(toasts("请输入搜索内容"));

        type(search, R.id.follow_search_edt, "宅基地");
        click(search, R.id.follow_search_search);
        // At least three matches are expected, and each listed question must contain the keyword.
        assertTrue(Host.waitFor(() -> count(found) >= 3));
        for (String question : questions(found)) {
            assertTrue(question, question.contains("宅基地"));
        }

        // A text that matches nothing hides the list and shows the empty image instead.
        type(search, R.id.follow_search_edt, "没有人问过的问题");
        click(search, R.id.follow_search_search);
        assertTrue(Host.waitFor(() -> found.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, search.findViewById(R.id.follow_search_list_null_iv).getVisibility());
    }

    @Test
    public void questionDetailsShowAnswersRefreshAndLoadMore() {
        MainActivity main = signIn("zhangsan", "123456");
        String question = "集体经济分红能否提前支取" + System.nanoTime();
        // One question plus 23 replies made through the API give exactly one full page of 20 and a
        // second page of 3 in the details list.
        long id = Long.parseLong(api().addProblem(question, 2).blockingFirst().getData());
        for (int i = 1; i <= 23; i++) {
            api().addReply(id, "回答" + i).blockingFirst();
        }
        FollowDetailsActivity details = openQuestion(main, question);
        // A question made through the API has not been opened before, so its header must show zero
        // views.
        assertTrue(shows(details, question) && shows(details, "0 浏览"));
        RecyclerView answers = details.findViewById(R.id.follow_details_rlv);
        assertTrue(Host.waitFor(() -> count(answers) == 20));
        List<String> first = answers(answers);

        SpringView pull = details.findViewById(R.id.follow_details_sv);
        pull.callLoadmore();
        Host.advance(1000);
        assertTrue(Host.waitFor(() -> count(answers) == 23));
        // The 3 loaded answers are appended after the first 20, which keep their order.
        assertEquals(first, answers(answers).subList(0, 20));
        pull.callFresh();
        assertTrue(Host.waitFor(() -> answers(answers).equals(first)));
    }

    @Test
    public void followingAndUnfollowingFlipsTheButtonAndTheServerState() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        RecyclerView list = page(main, R.id.follow_rlv);
        // Whichever question is first gets opened, so its follow state is read from the server
        // rather than assumed.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item));
        FollowDetailsActivity details = (FollowDetailsActivity) Host.follow(main);
        long id = ((FollowEntity.ListBean) details.getIntent().getSerializableExtra("follow_item")).getId();
        TextView button = details.findViewById(R.id.follow_details_follow);
        boolean was = followed(id);
        assertEquals(was ? "已关注" : "+关注", button.getText().toString());

        // Each tap must flip both the button label and the server state; two taps return both to
        // where they started.
        click(details, R.id.follow_details_follow);
        assertTrue(Host.waitFor(() -> button.getText().toString().equals(was ? "+关注" : "已关注")));
        assertEquals(!was, followed(id));
        click(details, R.id.follow_details_follow);
        assertTrue(Host.waitFor(() -> button.getText().toString().equals(was ? "已关注" : "+关注")));
        assertEquals(was, followed(id));
    }

    @Test
    public void answeringAQuestionShowsTheNewAnswerWithTheOthers() {
        MainActivity main = signIn("zhangsan", "123456");
        String question = "村集体能否为村民统一办理保险" + System.nanoTime();
        // Two answers are made up front so the new reply has to be placed among existing ones.
        long id = Long.parseLong(api().addProblem(question, 3).blockingFirst().getData());
        api().addReply(id, "可以，经村民会议同意即可。").blockingFirst();
        api().addReply(id, "要看保险费从哪里出。").blockingFirst();
        FollowDetailsActivity details = openQuestion(main, question);
        RecyclerView answers = details.findViewById(R.id.follow_details_rlv);
        assertTrue(Host.waitFor(() -> count(answers) == 2));

        click(details, R.id.follow_details_btn);
        // The reply dialog is the latest dialog shown, and its title must be the question text.
        Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) reply.findViewById(R.id.add_reply_title)).getText().toString().equals(question));
        ((TextView) reply.findViewById(R.id.add_reply_et)).setText("由集体经济收益统一缴纳。");
        tap(reply.findViewById(R.id.add_reply_release));
        assertTrue(toasts("回复成功"));
        assertFalse(reply.isShowing());
        // Answers are listed newest first, so the reply typed here comes before the two API
        // replies, which are in reverse order of creation.
        assertTrue(Host.waitFor(() -> answers(answers).equals(Arrays.asList(
                "由集体经济收益统一缴纳。", "要看保险费从哪里出。", "可以，经村民会议同意即可。"))));
    }

    // ---- helpers of these jobs -------------------------------------------------------------------

    /** The viewpoints of a topic as the server lists them. */
    static List<String> viewpoints(int topic) {
        // Page 1 with a size of 999 fetches the whole topic in one request, keeping the server's
        // order for comparison with the screen.
        List<String> texts = new ArrayList<>();
        for (ViewContentEntity v : api().getGDContentList(topic, 1, 999).blockingFirst().data.getList()) {
            texts.add(v.getViewContent());
        }
        return texts;
    }

    static List<String> shownViewpoints(MainActivity main) {
        // Reads the answer text of each row in the viewpoint list, in row order.
        return rows(page(main, R.id.follow_gd_rlv), R.id.followgd_item_answer);
    }

    static List<String> answers(RecyclerView list) {
        // Reads the content text of each row in the details answer list.
        return rows(list, R.id.follow_details_item_content);
    }

    /** Whether the signed-in user follows the question, as 我的 > 我的问答 > 关注 lists it. */
    static boolean followed(long id) {
        // One request fetches up to 1000 followed questions; a question beyond that count would
        // read as not followed.
        for (FollowEntity.ListBean q : ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class)
                .getAttentionFollow(1, 1000).blockingFirst().data.getList()) {
            if (q.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /** Finds the question through the 关注 tab's search and opens it. */
    static FollowDetailsActivity openQuestion(MainActivity main, String question) {
        // The unique question text must give exactly one search result, which is then opened; the
        // details screen is followed from the search screen, not from main.
        tap(openFollow(main).getView().findViewById(R.id.tv_search));
        Activity search = Host.follow(main);
        type(search, R.id.follow_search_edt, question);
        click(search, R.id.follow_search_search);
        RecyclerView found = search.findViewById(R.id.follow_search_rlv);
        assertTrue(Host.waitFor(() -> count(found) == 1));
        tap(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item));
        return (FollowDetailsActivity) Host.follow(search);
    }
}
