/*
 * Checks the app's update check against the server's version record for app id 1. At start, a
 * record matching the app's own version only brings a 'latest' toast. A newer record set with
 * server.setVersion brings an offer dialog from 我的 and from start. Confirming the offer downloads
 * the package, reports progress and starts an install intent. The failure test swaps the download
 * directory for a plain file so the package cannot be saved and the check-update error shows.
 */
package com.dranora.lawsandrules.net.version;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.dranora.host.Host;
import com.dranora.lawsandrules.AppTest;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check at start and from 我的 > 检查更新, against the version record of the stand-in
 * server (app id 1; the app is version 54 "1.0.2").
 */
public class UpdateTest extends AppTest {

    @After
    public void restoreTheSeededVersion() {
        // The version record is put back, so a later test that starts the main screen is not
        // offered a newer version.
        server.setVersion(1, 54, "1.0.2", "1. 修复已知问题\n2. 优化法规阅读体验");
    }

    @Test
    public void currentVersionIsLatestNewerOneIsOfferedAndDownloaded() throws Exception {
        MainActivity main = startMain();
        // The check runs at start, and with the record at version 54 it only toasts the 'latest'
        // string.
        assertTrue(Host.waitFor(() -> main.getString(R.string.islatest).equals(ShadowToast.getTextOfLatestToast())));

        server.setVersion(1, 55, "1.0.3", "新增法规收藏同步");
        click(main, R.id.navigation_mine);
        click(main, R.id.tv_update);
        // A null previous means any showing dialog counts.
        Dialog offer = shownDialog(null);
        assertEquals("1.0.3", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("新增法规收藏同步", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // Starts recorded so far are cleared, so the null check below shows that cancelling starts
        // nothing.
        shadowOf(main).clearNextStartedActivities();
        offer.findViewById(R.id.btn_cancel).performClick();
        assertFalse(offer.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // confirming: what the updater reports on the way
        List<Integer> progress = new ArrayList<>();
        // One-element arrays let the anonymous listener store results that the test reads
        // afterwards.
        long[] total = {0};
        File[] saved = {null};
        // Calling updateApp directly shows a second offer with this listener attached.
        // shownDialog(offer) waits for that new dialog, not the cancelled one.
        VersionUpdateUtil.updateApp(main, new VersionListner() {
            @Override
            public void updateSuccess(File file) {
                saved[0] = file;
            }

            @Override
            public void isLatest() {
                throw new AssertionError("a newer version exists");
            }

            @Override
            public void updateFailed(Throwable t) {
                throw new AssertionError(t);
            }

            @Override
            public void onProgress(int percent, long length) {
                progress.add(percent);
                total[0] = length;
            }
        });
        shownDialog(offer).findViewById(R.id.btn_update).performClick();
        assertTrue(Host.waitFor(() -> saved[0] != null));

        byte[] expected;
        // The saved package must match, byte for byte, the test resource
        // files/download/lawsandrules.apk.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("files/download/lawsandrules.apk")) {
            expected = in.readAllBytes();
        }
        assertArrayEquals(expected, Files.readAllBytes(saved[0].toPath()));
        // The length reported with progress must be the full size, and the last percent must be
        // 100. A list equal to its sorted copy never falls: 10, 40, 100 passes, while 40, 10, 100
        // fails.
        assertEquals(expected.length, total[0]);
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        Integer[] sorted = progress.toArray(new Integer[0]);
        Arrays.sort(sorted);
        assertArrayEquals("rising", sorted, progress.toArray(new Integer[0]));

        // After saving, the package is handed to the installer through the app's FileProvider
        // authority.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dranora.lawsandrules.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void failedDownloadShowsTheCheckUpdateError() throws Exception {
        // The record is set before start, so the offer appears without going through 我的.
        server.setVersion(1, 56, "1.0.4", "修复问题");
        MainActivity main = startMain();
        Dialog offer = shownDialog(null);
        // no external storage to save the package to
        File downloads = main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The directory must be empty before it can be deleted. An empty file of the same name
        // then takes its place, so the updater cannot write the package there.
        for (File old : downloads.listFiles()) {
            old.delete();
        }
        assertTrue(downloads.delete());
        try {
            assertTrue(downloads.createNewFile());
            offer.findViewById(R.id.btn_update).performClick();
            String error = main.getString(R.string.check_update_error);
            assertTrue(Host.waitFor(() -> shows(main, error)));
        } finally {
            // The file is removed even when an assertion fails, so the path is free again for
            // later tests.
            downloads.delete();
        }
    }

    /** Waits for a shown dialog other than {@code previous}. */
    private static Dialog shownDialog(Dialog previous) {
        // The wait ends only when the latest dialog is a different object from previous and is
        // showing, and that dialog is returned.
        assertTrue("the update dialog shows", Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }
}
