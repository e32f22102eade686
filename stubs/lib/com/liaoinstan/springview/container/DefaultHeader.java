// Stand-in for com.liaoinstan.springview.container.DefaultHeader of SpringView (not served by any registry).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下拉刷新时露出的头部：一行居中的提示文字。文字随拖动状态由 SpringView 设置
 * （下拉刷新 / 松开刷新 / 正在刷新…）。
 */
public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setTextSize(14);
        setText("下拉刷新");
    }
}
