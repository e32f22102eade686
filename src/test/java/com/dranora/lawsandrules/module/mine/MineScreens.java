package com.dranora.lawsandrules.module.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.smssdk.SMSSDK;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the 我的 screens share: getting there, lists, the picture pickers. */
abstract class MineScreens extends AppTest {

    /** Signs in as {@code user} and opens the 我的 tab. */
    static MainActivity mineTab(Seed user) {
        MainActivity main = user == null ? startMain() : signIn(user.username, user.password);
        click(main, R.id.navigation_mine);
        return main;
    }

    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Lets the tests move the clock of the code countdowns (RxJava's computation scheduler). */
    static TestScheduler clock() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        return clock;
    }

    /** Types the phone number, asks for a code (letting the countdown start) and types the code the SMS brings. */
    static void sendAndEnterCode(Activity screen, String mobile, TestScheduler clock) {
        type(screen, R.id.phone, mobile);
        click(screen, R.id.valid_button);
        if (clock != null) {
            clock.triggerActions();
            Host.settle(100);
        }
        assertFalse(screen.findViewById(R.id.valid_button).isEnabled());
        type(screen, R.id.valid, SMSSDK.lastCode(mobile));
    }

    /** Taps a row of the 我的 tab and returns the screen it opened. */
    static Activity open(Activity from, int id) {
        click(from, id);
        Activity next = Host.follow(from);
        assertNotNull(next);
        Host.settle(200);
        return next;
    }

    /** Forgets the starts recorded so far (the record is kept for all screens alike). */
    static void forgetStarted(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null || shadowOf(a).getNextStartedActivityForResult() != null) {
            // drained
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the list shows {@code count} rows. */
    static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        Host.settle(100);
        assertEquals(count, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        return list;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Drags a row from right to left as a finger does, then taps the 删  除 its menu shows. */
    static void swipeDelete(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, from - i * 30, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, from - 300, y, 0));
        Host.advance(500);
        ArrayList<View> delete = new ArrayList<>();
        row.findViewsWithText(delete, "删  除", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the row shows its delete menu", 1, delete.size());
        ((View) delete.get(0).getParent()).performClick();
    }

    /** Taps item {@code which} of the dialog the screen shows last (本地相册 0, 相机拍照 1; a share target). */
    static void choose(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        shadowOf(dialog).clickOnItem(which);
        Host.settle(100);
    }

    /** A picture file on the phone's storage. */
    static File picture(String name) {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        write(file);
        return file;
    }

    static void write(File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 'j', 'p', 'g', (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the picture, picks 本地相册 and answers as the gallery does: the picked picture's media Uri. */
    static void pickFromAlbum(Activity screen, int pictureView, File file) {
        Gallery.file = file;
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        forgetStarted(screen);
        click(screen, pictureView);
        choose(0);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
    }

    /**
     * Taps the picture, picks 相机拍照 and answers as the camera does: {@code result}, after saving a photo where
     * it was asked to (the file the media store scanned for it) if {@code saved}.
     */
    static void takePhoto(Activity screen, int pictureView, int result, boolean saved) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone has its SD card in
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        forgetStarted(screen);
        click(screen, pictureView);
        choose(1);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The target's name is taken from the clock, which Robolectric replays in each test: a file of an
        // earlier test may stand there, so an unsaved photo leaves none.
        File target = "content".equals(output.getScheme()) ? Gallery.file : new File(output.getPath());
        if (saved) {
            write(target);
        } else {
            target.delete();
        }
        shadowOf(screen).receiveResult(asked.intent, result, null);
    }

    /**
     * The phone's media store, as far as these screens use it: a picked picture's file path, and the scan that
     * gives a camera's target file a media Uri.
     */
    public static class Gallery extends ContentProvider {
        static File file;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            if ("scan_file".equals(method)) {
                file = new File(arg);
                out.putParcelable(Intent.EXTRA_STREAM, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8"));
            }
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
