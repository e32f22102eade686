// Stand-in for com.setsuna.dialoglib.DialogInterface of the dialoglib library (not served by any registry).
package com.setsuna.dialoglib;

import android.view.View;

/**
 * 对话框的回调接口。
 */
public interface DialogInterface {

    /**
     * 左右两个按钮的点击回调。
     *
     * @param <T> 对话框类型
     */
    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }
}
