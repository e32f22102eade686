/*
 * Checks the rules behind the personal tab: who is sent to login, how the member label follows the
 * stored status, the field checks on the membership, password and phone-binding forms, how a
 * server refusal leaves a form usable, list paging, and the call permission. Tests create users
 * with Seed and open screens from the tab through helpers inherited from MineScreens. Results are
 * read from field errors, toasts, started intents and the user's record fetched back from the
 * server, so a refused change can be shown never to have reached it.
 */
package com.dranora.lawsandrules.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.host.Host;
import com.dranora.lawsandrules.LoginActivity;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.module.mine.mvp.DYActivity;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import cn.smssdk.SMSSDK;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the 我的 jobs rest on: who may enter, labels, form checks, refusals, paging. */
public class MineRulesTest extends MineScreens {

    private static String error(Activity a, int id) {
        CharSequence error = ((TextView) a.findViewById(id)).getError();
        // Null when the field has no error set, so assertNull can prove a field passed.
        return error == null ? null : error.toString();
    }

    @Test
    public void loggedOutUserIsSentToLoginFromEveryPersonalEntry() {
        // Passing null opens the tab with nobody signed in.
        MainActivity main = mineTab(null);
        assertEquals("未登录", text(main, R.id.username));
        // Intents started so far are cleared, so each check below sees only the intent from its
        // own entry.
        forgetStarted(main);
        // Each of the five personal entries must start LoginActivity instead of its own screen.
        for (int entry : new int[]{R.id.tv_collection, R.id.mine_setting, R.id.tv_message, R.id.tv_dingyue, R.id.tv_member}) {
            click(main, entry);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The collection count reads 0 while nobody is signed in.
        assertEquals("0", text(main, R.id.tv_collection_number));
    }

    @Test
    public void memberLabelAndEntryFollowTheStoredStatus() {
        Seed user = new Seed(false);
        MainActivity main = signIn(user.username, user.password);
        LocalUserDao users = MyApp.getUserDaoSession().getLocalUserDao();
        LocalUser me = users.loadAll().get(0);
        // The status is changed only in the local database, so the label can only come from the
        // stored value; 2 must show the member label.
        me.setYhzt(2);
        users.update(me);
        // The tab is tapped again so the label is read from the updated record.
        click(main, R.id.navigation_mine);
        assertEquals("会员用户", text(main, R.id.tv_isvip));
        forgetStarted(main);
        click(main, R.id.tv_member);
        assertEquals("您已经是会员了", toast());
        // An existing member only gets a toast, and no membership screen starts.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void membershipFormChecksThePhoneAndThePhoto() {
        Seed user = new Seed(false);
        Activity member = open(mineTab(user), R.id.tv_member);
        assertEquals("", text(member, R.id.member_phone));
        // An empty phone and a ten-digit one must both fail, each leaving an error, a toast and
        // the submit button enabled.
        for (String phone : new String[]{"", "1380013800"}) {
            type(member, R.id.member_phone, phone);
            click(member, R.id.memner_btn);
            assertEquals("请输入正确的手机号码", error(member, R.id.member_phone));
            assertEquals("手机号不正确或不能为空！", toast());
            assertTrue(member.findViewById(R.id.memner_btn).isEnabled());
        }
        // A cancelled photo gives the cancel toast, and the screen stays open for another try.
        takePhoto(member, R.id.member_me_wxewm, Activity.RESULT_CANCELED, false);
        assertEquals("取消了拍照", toast());
        takePhoto(member, R.id.member_me_wxewm, Activity.RESULT_OK, false);
        // With no photo saved there is nothing to upload, and the error toast arrives only after
        // the async attempt.
        assertTrue("no photo saved: nothing to upload", Host.waitFor(() -> "error".equals(toast())));
        takePhoto(member, R.id.member_me_wxewm, Activity.RESULT_OK, true);
        assertTrue(Host.waitFor(() -> "success".equals(toast())));
        assertFalse(member.isFinishing());

        type(member, R.id.member_phone, Seed.freshMobile("13"));
        // The update call is made to fail, so the submit must re-enable its button, keep the form
        // open and leave the status unchanged.
        server.fail("sys/user/update");
        click(member, R.id.memner_btn);
        assertTrue("a failed submit may be sent again", Host.waitFor(() -> member.findViewById(R.id.memner_btn).isEnabled()));
        assertFalse(member.isFinishing());
        // The status is read back from the server, where it must still be 0 after the failed
        // submit.
        assertEquals(0, user.me(user.password).get("yhzt").getAsInt());
    }

    @Test
    public void passwordFormChecksAndServerRefusals() {
        Seed user = new Seed(true);
        Activity reset = open(open(mineTab(user), R.id.mine_setting), R.id.setting_number);
        // An empty submit flags both fields: the old password as required and the new one as too
        // short.
        click(reset, R.id.sign_in_button);
        assertEquals("此项不能为空", error(reset, R.id.pwd));
        assertEquals("密码至少6位", error(reset, R.id.new_password));
        // A 5-character old password fails the length rule while the 6-character new one passes,
        // so only the old field shows an error.
        type(reset, R.id.pwd, "12345");
        type(reset, R.id.new_password, "123456");
        click(reset, R.id.sign_in_button);
        assertEquals("密码至少6位", error(reset, R.id.pwd));
        assertNull(error(reset, R.id.new_password));
        type(reset, R.id.pwd, "wrong-old");
        click(reset, R.id.sign_in_button);
        // A wrong old password passes the local checks, is refused by the server, and the refusal
        // shows as text with the button enabled again.
        assertTrue(Host.waitFor(() -> shows(reset, "原密码错误")));
        assertTrue(reset.findViewById(R.id.sign_in_button).isEnabled());

        ((TabLayout) reset.findViewById(R.id.tab_login)).getTabAt(1).select();
        // The second tab switches to checking by phone code, so the old-password field is hidden.
        assertEquals(View.GONE, reset.findViewById(R.id.til_pwd).getVisibility());
        type(reset, R.id.phone, "123");
        click(reset, R.id.valid_button);
        // Asking for a code with a 3-digit number only sets the phone error.
        assertEquals("请输入正确的手机号码", error(reset, R.id.phone));
        type(reset, R.id.valid, "abc");
        click(reset, R.id.sign_in_button);
        // A code that cannot match is flagged on submit.
        assertEquals("验证码不正确", error(reset, R.id.valid));

        type(reset, R.id.phone, user.mobile);
        click(reset, R.id.valid_button);
        // lastCode gives the code most recently sent to that number.
        type(reset, R.id.valid, SMSSDK.lastCode(user.mobile));
        type(reset, R.id.new_password, "12345");
        click(reset, R.id.sign_in_button);
        // Even with the right code, a 5-character new password is refused for its length.
        assertEquals("密码至少6位", error(reset, R.id.new_password));
        type(reset, R.id.valid, SMSSDK.lastCode(user.mobile) + "1");
        type(reset, R.id.new_password, "never-set");
        click(reset, R.id.sign_in_button);
        // A wrong code is refused after the request, so the test waits for the error to appear on
        // the code field.
        assertTrue(Host.waitFor(() -> "验证码不正确".equals(error(reset, R.id.valid))));
        assertTrue(reset.findViewById(R.id.sign_in_button).isEnabled());
        // The record is fetched with the original password after both refused submits.
        user.me(user.password);
    }

    @Test
    public void phoneBindingNeedsTheRightCodeAndAFreeNumber() {
        // Timers run on this TestScheduler, so they move only when the test advances it.
        TestScheduler clock = clock();
        Seed user = new Seed(true);
        Seed other = new Seed(true);
        Activity bind = open(open(mineTab(user), R.id.mine_setting), R.id.setting_bangding_number);
        type(bind, R.id.phone, "1234");
        click(bind, R.id.sign_in_button);
        assertEquals("请输入正确的手机号码", error(bind, R.id.phone));
        // One submit with a bad phone and no code flags both fields.
        assertEquals("验证码不正确", error(bind, R.id.valid));

        sendAndEnterCode(bind, user.mobile, clock);
        type(bind, R.id.valid, SMSSDK.lastCode(user.mobile) + "1");
        click(bind, R.id.sign_in_button);
        assertTrue(Host.waitFor(() -> "验证码不正确".equals(error(bind, R.id.valid))));
        // After a wrong code the button still reads the first step's label, so the form has not
        // moved on.
        assertEquals("下一步", text(bind, R.id.sign_in_button));

        type(bind, R.id.valid, SMSSDK.lastCode(user.mobile));
        click(bind, R.id.sign_in_button);
        // The right code moves the form to its second step, whose button label is the confirm
        // text.
        assertTrue(Host.waitFor(() -> "确定".equals(text(bind, R.id.sign_in_button))));
        // Advancing 121 seconds lets the send-code countdown run out, so a code can be sent to the
        // second number.
        clock.advanceTimeBy(121, TimeUnit.SECONDS);
        Host.settle(100);
        sendAndEnterCode(bind, other.mobile, clock);
        click(bind, R.id.sign_in_button);
        // The button becomes enabled again once the refusal for a number held by another user
        // comes back.
        assertTrue(Host.waitFor(() -> bind.findViewById(R.id.sign_in_button).isEnabled()));
        assertFalse("a number another user holds is refused", bind.isFinishing());
        // The server record still holds the user's own number.
        assertEquals(user.mobile, user.me(user.password).get("mobile").getAsString());
    }

    @Test
    public void questionListsPageByTwentyAndRefreshFromTheFirstPage() {
        Seed user = new Seed(false);
        // 25 followed questions are more than one page of 20, so paging has something to load.
        for (int i = 1; i <= 25; i++) {
            user.follow(user.ask("分页问题" + i));
        }
        MainActivity main = mineTab(user);
        Activity wd = open(main, R.id.tv_message);
        // The same paging rules are checked on the question list, on the follow tab, and on
        // DYActivity started on its own.
        pages(wd, R.id.wd_springview, R.id.wd_rlv);
        ((TabLayout) wd.findViewById(R.id.wddy_frg_tab)).getTabAt(1).select();
        pages(wd, R.id.dy_springview, R.id.dy_rlv);
        pages(Host.start(new Intent(RuntimeEnvironment.getApplication(), DYActivity.class)), R.id.dy_springview, R.id.dy_rlv);
    }

    /** 20 rows, all 25 after a pull up, the first 20 again after a pull down; another pull up past the end keeps them. */
    private static void pages(Activity screen, int spring, int list) {
        rows(screen, list, 20);
        SpringView springView = screen.findViewById(spring);
        // The first pull up loads questions 21 to 25.
        springView.callLoadmore();
        Host.advance(1000);
        rows(screen, list, 25);
        springView.callLoadmore();
        Host.advance(1000);
        // The second pull up finds no more rows; the settle lets any late answer arrive before the
        // count is checked again.
        Host.settle(300);
        rows(screen, list, 25);
        // Refreshing starts again from the first page, so the list shrinks back to 20.
        springView.callFresh();
        rows(screen, list, 20);
    }

    @Test
    public void emptyListsShowTheEmptyPicture() {
        // A new user has no questions or follows, so both lists show the empty picture.
        Activity wd = open(mineTab(new Seed(false)), R.id.tv_message);
        assertTrue(Host.waitFor(() -> wd.findViewById(R.id.wd_list_null_iv).getVisibility() == View.VISIBLE));
        assertTrue(Host.waitFor(() -> wd.findViewById(R.id.dy_list_null_iv).getVisibility() == View.VISIBLE));
    }

    @Test
    public void callNeedsThePermission() {
        // The about screen opens without a signed-in user.
        Activity about = open(mineTab(null), R.id.tv_gywm);
        click(about, R.id.aboutus_number);
        forgetStarted(about);
        // A denied call permission is fed straight to the screen, which must toast and start
        // nothing.
        about.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限已拒绝", toast());
        assertNull(shadowOf(about).getNextStartedActivity());

        // Once the system asks for a rationale, tapping the number must toast and send the user to
        // the app's settings page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        forgetStarted(about);
        click(about, R.id.aboutus_number);
        assertEquals("请授权！", toast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(about).getNextStartedActivity().getAction());
    }
}
