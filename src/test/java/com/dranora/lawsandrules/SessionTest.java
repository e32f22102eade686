/*
 * Drives the app's session flows the way a user would. It starts from the launcher or opens a
 * screen directly, fills and taps its views, and checks the result in three places: what the
 * screen shows, the IS_LOGIN and uid shared preferences, and the local user table. A fresh menus
 * request confirms the server's own session state. For the SMS countdown, RxJava's computation
 * scheduler is swapped for a TestScheduler, so its ticks run only when the test moves that clock.
 * Each swap is undone in a finally block, so later tests run on the normal scheduler. Helpers at
 * the end open the login and register screens, read field errors and find the shown fragment.
 */
package com.dranora.lawsandrules;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.host.Host;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.module.follow.mvp.FollowFragment;
import com.dranora.lawsandrules.module.home.mvp.HomeFrag;
import com.dranora.lawsandrules.module.mine.mvp.MineFrag;
import com.dranora.lawsandrules.module.mine.mvp.SettingActivity;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.wxapi.WXEntryActivity;
import com.setsuna.rbase.utils.base.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import cn.smssdk.SMSSDK;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up, login (username, phone + SMS, WeChat), registration, the user agreement and logout,
 * driven through the screens against the stand-in server; then the form checks and error branches.
 */
public class SessionTest extends AppTest {

    /**
     * The toast text that sign-in and SMS login give when the agreement checkbox is left unticked;
     * the form-check test waits for it twice.
     */
    private static final String AGREE_FIRST = "请同意慧政策用户协议";

    /**
     * Screens of earlier tests are never destroyed, so their SMS handlers stay registered and would
     * act on this test's SMS answers: drop them.
     */
    @Test
    public void startUpShowsHomeWarnsAndSwitchesTabsAndExitsOnSecondBack() {
        Activity splash = Host.launch();
        // At 1900 ms the splash has not reached its 2 s delay, so it must not have started
        // anything yet; the next 100 ms reaches it.
        Host.advance(1900);
        assertNull("nothing before 2 s", shadowOf(splash).peekNextStartedActivity());
        Host.advance(100);
        MainActivity main = (MainActivity) Host.follow(splash);
        assertTrue(splash.isFinishing());
        // MainActivity asks for storage permission on start, and the waitFor keeps retrying until
        // that request is there to grant.
        assertTrue(Host.waitFor(() -> Host.allowPermissions(main)));
        Host.settle(200);

        // The menus loaded during start-up must be non-empty, while the user is still signed out.
        assertTrue(MyApp.getMenu().getMenuList().size() > 0);
        assertFalse(SPUtils.getSharedBooleanData(main, "IS_LOGIN"));
        assertTrue(shownFragment(main) instanceof HomeFrag);
        // A signed-out start shows the check_login warning, whose action is the way into the login
        // screen.
        assertTrue(shows(main, main.getString(R.string.check_login)));

        click(main, R.id.navigation_follow);
        assertTrue(shownFragment(main) instanceof FollowFragment);
        click(main, R.id.navigation_mine);
        assertTrue(shownFragment(main) instanceof MineFrag);
        click(main, R.id.navigation_home);
        assertTrue(shownFragment(main) instanceof HomeFrag);

        main.onBackPressed();
        // The first back press only warns with a toast and leaves the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A real Thread.sleep, not Host.advance, so that 2100 ms of wall time pass before the next
        // press.
        sleep(2100);
        main.onBackPressed();
        // Past the 2 s window a press counts as a first press again, so it only warns.
        assertFalse("a second press after 2 s only warns again", main.isFinishing());
        // This press comes straight after the last one, inside the window, so it finishes the main
        // screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void splashLeftBeforeItsDelayOpensNothing() {
        Activity splash = Host.launch();
        Host.advance(1000);
        // Backing out at 1 s, before the 2 s delay, must cancel the pending jump to the main
        // screen.
        splash.onBackPressed();
        Host.settle(50);
        // Running the clock past the delay proves that no later start happens once the splash is
        // destroyed.
        Host.advance(2000);
        assertTrue(splash.isDestroyed());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void usernameLoginRebuildsTheTabsForTheUser() {
        MainActivity main = startMain();
        click(main, R.id.navigation_follow);
        // The home fragment is captured before login so it can be compared, by identity, with the
        // one shown afterwards.
        Fragment homeBefore = main.getSupportFragmentManager().findFragmentByTag("fragment_0");
        LoginActivity login = openLogin(main);
        type(login, R.id.user, "lisi2020");
        type(login, R.id.password, "lisi123456");
        click(login, R.id.home_xy_cb);
        click(login, R.id.sign_in_button);
        assertTrue(Host.waitFor(login::isFinishing));
        Host.resume(main);
        Host.settle(200);

        assertLoggedIn(main, "lisi2020");
        // The server's access log holds request lines, so the password must travel outside the
        // URL.
        assertTrue("the password is not in a logged URL", server.accessLog().stream().noneMatch(line -> line.contains("lisi123456")));
        assertTrue(shownFragment(main) instanceof HomeFrag);
        // A different instance proves the tabs were rebuilt on login and not merely shown again.
        assertNotSame(homeBefore, shownFragment(main));
        assertTrue("首页 is the checked tab again", ((BottomNavigationView) main.findViewById(R.id.navi_main)).getMenu().getItem(0).isChecked());
        click(main, R.id.navigation_follow);
        assertTrue(shownFragment(main) instanceof FollowFragment);
    }

    @Test
    public void phoneLoginWithSmsCodeAndItsCountdown() {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        // Tab 1 of the login tabs is phone login, which hides the password field.
        selectTab(login, R.id.tab_login, 1);
        assertFalse(login.findViewById(R.id.password).isShown());
        type(login, R.id.phone, "13900139000");

        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out becomes this one clock for the rest of the
        // try block.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            click(login, R.id.valid_button);
            TextView send = login.findViewById(R.id.valid_button);
            // triggerActions runs the actions that are due at time zero, so the countdown shows
            // its start value and disables the button.
            clock.triggerActions();
            Host.settle(100);
            assertEquals("120秒", send.getText().toString());
            assertFalse(send.isEnabled());
            // Moving the clock 120 s ends the countdown, and the button goes back to its
            // send_valid label and becomes enabled again.
            clock.advanceTimeBy(120, TimeUnit.SECONDS);
            Host.settle(100);
            assertEquals(login.getString(R.string.send_valid), send.getText().toString());
            assertTrue(send.isEnabled());
        } finally {
            // Passing null restores RxJava's default computation scheduler for the later steps and
            // tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        // The code that SMSSDK.lastCode recorded as sent to this number, so the SMS check accepts
        // it.
        type(login, R.id.valid, SMSSDK.lastCode("13900139000"));
        click(login, R.id.home_xy_cb);
        click(login, R.id.sign_in_button);
        assertTrue(Host.waitFor(login::isFinishing));
        Host.resume(main);
        Host.settle(200);
        // Phone login signs in as the account the server holds for 13900139000, so the username
        // checked here is not the number.
        assertLoggedIn(main, "wangwu88");
    }

    @Test
    public void registerByUsernameLogsTheNewUserIn() {
        MainActivity main = startMain();
        RegisterActivity register = openRegister(main);
        type(register, R.id.user, "zhangsan");
        type(register, R.id.password, "secret99");
        click(register, R.id.register_button);
        // The register request is asynchronous, so the test waits for the server's refusal to land
        // on the user field.
        assertTrue(Host.waitFor(() -> error(register, R.id.user) != null));
        assertEquals("用户名已存在", error(register, R.id.user));

        // Only the username changes; the password typed earlier is still in its field.
        type(register, R.id.user, "sessionName01");
        click(register, R.id.register_button);
        assertTrue(Host.waitFor(register::isFinishing));
        Host.resume(main);
        Host.settle(200);
        assertLoggedIn(main, "sessionName01");
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        MainActivity main = startMain();
        RegisterActivity register = openRegister(main);
        // Tab 1 of the register tabs adds the phone and SMS-code fields.
        selectTab(register, R.id.tab_register, 1);
        type(register, R.id.user, "sessionPhone01");
        type(register, R.id.password, "secret99");
        type(register, R.id.phone, "13800138000");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            click(register, R.id.valid_button);
            type(register, R.id.valid, SMSSDK.lastCode("13800138000"));
            click(register, R.id.register_button);
            assertTrue(Host.waitFor(() -> error(register, R.id.phone) != null));
            // A number already on the server is refused on the phone field alone, with no error on
            // the user field.
            assertEquals("该手机号已注册", error(register, R.id.phone));
            assertNull(error(register, R.id.user));

            // another number, once the send-code button is back after its countdown
            clock.advanceTimeBy(120, TimeUnit.SECONDS);
            // The countdown started by the first send keeps the send button disabled, and click
            // would fail its clickable check; advancing the clock re-enables it.
            Host.settle(100);
            type(register, R.id.phone, "13700137101");
            click(register, R.id.valid_button);
            type(register, R.id.valid, SMSSDK.lastCode("13700137101"));
            click(register, R.id.register_button);
            assertTrue(Host.waitFor(register::isFinishing));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        Host.resume(main);
        Host.settle(200);
        assertLoggedIn(main, "sessionPhone01");
        // The phone number of the successful attempt, not the refused one, is stored on the local
        // user row.
        assertEquals("13700137101", localUser("sessionPhone01").getMobile());
    }

    @Test
    public void userAgreementOpensFromTheLoginScreen() {
        LoginActivity login = openLogin(startMain());
        click(login, R.id.home_xy_tv);
        Activity protocol = Host.follow(login);
        assertTrue(protocol instanceof UserProtocolActivity);
        assertTrue(shows(protocol, protocol.getString(R.string.user_protocol_title)));
        click(protocol, R.id.user_protocol_back);
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void weChatIsNotInstalledHereButItsAnswerLogsIn() {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        // The agreement is ticked first, so the WeChat tap reaches the check for an installed
        // WeChat.
        click(login, R.id.home_xy_cb);
        click(login, R.id.iv_wx_login);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The login screen is left by back, as a user would do after the toast.
        login.onBackPressed();

        // WeChat answers the authorisation: its response reaches the callback activity through the
        // SDK's message channel and is read by the real IWXAPI.handleIntent.
        Application app = RuntimeEnvironment.getApplication();
        // A successful authorisation response as WeChat would return it, carrying an auth code and
        // the state string.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "openid-liuyang";
        resp.state = "wechat_sdk_demo";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key goes into the bundle that MMessageActV2 sends to the app.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        assertTrue(MMessageActV2.send(app, args));
        // MMessageActV2.send only queues an intent for the target package; Host.start creates the
        // activity that intent names.
        Activity entry = Host.start(shadowOf(app).getNextStartedActivity());
        assertTrue(entry instanceof WXEntryActivity);

        // WXEntryActivity finishes once it has fetched the WeChat profile, and it hands over to a
        // new LoginActivity.
        assertTrue("profile fetched", Host.waitFor(entry::isFinishing));
        LoginActivity wxLogin = (LoginActivity) Host.follow(entry);
        assertEquals("正在登录...", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.waitFor(wxLogin::isFinishing));
        Host.resume(main);
        Host.settle(200);
        // The account is named after the profile's nickname, and the assertion checks all four
        // signs of a session.
        assertLoggedIn(main, "刘阳");
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndClosesEveryScreen() {
        MainActivity main = signIn("zhangsan", "123456");
        click(main, R.id.navigation_mine);
        click(main, R.id.mine_setting);
        Activity setting = Host.follow(main);
        assertTrue(setting instanceof SettingActivity);
        click(setting, R.id.setting_bt_logout);
        // The logout confirmation is a PopupWindow, so it is found through the application shadow
        // and not the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.setting_logout_yes).performClick();

        // Confirming finishes both the settings screen and the main screen below it.
        assertTrue(Host.waitFor(() -> setting.isFinishing() && main.isFinishing()));
        assertFalse(SPUtils.getSharedBooleanData(main, "IS_LOGIN"));
        // menus() makes a fresh request, so this reads what the server now holds for the session
        // and not the cached MyApp menus.
        assertFalse("the server session is over", menus().isIslogin());
    }

    // ---- form checks and error branches ---------------------------------------------------------

    @Test
    public void loginFormChecksAgreementAndWrongPassword() {
        // LoginActivity is started directly, without a main screen, because only its form is under
        // test.
        LoginActivity login = (LoginActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // An empty form shows both field errors at once, and sends nothing.
        click(login, R.id.sign_in_button);
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.user));
        assertEquals(login.getString(R.string.error_invalid_password), error(login, R.id.password));
        // A username that starts with a digit and a five-character password are both refused
        // locally.
        type(login, R.id.user, "1zhangsan");
        type(login, R.id.password, "12345");
        click(login, R.id.sign_in_button);
        assertEquals(login.getString(R.string.error_invalid_username_), error(login, R.id.user));
        assertEquals(login.getString(R.string.error_invalid_password), error(login, R.id.password));

        type(login, R.id.user, "zhangsan");
        type(login, R.id.password, "wrong-password");
        click(login, R.id.sign_in_button);
        // Valid fields with the agreement unticked give the toast, and the button stays enabled.
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.sign_in_button).isEnabled());
        click(login, R.id.home_xy_cb);
        click(login, R.id.sign_in_button);
        // Once the agreement is ticked, the request reaches the server, whose refusal shows
        // username_password_error while the screen stays open.
        String wrong = login.getString(R.string.username_password_error);
        assertTrue(Host.waitFor(() -> shows(login, wrong)));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getSharedBooleanData(login, "IS_LOGIN"));

        selectTab(login, R.id.tab_login, 1);
        type(login, R.id.phone, "2380013800");
        click(login, R.id.valid_button);
        // The ten-digit number is refused before any code is sent, so the button keeps its
        // send_valid label and no countdown starts.
        assertEquals(login.getString(R.string.error_invalid_phone), error(login, R.id.phone));
        assertEquals(login.getString(R.string.send_valid), ((TextView) login.findViewById(R.id.valid_button)).getText().toString());
        // A code containing a letter is refused, and the phone error persists because the number
        // is still the invalid one.
        type(login, R.id.valid, "12a4");
        click(login, R.id.sign_in_button);
        assertEquals(login.getString(R.string.error_invalid_phone), error(login, R.id.phone));
        assertEquals(login.getString(R.string.error_invalid_vaild), error(login, R.id.valid));

        // a code in the right form that is not the one sent: the SMS check refuses it
        type(login, R.id.phone, "13800138000");
        click(login, R.id.valid_button);
        // Prefixing 0 gives a well-formed code that differs from the one sent, so only the SMS
        // check can refuse it.
        type(login, R.id.valid, "0" + SMSSDK.lastCode("13800138000"));
        click(login, R.id.sign_in_button);
        assertTrue(Host.waitFor(() -> error(login, R.id.valid) != null));
        // After the refusal the sign-in button is enabled again, so the user can retry.
        assertTrue(login.findViewById(R.id.sign_in_button).isEnabled());
        // the right code with the agreement unchecked
        click(login, R.id.home_xy_cb);
        type(login, R.id.valid, SMSSDK.lastCode("13800138000"));
        ShadowToast.reset();
        click(login, R.id.sign_in_button);
        // The code is right but the agreement was just unticked, so the wait needs both the toast
        // and the button enabled again.
        assertTrue(Host.waitFor(() -> AGREE_FIRST.equals(ShadowToast.getTextOfLatestToast())
                && login.findViewById(R.id.sign_in_button).isEnabled()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerFormChecksAndWrongSmsCodeAllowARetry() {
        RegisterActivity register = (RegisterActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // On the phone tab, an empty submit reports all four fields at once.
        selectTab(register, R.id.tab_register, 1);
        click(register, R.id.register_button);
        assertEquals(register.getString(R.string.error_invalid_password), error(register, R.id.password));
        assertEquals(register.getString(R.string.error_field_required), error(register, R.id.user));
        assertEquals(register.getString(R.string.error_invalid_phone), error(register, R.id.phone));
        assertEquals(register.getString(R.string.error_invalid_vaild), error(register, R.id.valid));
        // A two-letter name gets the invalid-username error instead of the required-field one.
        type(register, R.id.user, "ab");
        click(register, R.id.register_button);
        assertEquals(register.getString(R.string.error_invalid_username_), error(register, R.id.user));

        type(register, R.id.user, "sessionWrongCode");
        type(register, R.id.password, "secret99");
        type(register, R.id.phone, "13700137102");
        click(register, R.id.valid_button);
        // The 0 prefix makes the code wrong while keeping its form, so the refusal comes from the
        // SMS check, not the form rules.
        type(register, R.id.valid, "0" + SMSSDK.lastCode("13700137102"));
        click(register, R.id.register_button);
        assertTrue(Host.waitFor(() -> error(register, R.id.valid) != null));
        assertTrue("the user can retry", register.findViewById(R.id.register_button).isEnabled());
        assertFalse(register.isFinishing());
    }

    @Test
    public void weChatLoginRefusedShowsTheMessageAndKeepsTheIconUsable() {
        // the profile WXEntryActivity hands over, with a nickname that another account holds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("username", "zhangsan").putExtra("sex", "2").putExtra("unionid", "union-session-1")
                .putExtra("province", "江苏").putExtra("city", "南京").putExtra("country", "中国");
        LoginActivity login = (LoginActivity) Host.start(intent);
        // The profile's nickname is sent as the username as soon as the screen starts, with no tap
        // needed, and the server refuses it on the user field.
        assertTrue(Host.waitFor(() -> error(login, R.id.user) != null));
        assertEquals("用户名已存在", error(login, R.id.user));
        // The WeChat icon stays enabled, so the user can try WeChat again.
        assertTrue(login.findViewById(R.id.iv_wx_login).isEnabled());
        assertFalse(SPUtils.getSharedBooleanData(login, "IS_LOGIN"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void failedLoginOrRegisterWhileSignedInSurvivesAFailingLogout() {
        signIn("zhangsan", "123456");
        // From now on the server fails nodeLogout; the login and register refusals below must cope
        // with that failure.
        server.fail("nodeLogout");
        LoginActivity login = (LoginActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.user, "zhangsan");
        type(login, R.id.password, "wrong-password");
        click(login, R.id.home_xy_cb);
        click(login, R.id.sign_in_button);
        assertTrue(Host.waitFor(() -> shows(login, login.getString(R.string.username_password_error))));
        Host.settle(300);
        // A refused login while signed in sends nodeLogout, and the access log shows it was called
        // despite the failure.
        assertTrue(server.accessLog().stream().anyMatch(line -> line.endsWith("nodeLogout")));

        // IS_LOGIN is set to true before registering, so the register screen also meets the
        // signed-in case.
        SPUtils.setSharedBooleanData(login, "IS_LOGIN", true);
        RegisterActivity register = (RegisterActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(register, R.id.user, "lisi2020");
        type(register, R.id.password, "secret99");
        click(register, R.id.register_button);
        assertTrue(Host.waitFor(() -> error(register, R.id.user) != null));
        // The settle gives the failing logout time to finish, so any crash it causes is caught by
        // the After check.
        Host.settle(300);
        assertFalse(register.isFinishing());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of cutting the sleep short unnoticed.
            throw new AssertionError(e);
        }
    }

    private static LoginActivity openLogin(MainActivity main) {
        // The action of the main screen's login-warning snackbar opens the login screen.
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        return (LoginActivity) Host.follow(main);
    }

    private static RegisterActivity openRegister(MainActivity main) {
        LoginActivity login = openLogin(main);
        click(login, R.id.register_button);
        // Opening registration finishes the login screen, so the register screen is followed from
        // the login screen.
        assertTrue(login.isFinishing());
        return (RegisterActivity) Host.follow(login);
    }

    private static void selectTab(Activity activity, int tabLayout, int index) {
        ((TabLayout) activity.findViewById(tabLayout)).getTabAt(index).select();
        Host.settle(50);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Returns null when the field shows no error, which the waits above use as "not answered
        // yet".
        return error == null ? null : error.toString();
    }

    /** The fragment shown in the main screen's container. */
    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only a fragment in the fl_content container that is visible counts; a hidden tab
            // fragment is skipped, and two visible at once fail the test.
            if (fragment.getId() == R.id.fl_content && fragment.isVisible()) {
                assertNull("one fragment shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** The main screen after a login: no warning, the flag, the local user and a server session. */
    private static void assertLoggedIn(MainActivity main, String username) {
        assertFalse(shows(main, main.getString(R.string.check_login)));
        assertTrue(SPUtils.getSharedBooleanData(main, "IS_LOGIN"));
        assertTrue(MyApp.getMenu().isIslogin());
        // The uid preference is stored as an int, while the local user keeps the id as a string,
        // hence String.valueOf; e.g. 7 must match "7".
        assertEquals(String.valueOf(SPUtils.getSharedIntData(main, "uid")), localUser(username).getUserId());
        assertTrue(menus().isIslogin());
    }

    private static LocalUser localUser(String username) {
        // Looks up the local user row by username through greenDAO; unique() expects at most one
        // match.
        return MyApp.getUserDaoSession().getLocalUserDao().queryBuilder()
                .where(LocalUserDao.Properties.Username.eq(username)).unique();
    }

    /** The menus the server gives the app's current session. */
    private static Menus menus() {
        AtomicReference<Menus> answer = new AtomicReference<>();
        // Subscribes without a scheduler argument, and the wait below polls until the answer is
        // set.
        ApiFactory.initMenus().subscribe(answer::set);
        assertTrue(Host.waitFor(() -> answer.get() != null));
        return answer.get();
    }
}
