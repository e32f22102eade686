/*
 * Runs each job of the 我的 tab end to end under Robolectric, the way a user would. Most tests first
 * register a fresh Seed user on the test server over HTTP, then sign in through mineTab and open a
 * screen with open. They check what that screen shows, the intents it starts and its toasts, or
 * the user record read back with Seed.me. MineScreens supplies the waits for list rows, the swipe
 * delete, the dialog choices and the gallery and camera answers. Its clock helper swaps RxJava's
 * computation scheduler, and its After method puts the real one back. Tests that pass null to
 * mineTab go through startMain and never sign in.
 */
package com.dranora.lawsandrules.module.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.host.Host;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.book.mvp.BookMenuAct;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsActivity;
import com.dranora.lawsandrules.module.mine.mvp.CollectionActivity;
import com.dranora.lawsandrules.module.mine.mvp.DYActivity;
import com.dranora.lawsandrules.module.mine.mvp.MyProblemActivity;
import com.dranora.lawsandrules.module.mine.mvp.ResetMobileActivity;
import com.dranora.lawsandrules.module.mine.mvp.ResetPwdActivity;
import com.dranora.lawsandrules.module.mine.mvp.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import cn.smssdk.SMSSDK;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the 我的 tab, one test each, run from the main screen as a user runs them. */
public class MineTest extends MineScreens {

    @Test
    public void mineTabShowsTheUserAndTheServersCounts() {
        // The server gets two questions, one viewpoint and three starred laws, so the tab must
        // read back 2, 1 and 3 for its counters.
        Seed user = new Seed(true);
        user.ask("问题一");
        user.ask("问题二");
        user.viewpoint("观点一");
        user.star(1001);
        user.star(1002);
        user.star(1003);
        MainActivity main = mineTab(user);
        // The counts arrive asynchronously after the tab opens, so each one is polled with
        // Host.waitFor instead of being read once.
        assertTrue(Host.waitFor(() -> text(main, R.id.tv_collection_number).equals("3")));
        assertTrue(Host.waitFor(() -> text(main, R.id.mine_wd_count).equals("2")));
        assertTrue(Host.waitFor(() -> text(main, R.id.mine_dy_count).equals("1")));
        assertEquals(user.username, text(main, R.id.username));
        // A freshly registered user who has not applied for membership is labelled 普通用户.
        assertEquals("普通用户", text(main, R.id.tv_isvip));
    }

    @Test
    public void collectionListsTheStarredLawsAndOpensThem() {
        // Starring law 1001 gives the collection exactly one row, whose title the check below
        // looks for.
        Seed user = new Seed(false);
        user.star(1001);
        Activity collection = open(mineTab(user), R.id.tv_collection);
        assertTrue(collection instanceof CollectionActivity);
        RecyclerView list = rows(collection, R.id.recy_collection, 1);
        assertTrue(shows(collection, "中华人民共和国土地管理法"));
        // Tapping the row only records the start of the book menu screen, which Robolectric does
        // not launch, so the test checks the intent's component.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BookMenuAct.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myQuestionsListsPostedAndFollowedOnesDeletesAndOpensThem() {
        // Three questions are asked and the last is also followed, so the posted list holds three
        // rows and the followed tab holds one.
        Seed user = new Seed(false);
        user.ask("我的第一个问题");
        user.ask("我的第二个问题");
        user.follow(user.ask("我关注的问题"));
        Activity wd = open(mineTab(user), R.id.tv_message);
        RecyclerView posted = rows(wd, R.id.wd_rlv, 3);
        assertTrue(shows(wd, "我的第二个问题"));

        // The title is read before the swipe, because the row at position 1 is gone afterwards and
        // the shows check below needs its text.
        String deleted = rowText(posted, 1, R.id.followitem_title);
        swipeDelete(posted, 1);
        // The delete goes to the server, and the toast appears only after the reply, hence the
        // wait before counting rows.
        assertTrue(Host.waitFor(() -> "删除成功".equals(toast())));
        assertEquals(2, posted.getAdapter().getItemCount());
        assertFalse(shows(wd, deleted));

        // After the delete, position 0 holds the question asked last. The tap goes to the
        // follow_item view inside the row rather than to the row itself.
        posted.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item).performClick();
        Intent details = shadowOf(wd).getNextStartedActivity();
        assertEquals(FollowDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the whole row bean as a Serializable extra under the key
        // follow_item.
        assertEquals("我关注的问题", ((FollowEntity.ListBean) details.getSerializableExtra("follow_item")).getContent());

        ((TabLayout) wd.findViewById(R.id.wddy_frg_tab)).getTabAt(1).select();
        // Selecting the second tab swaps in the followed list, which loads on its own, so the test
        // settles before waiting for its single row.
        Host.settle(200);
        rows(wd, R.id.dy_rlv, 1);
        assertTrue(shows(wd, "我关注的问题"));
    }

    @Test
    public void questionRowsKeepNoAnswerOfAnotherRowWhenScrolled() {
        // Sixteen questions are asked, and only numbers 5 to 16 get an answer. The four oldest
        // must therefore show an empty name and answer even in views reused from answered rows.
        Seed user = new Seed(false);
        for (int i = 1; i <= 16; i++) {
            long id = user.ask("滚动问题" + i);
            if (i > 4) {
                user.answer(id, "回答" + i);
            }
        }
        Activity wd = open(mineTab(user), R.id.tv_message);
        RecyclerView list = rows(wd, R.id.wd_rlv, 16);
        // Row 0 is the newest question, number 16, which has an answer.
        assertEquals("回答16", rowText(list, 0, R.id.followitem_answer));
        // The list scrolls in 100-pixel steps until it cannot go further down, so the last rows
        // are bound into views recycled from rows above.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
        }
        Host.settle(100);
        // Position 15 is question 1, the oldest, which has no answer, so both its name and answer
        // fields must read as empty strings.
        assertEquals("滚动问题1", rowText(list, 15, R.id.followitem_title));
        assertEquals("", rowText(list, 15, R.id.followitem_name));
        assertEquals("", rowText(list, 15, R.id.followitem_answer));
    }

    @Test
    public void myViewpointsListsAndDeletesThem() {
        Seed user = new Seed(false);
        user.viewpoint("观点甲");
        user.viewpoint("观点乙");
        Activity gd = open(mineTab(user), R.id.tv_dingyue);
        RecyclerView list = rows(gd, R.id.gd_rlv, 2);
        assertTrue(shows(gd, "观点甲"));
        // The text of row 0 is read rather than assumed, since which viewpoint sits first depends
        // on the order the server returns.
        String deleted = rowText(list, 0, R.id.followgd_item_answer);
        swipeDelete(list, 0);
        assertTrue(Host.waitFor(() -> "删除成功".equals(toast())));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(shows(gd, deleted));
    }

    @Test
    public void membershipApplicationUploadsTheQrCodeAndStaysPending() {
        // The user has a phone because the membership form echoes the mobile number back.
        Seed user = new Seed(true);
        MainActivity main = mineTab(user);
        Activity member = open(main, R.id.tv_member);
        assertEquals(user.username, text(member, R.id.member_name));
        assertEquals(user.mobile, text(member, R.id.member_phone));

        // The QR picture is picked through the album path, and its upload's success toast is
        // awaited before the rest of the form is filled in.
        pickFromAlbum(member, R.id.member_me_wxewm, picture("qr.jpg"));
        assertTrue(Host.waitFor(() -> "success".equals(toast())));
        type(member, R.id.member_address, "北京市");
        type(member, R.id.member_company, "某单位");
        click(member, R.id.member_checkbox);
        click(member, R.id.memner_btn);
        assertTrue(Host.waitFor(member::isFinishing));
        assertEquals("提交成功，请耐心等待！", toast());

        // Seed.me signs in again to read the stored record. yhzt must read 1, the picture path
        // must sit under upload/user/, and the company must be stored as typed.
        JsonObject saved = user.me(user.password);
        assertEquals(1, saved.get("yhzt").getAsInt());
        assertTrue(saved.get("winxinurl").getAsString().startsWith("upload/user/"));
        assertEquals("某单位", saved.get("company").getAsString());

        // After returning to the main screen and resuming it, reopening the membership screen must
        // show 待审核 on a disabled submit button.
        Host.resume(main);
        Activity again = open(main, R.id.tv_member);
        Button submit = again.findViewById(R.id.memner_btn);
        assertEquals("待审核", submit.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(user.username, text(again, R.id.member_name));
    }

    @Test
    public void settingsHandsTheUserToItsEntries() {
        // Each tap's intent is read right after it, because getNextStartedActivity removes one
        // intent per call. The password entry passes the user name, and the phone entry passes the
        // mobile number.
        Seed user = new Seed(true);
        Activity settings = open(mineTab(user), R.id.mine_setting);
        assertTrue(settings instanceof SettingActivity);
        click(settings, R.id.setting_number);
        Intent pwd = shadowOf(settings).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals(user.username, pwd.getStringExtra("name"));
        click(settings, R.id.setting_bangding_number);
        assertEquals(user.mobile, shadowOf(settings).getNextStartedActivity().getStringExtra("mobile"));
    }

    @Test
    public void passwordChangesByOldPasswordAndByPhone() {
        Seed user = new Seed(true);
        Activity settings = open(mineTab(user), R.id.mine_setting);
        Activity reset = open(settings, R.id.setting_number);
        // The first tab changes the password by the old one.
        type(reset, R.id.pwd, user.password);
        type(reset, R.id.new_password, "newpass1");
        click(reset, R.id.sign_in_button);
        assertTrue(Host.waitFor(() -> shows(reset, "密码修改成功")));
        // Seed.call asserts the server's code is 0, so me throws when the password is refused; the
        // call itself is the check that newpass1 works.
        user.me("newpass1");

        ((TabLayout) reset.findViewById(R.id.tab_login)).getTabAt(1).select();
        type(reset, R.id.phone, user.mobile);
        // No TestScheduler is installed in this test, so the countdown runs on the real
        // computation scheduler and is not checked here.
        click(reset, R.id.valid_button);
        type(reset, R.id.valid, SMSSDK.lastCode(user.mobile));
        type(reset, R.id.new_password, "newpass2");
        click(reset, R.id.sign_in_button);
        // The message could still be showing from the first change, so the button must also be
        // enabled again for the wait to end.
        assertTrue(Host.waitFor(() -> reset.findViewById(R.id.sign_in_button).isEnabled() && shows(reset, "密码修改成功")));
        user.me("newpass2");
        // No password, old or new, may appear in any line of the server's access log, for example
        // inside a query string.
        for (String line : server.accessLog()) {
            assertFalse(line, line.contains(user.password) || line.contains("newpass1") || line.contains("newpass2"));
        }
    }

    @Test
    public void phoneIsVerifiedThenANewOneBound() {
        // The test clock is installed before the screen opens, so the countdown the screen starts
        // is scheduled on it.
        TestScheduler clock = clock();
        Seed user = new Seed(true);
        // The prefix 16 keeps the new number apart from the 17-prefixed numbers that Seed uses at
        // registration.
        String newMobile = Seed.freshMobile("16");
        Activity settings = open(mineTab(user), R.id.mine_setting);
        Activity bind = open(settings, R.id.setting_bangding_number);
        // With a phone already bound, the screen starts at the verify step, labelled 下一步. Once the
        // old number's code is accepted, it moves to tab 1, labelled 确定.
        assertEquals("下一步", text(bind, R.id.sign_in_button));
        sendAndEnterCode(bind, user.mobile, clock);
        click(bind, R.id.sign_in_button);
        assertTrue(Host.waitFor(() -> "确定".equals(text(bind, R.id.sign_in_button))));
        assertEquals(1, ((TabLayout) bind.findViewById(R.id.tab_login)).getSelectedTabPosition());

        // The scheduler moves 121 seconds on before the second send, so every countdown action due
        // by then has run.
        clock.advanceTimeBy(121, TimeUnit.SECONDS);
        Host.settle(100);
        sendAndEnterCode(bind, newMobile, clock);
        click(bind, R.id.sign_in_button);
        assertTrue(Host.waitFor(bind::isFinishing));
        // The new number must reach both the server's record and the local greenDAO user row found
        // by the server's userId.
        assertEquals(newMobile, user.me(user.password).get("mobile").getAsString());
        assertEquals(newMobile, MyApp.getUserDaoSession().getLocalUserDao().queryBuilder()
                .where(LocalUserDao.Properties.UserId.eq(user.me(user.password).get("userId").getAsString())).unique().getMobile());
    }

    @Test
    public void userWithoutPhoneBindsOneDirectly() {
        // A user without a phone gets a single tab that binds directly. A null clock skips driving
        // the countdown, so only the disabled button is checked after sending.
        Seed user = new Seed(false);
        String mobile = Seed.freshMobile("15");
        Activity settings = open(mineTab(user), R.id.mine_setting);
        Activity bind = open(settings, R.id.setting_bangding_number);
        assertTrue(bind instanceof ResetMobileActivity);
        assertEquals(1, ((TabLayout) bind.findViewById(R.id.tab_login)).getTabCount());
        assertEquals("确定", text(bind, R.id.sign_in_button));
        sendAndEnterCode(bind, mobile, null);
        click(bind, R.id.sign_in_button);
        assertTrue(Host.waitFor(bind::isFinishing));
        assertEquals(mobile, user.me(user.password).get("mobile").getAsString());
    }

    @Test
    public void shareToAnAppNotInstalledReportsTheFailure() {
        MainActivity main = mineTab(null);
        click(main, R.id.tv_share);
        // Item 0 of the share dialog is a target that is not installed under Robolectric, and the
        // toast carries the failure text.
        choose(0);
        assertEquals("失败微信 not installed", toast());
    }

    @Test
    public void helpPdfIsDownloadedAndHandedToAViewer() throws Exception {
        MainActivity main = mineTab(null);
        // Earlier starts are drained so that the first intent recorded after the tap is the
        // viewer's.
        forgetStarted(main);
        click(main, R.id.tv_problem);
        // The download runs in the background. peek waits without removing the intent, so the get
        // below still finds it.
        assertTrue(Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is handed over as a content Uri with read permission granted, not as a file
        // path.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(view.getData().getPath().endsWith("/JYMJManager/download/files/ceshi.pdf"));
        File pdf = new File(Environment.getExternalStorageDirectory(), "JYMJManager/download/files/ceshi.pdf");
        // The downloaded file must begin with the %PDF header.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").substring(0, 4));
    }

    @Test
    public void clearCacheDeletesTheAppsFolder() {
        // The file sits in a subfolder, so clearing must remove the app's folder recursively for
        // the check below to pass.
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getPackageName());
        write(new File(folder, "cache/a.jpg"));
        MainActivity main = mineTab(null);
        click(main, R.id.tv_cache);
        // Clearing happens on the tap itself, so no wait is needed before checking the folder.
        assertFalse(folder.exists());
        assertTrue(shows(main, "清除成功！"));
    }

    @Test
    public void aboutUsCopiesAndCallsAfterThePermission() {
        Activity about = open(mineTab(null), R.id.tv_gywm);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the clip, so the second check sees only the web text.
        click(about, R.id.aboutus_email);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(about, R.id.aboutus_web);
        assertEquals("http://www.site.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        click(about, R.id.aboutus_number);
        // The first tap on the number only asks for the call permission. Once
        // Host.allowPermissions grants it, the second tap starts ACTION_CALL.
        assertTrue(Host.allowPermissions(about));
        assertEquals("授权已申请", toast());
        click(about, R.id.aboutus_number);
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-00000000", call.getDataString());
    }

    @Test
    public void feedbackCopiesThePhoneUploadsAPictureAndSubmits() {
        Activity feedback = open(mineTab(null), R.id.tv_wtfk);
        click(feedback, R.id.questionfk_phone);
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("000-00000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pickFromAlbum(feedback, R.id.questionfk_add_image, picture("shot.jpg"));
        // The upload's toast is awaited before submitting, since the upload completes
        // asynchronously.
        assertTrue(Host.waitFor(() -> "上传成功".equals(toast())));
        click(feedback, R.id.questionfk_tj);
        // Submission is checked without waiting: the toast and finish follow the tap directly.
        assertEquals("提交成功，请耐心等待！", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void myProblemAndFollowedQuestionsScreensOpenWhenStartedDirectly() {
        // Both screens are started by intent, not from the tab, after signing in so that they load
        // this user's data.
        Seed user = new Seed(false);
        user.follow(user.ask("直接打开的关注"));
        signIn(user.username, user.password);
        Context app = RuntimeEnvironment.getApplication();
        Activity problems = Host.start(new Intent(app, MyProblemActivity.class));
        assertEquals(2, ((TabLayout) problems.findViewById(R.id.my_problem_tab)).getTabCount());
        assertTrue(shows(problems, "我提出的"));
        Activity followed = Host.start(new Intent(app, DYActivity.class));
        rows(followed, R.id.dy_rlv, 1);
        assertTrue(shows(followed, "直接打开的关注"));
    }
}
