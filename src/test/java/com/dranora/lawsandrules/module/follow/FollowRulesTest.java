/*
 * Checks the rules under the 关注 tab's jobs. The question form and the reply dialog refuse empty or
 * untyped input, and the search field's keyboard action searches like the button. Whether similar
 * questions show depends on the text's length and on matches. Load-more needs a full page and
 * starts again at page 2 after a category change. Type rows stay inert when loading the types
 * fails, and a row bound again drops the previous question's answer. The tests use the same
 * inherited screen helpers as FollowJobsTest.
 */
package com.dranora.lawsandrules.module.follow;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsActivity;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the 关注 jobs rest on: form checks, the similar-question lookup, paging. */
public class FollowRulesTest extends FollowScreens {

    @Test
    public void formsRefuseEmptyTextAndAQuestionWithoutType() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        tap(page(main, R.id.follow_add));
        PopupWindow ask = popup();
        View form = ask.getContentView();
        // Empty text is refused first and a missing type second, and the popup must stay open
        // after both refusals.
        tap(form.findViewById(R.id.add_problem_yes));
        assertTrue(toasts("请输入内容!"));
        type(form, R.id.add_problem_et, "没有选分类的一个新问题");
        tap(form.findViewById(R.id.add_problem_yes));
        assertTrue(toasts("请选择问题类型!"));
        assertTrue(ask.isShowing());
        ask.dismiss();

        RecyclerView list = page(main, R.id.follow_rlv);
        // Any question's details screen is enough here, because only the reply dialog's empty
        // check is tested.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item));
        Activity details = Host.follow(main);
        click(details, R.id.follow_details_btn);
        Dialog reply = ShadowDialog.getLatestDialog();
        tap(reply.findViewById(R.id.add_reply_release));
        assertTrue(toasts("请输入内容"));
        assertTrue(reply.isShowing());
        // The close button must dismiss the dialog without sending anything.
        tap(reply.findViewById(R.id.add_reply_close));
        assertFalse(reply.isShowing());

        details.finish();
        Host.resume(main);
        // After the details screen is finished, the search field is reached through the fragment
        // with this tag instead of through openFollow.
        tap(main.getSupportFragmentManager().findFragmentByTag("fragment_1").getView().findViewById(R.id.tv_search));
        Activity search = Host.follow(main);
        TextView field = search.findViewById(R.id.follow_search_edt);
        // The keyboard's search action must run the same empty check and search as the search
        // button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasts("请输入搜索内容"));
        field.setText("延包");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.follow_search_rlv);
        assertTrue(Host.waitFor(() -> count(found) > 0 && questions(found).contains("第二轮土地承包到期后如何延包？")));
    }

    @Test
    public void similarQuestionsShowOnlyForTwoToEightCharactersWithMatchesAndOpen() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        tap(page(main, R.id.follow_add));
        PopupWindow ask = popup();
        View form = ask.getContentView();
        RecyclerView similar = form.findViewById(R.id.add_problem_rlv);
        tap(form.findViewById(R.id.add_problem_type_ll));
        tap(text(popup().getContentView(), "土地政策"));

        // Lengths traced: 宅基 has 2 characters and shows matches. 宅 has 1 and hides the list at
        // once. 宅基地 has 3 and shows it. A 6-character text with no match hides it after the
        // lookup. An 11-character text hides it at once.
        type(form, R.id.add_problem_et, "宅基");
        assertTrue(Host.waitFor(() -> similar.getVisibility() == View.VISIBLE && count(similar) >= 3));
        type(form, R.id.add_problem_et, "宅");
        assertEquals("one character looks nothing up", View.GONE, similar.getVisibility());
        type(form, R.id.add_problem_et, "宅基地");
        assertTrue(Host.waitFor(() -> similar.getVisibility() == View.VISIBLE));
        type(form, R.id.add_problem_et, "无人问过此事");
        assertTrue("no match hides the list", Host.waitFor(() -> similar.getVisibility() == View.GONE));
        type(form, R.id.add_problem_et, "宅基地");
        assertTrue(Host.waitFor(() -> similar.getVisibility() == View.VISIBLE));
        type(form, R.id.add_problem_et, "宅基地可以卖给城里人吗");
        assertEquals("more than eight characters looks nothing up", View.GONE, similar.getVisibility());

        type(form, R.id.add_problem_et, "宅基地");
        assertTrue(Host.waitFor(() -> similar.getVisibility() == View.VISIBLE && questions(similar).contains("宅基地可以卖给城里人吗？")));
        // Picking a similar question must close the form, clear its text and type, and open that
        // question's details.
        tap(text(similar, "宅基地可以卖给城里人吗？"));
        assertFalse(ask.isShowing());
        assertEquals("", ((TextView) form.findViewById(R.id.add_problem_et)).getText().toString());
        assertEquals("", ((TextView) form.findViewById(R.id.add_problem_type_tv)).getText().toString());
        FollowDetailsActivity details = (FollowDetailsActivity) Host.follow(main);
        assertTrue(shows(details, "宅基地可以卖给城里人吗？"));
    }

    @Test
    public void loadMoreNeedsAFullPageAndRestartsAtPageTwoInAnotherCategory() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        MZBannerView<?> banner = page(main, R.id.follow_banner);
        RecyclerView list = page(main, R.id.follow_rlv);
        SpringView pull = page(main, R.id.follow_sv);

        swipe(banner, 1);
        assertTrue(Host.waitFor(() -> questions(list).contains("集体经济组织成员资格怎么认定？")));
        // The second category holds fewer than 20 questions, so its only page is short.
        int economy = count(list);
        assertTrue(economy < 20);
        pull.callLoadmore();
        Host.advance(1000);
        // Extra settling gives any late load-more response time to show, so an unchanged count is
        // a real result.
        Host.settle(300);
        assertEquals("a short page asks for no more", economy, count(list));

        swipe(banner, -1);
        // Back in the first category, the full 20-row page lets load-more fetch page 2, and the
        // count is kept.
        assertTrue(Host.waitFor(() -> count(list) == 20));
        pull.callLoadmore();
        Host.advance(1000);
        assertTrue(Host.waitFor(() -> count(list) > 20));
        int loaded = count(list);

        // After a round trip through the short category, load-more must ask for page 2 again, so
        // the count equals the earlier page 1 plus page 2.
        swipe(banner, 1);
        assertTrue(Host.waitFor(() -> count(list) == economy));
        swipe(banner, -1);
        assertTrue(Host.waitFor(() -> count(list) == 20));
        pull.callLoadmore();
        Host.advance(1000);
        assertTrue("page 2 again, not page 3", Host.waitFor(() -> count(list) == loaded));
    }

    @Test
    public void theTypeRowsDoNothingWhileTheTypesFailedToLoad() {
        // With these two requests set to fail, the lists must still fill, which the next wait
        // checks before the forms are tried.
        server.fail("attention/listView", "category/getCategory");
        MainActivity main = signIn("zhangsan", "123456");
        main.findViewById(R.id.navigation_follow).performClick();
        assertTrue(Host.waitFor(() -> count(page(main, R.id.follow_gd_rlv)) > 0 && count(page(main, R.id.follow_rlv)) > 0));
        Host.settle(300);

        tap(page(main, R.id.follow_gd_add));
        PopupWindow viewpoint = popup();
        tap(viewpoint.getContentView().findViewById(R.id.add_viewpoint_type_ll));
        // Tapping the type row must open no second popup: the latest popup is still the form, and
        // it stays open.
        assertTrue(viewpoint == popup() && viewpoint.isShowing());
        viewpoint.dismiss();

        tap(page(main, R.id.follow_add));
        PopupWindow ask = popup();
        tap(ask.getContentView().findViewById(R.id.add_problem_type_ll));
        assertTrue(ask == popup() && ask.isShowing());
    }

    @Test
    public void aRowBoundAgainForAQuestionWithoutAnswerShowsNoAnswer() {
        MainActivity main = signIn("zhangsan", "123456");
        openFollow(main);
        RecyclerView list = page(main, R.id.follow_rlv);
        List<String> names = rows(list, R.id.followitem_name);
        int answered = 0;
        // Rows with an empty name belong to questions without an answer; the loop finds the first
        // answered row, and indexOf finds the first unanswered one.
        while (names.get(answered).isEmpty()) {
            answered++;
        }
        int unanswered = names.indexOf("");
        assertTrue(unanswered >= 0);

        // A scrolled list binds the row of one question again for another.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(answered));
        adapter.onBindViewHolder(row, answered);
        // The second binding must clear the name and answer instead of keeping the first binding's
        // text.
        adapter.onBindViewHolder(row, unanswered);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.followitem_name)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.followitem_answer)).getText().toString());
    }
}
