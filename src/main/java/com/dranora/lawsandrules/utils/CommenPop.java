/*
 * Builds focusable popups from a layout resource and dims or restores the owning activity's
 * window. A caller gets a popup from getNormalPopu, dims the page with backgroundAlpha below 1 and
 * shows it. The dismiss listener set in getNormalPopu puts alpha back to 1 and clears the dim
 * flag, so the two calls work as a pair.
 */
package com.dranora.lawsandrules.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗：由布局文件生成内容，可获取焦点（内容里有输入框），点击外部关闭；
 * 关闭时把窗口背景透明度恢复为 1（调用者显示前用 {@link #backgroundAlpha(float, Activity)} 调暗）。
 */
public class CommenPop extends PopupWindow {

    private CommenPop(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    /**
     * @param activity  弹窗所属的页面
     * @param layoutRes 弹窗内容布局
     * @param parent    弹窗将显示在其上的视图（都是 ViewGroup），用来按布局里写的宽高生成内容
     */
    public static CommenPop getNormalPopu(final Activity activity, @LayoutRes int layoutRes, View parent) {
        // Inflating against parent without attaching it gives the root real LayoutParams, whose
        // width and height (which may be MATCH_PARENT or WRAP_CONTENT) then size the popup; a
        // parent that is not a ViewGroup fails the cast.
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, (ViewGroup) parent, false);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        CommenPop pop = new CommenPop(contentView, lp.width, lp.height);
        pop.setOutsideTouchable(true);
        // 需要背景，点击外部和返回键才会关闭弹窗
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        return pop;
    }

    /**
     * 设置页面窗口的透明度，1 为不透明（恢复）。
     */
    public static void backgroundAlpha(float alpha, Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // An alpha of 1 or above counts as restored and removes the dim flag; anything lower, for
        // example 0.5, adds it so the page behind is dimmed.
        if (alpha >= 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
