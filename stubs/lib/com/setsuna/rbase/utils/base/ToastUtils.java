// Stand-in for com.setsuna.rbase.utils.base.ToastUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 弹出 Toast，不用传 Context（用 {@link Utils#init} 保存的 Application Context）。
 * 可在任意线程调用，在主线程显示。
 */
public final class ToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, final int duration) {
        final CharSequence message = text == null ? "" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), message, duration).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), message, duration).show();
                }
            });
        }
    }
}
