package com.dranora.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranora.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone that hosts the app (Robolectric plays the device): starts the stand-in backend once
 * and points the app's one setting at it, launches the manifest's LAUNCHER activity, starts the activities the
 * app asks for, answers permission requests as a user tapping Allow, lets time pass and network replies
 * arrive, and reads what the screen shows. Used by the start command and by the tests.
 */
public final class Host {
    /** The app's setting (read by MyApp at start): scheme, host and port of its server. */
    public static final String SERVER_SETTING = "lawsandrules.server";

    private static StubServer server;
    private static ShadowActivity.PermissionsRequest answered;
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private Host() {
    }

    /** Starts the stand-in server on a free loopback port, once per process, and sets the app's setting. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty(SERVER_SETTING, server.getBaseUrl());
        }
        return server;
    }

    /** Launches the activity that the manifest marks MAIN/LAUNCHER, as a phone's launcher does. */
    public static Activity launch() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(main);
    }

    /** Creates, starts and resumes the activity that an intent names. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity that {@code from} asked for last, over it (so {@code from} is paused and stopped
     * unless it finished), or returns null when it asked for none.
     */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        reap();
        ActivityController<? extends Activity> under = CONTROLLERS.get(from);
        if (under != null && !from.isFinishing()) {
            under.pause().stop();
        }
        return start(next);
    }

    /** Destroys the started activities that have finished, as the system does. */
    private static void reap() {
        for (Map.Entry<Activity, ActivityController<? extends Activity>> entry : new ArrayList<>(CONTROLLERS.entrySet())) {
            if (entry.getKey().isFinishing() && !entry.getKey().isDestroyed()) {
                entry.getValue().pause().stop().destroy();
            }
        }
    }

    /** Ends every activity started through the host, as the system does when the app's task goes away. */
    public static void destroyAll() {
        for (Map.Entry<Activity, ActivityController<? extends Activity>> entry : new ArrayList<>(CONTROLLERS.entrySet())) {
            if (!entry.getKey().isDestroyed()) {
                entry.getValue().pause().stop().destroy();
            }
        }
        CONTROLLERS.clear();
    }

    /** Brings a stopped activity back to the front, as when the one above it has finished. */
    public static void resume(Activity activity) {
        CONTROLLERS.get(activity).restart().resume().topActivityResumed(true);
    }

    /** Lets {@code millis} of the main looper's time pass, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until {@code done} holds, waiting for replies from other threads (10 s at most). */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            reap();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper until a quiet spell of {@code millis} without new main-thread work. */
    public static void settle(long millis) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > millis) {
                reap();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Answers the activity's last permission request as a user tapping Allow. Returns whether there was one. */
    public static boolean allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** The texts of the visible text views of the activity's window, top to bottom as laid out in the tree. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
