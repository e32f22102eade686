package com.dranora.lawsandrules;

import android.app.Activity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Base of the screen tests: the app runs under Robolectric against the stand-in server, started from the
 * launcher and driven through its screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    /** An error the app leaves uncaught, which ends the app on a phone. */
    private static volatile Throwable crash;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    /**
     * Each test is a new process of the app with new storage folders: the support library's FileProvider keeps the
     * folders of the first one in a static cache, which a new process would not have.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        crash = null;
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash = error);
    }

    @After
    public void endActivities() {
        Host.destroyAll();
        server.fail();
        assertNull("the app did not crash", crash);
    }

    /** From the launcher: the splash, 2 s, then MainActivity with storage allowed and the menus loaded. */
    protected static MainActivity startMain() {
        Activity splash = Host.launch();
        Host.advance(2000);
        MainActivity main = (MainActivity) Host.follow(splash);
        assertNotNull("the splash opens the main screen", main);
        assertTrue("the main screen asks for storage", Host.waitFor(() -> Host.allowPermissions(main)));
        Host.settle(200);
        return main;
    }

    /** Starts the app and signs in from the main screen's login warning; back on the main screen. */
    protected static MainActivity signIn(String username, String password) {
        MainActivity main = startMain();
        login(main, username, password);
        return main;
    }

    /** Signs in with username and password from the login warning of an open main screen. */
    protected static void login(MainActivity main, String username, String password) {
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        LoginActivity login = (LoginActivity) Host.follow(main);
        type(login, R.id.user, username);
        type(login, R.id.password, password);
        click(login, R.id.home_xy_cb);
        click(login, R.id.sign_in_button);
        assertTrue("the login screen closes", Host.waitFor(login::isFinishing));
        Host.resume(main);
        Host.settle(200);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is clickable", view.isShown() && view.isEnabled());
        view.performClick();
        Host.settle(100);
    }

    /** Whether the activity's window shows a text view that contains {@code text}. */
    protected static boolean shows(Activity activity, String text) {
        for (String shown : Host.screenTexts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
