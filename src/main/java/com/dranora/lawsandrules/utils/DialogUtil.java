/*
 * Shows at most one loading dialog at a time, built in code as a white rounded box with a spinner
 * and a coloured message. The single static reference ties showLoadingDialog and dismissDialog
 * together: each show first dismisses the previous dialog, and a dismiss clears the reference so
 * later dismiss calls do nothing.
 */
package com.dranora.lawsandrules.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框（同一时间只有一个）。
 */
public class DialogUtil {

    /**
     * Null whenever no loading dialog is showing; it is set only after the new dialog has been
     * fully built.
     */
    private static Dialog sLoadingDialog;

    /**
     * 显示加载中对话框。
     *
     * @param msg      提示文字
     * @param colorRes 提示文字颜色
     */
    public static void showLoadingDialog(Activity activity, String msg, @ColorRes int colorRes) {
        // Closing the old dialog comes before the finishing check, so even a call that returns
        // early leaves no earlier dialog on screen.
        dismissDialog(true);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Sizes are given in dp and converted with dp(); for example 20 dp on a screen of density
        // 3.0 becomes 60 px of padding.
        int pad = dp(activity, 20);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 8));
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(activity);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(activity, 36), dp(activity, 36)));

        TextView textView = new TextView(activity);
        textView.setText(msg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.leftMargin = dp(activity, 12);
        layout.addView(textView, tvParams);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Neither the back key nor a touch outside closes it; only dismissDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the rounded white drawable as the only
            // visible box.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        sLoadingDialog = dialog;
        dialog.show();
    }

    /**
     * 关闭加载中对话框。
     *
     * @param immediately 调用方都传 true：立即关闭
     */
    public static void dismissDialog(boolean immediately) {
        if (sLoadingDialog != null) {
            sLoadingDialog.dismiss();
            sLoadingDialog = null;
        }
    }

    /**
     * Converts dp to pixels with the activity's display density, truncating toward zero.
     */
    private static int dp(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }
}
