package com.dranora.lawsandrules.net.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import com.dranora.lawsandrules.BuildConfig;
import com.dranora.lawsandrules.databinding.DialogUpdateVersionBinding;
import com.dranora.lawsandrules.net.ApiClient;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.net.ApiStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The app update: asks the version server for the latest release of this app, and when it is
 * newer than the installed one offers it in a dialog; confirming downloads the package to the
 * app's external files and starts the installer.
 */
public class VersionUpdateUtil {

    private static final String TAG = "VersionUpdateUtil";

    /**
     * Id of this app at the version server.
     */
    private static final int APP_ID = 1;

    /**
     * Any registered base URL serves the download, whose address is absolute.
     */
    private static final String DOWNLOAD_BASE_URL = "http://203.0.113.11:8001/api/";

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Authority of the FileProvider declared in the manifest (the one FileUtils uses).
     */
    private static final String FILE_PROVIDER = BuildConfig.APPLICATION_ID + ".fileprovider";

    /**
     * Checks for a newer version. The listener hears isLatest() when the installed version is
     * current, updateFailed(t) when the check or the download fails, and onProgress(...) then
     * updateSuccess(file) when the user confirms the update and the package is saved.
     */
    public static void updateApp(final Activity activity, final VersionListner listener) {
        ApiFactory.requestCheckVersion(APP_ID, BuildConfig.VERSION_NAME)
                .subscribe(info -> {
                    VersionInfo.DataBean latest = info.getData();
                    if (info.getCode() != 0 || latest == null) {
                        listener.updateFailed(new IllegalStateException(
                                "Version check failed: " + info.getCode() + " " + info.getMsg()));
                    } else if (latest.getVersionCode() <= BuildConfig.VERSION_CODE) {
                        listener.isLatest();
                    } else if (!activity.isFinishing()) {
                        showDialog(activity, latest, listener);
                    }
                }, listener::updateFailed);
    }

    /**
     * Offers the new version with its notes; cancelling just closes the dialog.
     */
    private static void showDialog(final Activity activity, final VersionInfo.DataBean latest,
                                   final VersionListner listener) {
        DialogUpdateVersionBinding binding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.tvVersion.setText(latest.getVersionName());
        binding.tvContent.setText(latest.getContent());
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            dialog.dismiss();
            download(activity, latest, listener);
        });
        dialog.show();
    }

    /**
     * Streams the package into the app's external download folder on an io thread, then reports
     * the file and starts the installer on the main thread.
     */
    private static void download(final Activity activity, VersionInfo.DataBean latest,
                                 final VersionListner listener) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            listener.updateFailed(new IOException("External storage is not available"));
            return;
        }
        final File file = new File(dir, "lawsandrules-" + latest.getVersionName() + ".apk");
        ApiClient.get(DOWNLOAD_BASE_URL).create(ApiStore.class)
                .downLoadFile(latest.getUrl())
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, file, listener))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    listener.updateSuccess(saved);
                    install(activity, saved);
                }, listener::updateFailed);
    }

    /**
     * Writes the body to file, posting the percentage to the main thread each time it changes.
     * A partly written file is deleted when the transfer fails.
     */
    private static File save(ResponseBody body, File file, VersionListner listener) throws IOException {
        final long total = body.contentLength();
        int reported = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                if (total > 0) {
                    int percent = (int) (read * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        postProgress(listener, percent, total);
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        } finally {
            body.close();
        }
        if (reported != 100) {
            postProgress(listener, 100, total);
        }
        return file;
    }

    private static void postProgress(final VersionListner listener, final int percent, final long total) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onProgress(percent, total));
    }

    /**
     * Opens the package with the system installer, through the FileProvider from Android 7 on.
     */
    private static void install(Activity activity, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, APK_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // The package stays saved; only the hand-over to the installer failed.
            Log.w(TAG, "Cannot start the installer for " + file, e);
        }
    }
}
