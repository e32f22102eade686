// Stand-in for com.liaoinstan.springview.container.DefaultFooter of SpringView (not served by any registry).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 上拉加载时露出的底部：一行居中的提示文字。文字随拖动状态由 SpringView 设置
 * （上拉加载更多 / 松开加载更多 / 正在加载…）。
 */
public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setTextSize(14);
        setText("上拉加载更多");
    }
}
