// Stand-in for com.setsuna.rbase.utils.useful.PermissionManager of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.useful;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。权限都已授予时立即回调 onPermissionGranted；否则向用户申请（用户之前拒绝过时先用
 * rationale 说明原因），结果回调给 listener。
 * <p>
 * 申请结果到达 Activity.onRequestPermissionsResult，Activity 必须把它转给
 * {@link #onRequestPermissionsResult(int, String[], int[])}（应用的 BaseActivity 已这样做）。
 */
public final class PermissionManager {

    public interface PermissionsResultListener {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }

    /** 等待结果的申请，按 requestCode */
    private static final SparseArray<PermissionsResultListener> sPending = new SparseArray<>();

    private PermissionManager() {
    }

    public static void requestPermission(final Activity context, String rationale, final int requestCode,
                                         final PermissionsResultListener listener, String... permissions) {
        final List<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted(requestCode);
            }
            return;
        }
        final String[] toAsk = missing.toArray(new String[0]);
        synchronized (sPending) {
            sPending.put(requestCode, listener);
        }
        if (explain && !TextUtils.isEmpty(rationale)) {
            new AlertDialog.Builder(context)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(context, toAsk, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onRequestPermissionsResult(requestCode, toAsk, new int[0]);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(context, toAsk, requestCode);
        }
    }

    /**
     * 由 Activity.onRequestPermissionsResult 调用。不是本类发起的 requestCode 忽略。
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsResultListener listener;
        synchronized (sPending) {
            if (sPending.indexOfKey(requestCode) < 0) {
                return;
            }
            listener = sPending.get(requestCode);
            sPending.remove(requestCode);
        }
        if (listener == null) {
            return;
        }
        // an empty result means the request was cancelled
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted(requestCode);
        } else {
            listener.onPermissionDenied(requestCode);
        }
    }
}
