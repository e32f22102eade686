package com.dranora.host;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the app under Robolectric as a phone's launcher would, against the
 * stand-in server, lets the splash hand over to the main screen and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void server() {
        System.out.println("server: " + Host.server().getBaseUrl());
    }

    @Test
    public void start() {
        Activity splash = Host.launch();
        print(splash);
        Host.advance(2000);
        Activity main = Host.follow(splash);
        if (main == null) {
            throw new AssertionError("the splash started no activity");
        }
        Host.waitFor(() -> Host.allowPermissions(main));
        Host.settle(1500);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Host.screenTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
