// Stand-in for com.setsuna.rbase.utils.base.SnackbarUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Snackbar 提示，链式设置后用 showWarning / showError / showSuccess 显示（深灰底琥珀色字 / 红底白字 /
 * 绿底白字）。
 * 例：{@code SnackbarUtils.with(view).setMessage("...").showError();}
 * 同一个对象可以多次 show。{@link #dismiss()} 关掉最近显示的那一条。
 */
public class SnackbarUtils {

    /** 警告用深色底，动作按钮的浅色（如 holo_blue_light）也看得清 */
    private static final int COLOR_WARNING = 0xFF37474F;
    private static final int COLOR_WARNING_TEXT = 0xFFFFC107;
    private static final int COLOR_ERROR = 0xFFC62828;
    private static final int COLOR_SUCCESS = 0xFF2E7D32;

    /** 最近显示的一条（同时只会显示一条） */
    private static WeakReference<Snackbar> sShown;

    private final WeakReference<View> mView;
    private CharSequence mMessage = "";
    private int mDuration = Snackbar.LENGTH_SHORT;
    private CharSequence mActionText;
    private int mActionColor = Color.WHITE;
    private View.OnClickListener mActionListener;

    private SnackbarUtils(View view) {
        mView = new WeakReference<>(view);
    }

    /**
     * @param view Snackbar 从它往上找父布局（可以是 DecorView 或页面里的任何 View）
     */
    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(CharSequence message) {
        mMessage = message == null ? "" : message;
        return this;
    }

    /**
     * @param duration Snackbar.LENGTH_SHORT(-1)、LENGTH_LONG(0)、LENGTH_INDEFINITE(-2) 或毫秒数
     */
    public SnackbarUtils setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public SnackbarUtils setAction(CharSequence text, int color, View.OnClickListener listener) {
        mActionText = text;
        mActionColor = color;
        mActionListener = listener;
        return this;
    }

    public void showWarning() {
        show(COLOR_WARNING, COLOR_WARNING_TEXT);
    }

    public void showError() {
        show(COLOR_ERROR, Color.WHITE);
    }

    public void showSuccess() {
        show(COLOR_SUCCESS, Color.WHITE);
    }

    /**
     * 关掉最近显示的 Snackbar（例如不限时长的那条）。
     */
    public static void dismiss() {
        Snackbar snackbar = sShown != null ? sShown.get() : null;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        sShown = null;
    }

    private void show(int background, int textColor) {
        View view = mView.get();
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, mMessage, mDuration);
        View bar = snackbar.getView();
        bar.setBackgroundColor(background);
        colorMessage(bar, textColor);
        if (mActionText != null) {
            snackbar.setAction(mActionText, mActionListener);
            snackbar.setActionTextColor(mActionColor);
        }
        sShown = new WeakReference<>(snackbar);
        snackbar.show();
    }

    /** 消息文字的颜色（动作按钮的颜色由 setAction 指定） */
    private static void colorMessage(View view, int color) {
        if (view instanceof TextView && !(view instanceof Button)) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colorMessage(group.getChildAt(i), color);
            }
        }
    }
}
