package com.dranora.lawsandrules.module.book;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranora.host.Host;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taps and looks of the law screens' tests (home, book and hot). */
public final class LawScreens {

    private LawScreens() {
    }

    /** Waits until the activity shows a text containing {@code text}. */
    public static boolean showsSoon(Activity activity, String text) {
        return Host.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** Taps the shown text containing {@code text}, as a finger on it: the nearest view that takes taps gets it. */
    public static void tap(Activity activity, String text) {
        assertTrue("shows " + text, showsSoon(activity, text));
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps {@code text} in the dialog on top. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        tapIn(dialog.getWindow().getDecorView(), text);
    }

    private static void tapIn(View root, String text) {
        View view = find(root, text);
        assertNotNull("shows " + text, view);
        while (!view.isClickable() && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.settle(100);
    }

    /** Follows the screen that {@code from} opened; fails if it opened none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Activity next = Host.follow(from);
        assertTrue("opens " + type.getSimpleName() + ", got " + next, type.isInstance(next));
        Host.settle(100);
        return (T) next;
    }

    /** Whether {@code action} on {@code from} opens no screen. */
    public static boolean opensNothing(Activity from, Runnable action) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // forget what was opened before
        }
        action.run();
        Host.settle(200);
        return shadowOf(from).peekNextStartedActivity() == null;
    }

    /** Waits until the dialog on top shows a text containing {@code text}. */
    public static boolean dialogShowsSoon(String text) {
        return Host.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
        });
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
