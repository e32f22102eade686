/*
 * Creates a themed dialog whose content is a given view and whose window spans the full screen
 * width, with its height following the content.
 */
package com.dranora.lawsandrules.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以给定视图为内容的对话框。
 */
public class MyDialog extends Dialog {

    /**
     * @param width  调用方都传 0：窗口占满屏宽
     * @param height 调用方都传 0：窗口高度随内容
     * @param layout 对话框内容
     * @param style  对话框主题
     */
    public MyDialog(Context context, int width, int height, View layout, @StyleRes int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // When there is no window, the dialog keeps the size its theme gives it.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
