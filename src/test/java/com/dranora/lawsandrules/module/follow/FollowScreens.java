package com.dranora.lawsandrules.module.follow;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.module.follow.api.FollowApiService;
import com.dranora.lawsandrules.net.ApiClient;
import com.zhouwei.mzbanner.MZBannerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the 关注 tests: the tab's pages, banners, lists, popups and toasts, and the server as the app reaches it. */
abstract class FollowScreens extends AppTest {

    /** Taps 关注 in the bottom bar and waits until both pages show their banner and list. */
    static Fragment openFollow(MainActivity main) {
        main.findViewById(R.id.navigation_follow).performClick();
        assertTrue("the 观点 and 问答 pages load", Host.waitFor(() -> count(page(main, R.id.follow_gd_rlv)) > 0
                && count(page(main, R.id.follow_rlv)) > 0 && pager(page(main, R.id.follow_gd_banner)).getChildCount() > 0
                && pager(page(main, R.id.follow_banner)).getChildCount() > 0));
        return main.getSupportFragmentManager().findFragmentByTag("fragment_1");
    }

    /** A view of the 观点/问答 pages, inside the 关注 tab's pager (null when the pager has no such page). */
    static <T extends View> T page(MainActivity main, int id) {
        Fragment follow = main.getSupportFragmentManager().findFragmentByTag("fragment_1");
        return follow.getView().findViewById(R.id.follow_vp).findViewById(id);
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** What the rows of a list show in the text view {@code id}, every row bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView list, int id) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < count(list); i++) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return rows;
    }

    /** The questions a list shows (lists of 问答, the search, a banner card, the similar questions). */
    static List<String> questions(RecyclerView list) {
        int id = list.getId() == R.id.follow_banner_item_rlv ? R.id.follow_banner_problem_tv
                : list.getId() == R.id.add_problem_rlv ? R.id.add_problem_rlv_item : R.id.followitem_title;
        return rows(list, id);
    }

    static ViewPager pager(MZBannerView<?> banner) {
        return (ViewPager) banner.getChildAt(0);
    }

    /** Swipes the banner by {@code pages} (negative: back). */
    static void swipe(MZBannerView<?> banner, int pages) {
        pager(banner).setCurrentItem(pager(banner).getCurrentItem() + pages, false);
        Host.settle(100);
    }

    /** The banner card whose title is {@code title}. */
    static View card(MZBannerView<?> banner, String title) {
        ViewPager pager = pager(banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView shown = pager.getChildAt(i).findViewById(R.id.follow_banner_item_title);
            if (title.contentEquals(shown.getText())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner card " + title);
    }

    /** The shown text view under {@code root} that reads exactly {@code text}. */
    static View text(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view) {
        assertNotNull("a view to tap", view);
        view.performClick();
        Host.settle(100);
    }

    static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** The popup shown last. */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a toast that says {@code text}, then forgets the toasts shown so far. */
    static boolean toasts(String text) {
        boolean shown = Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        return shown;
    }

    /** The app's follow API, called on this thread with the app's session (for setting up and checking state). */
    static FollowApiService api() {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class);
    }
}
