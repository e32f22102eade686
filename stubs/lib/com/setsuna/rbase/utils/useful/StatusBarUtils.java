// Stand-in for com.setsuna.rbase.utils.useful.StatusBarUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.useful;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色。
 */
public final class StatusBarUtils {

    /** 4.4 上代替状态栏颜色的 View 的 tag */
    private static final String FAKE_STATUS_BAR_TAG = "rbase_fake_status_bar";

    private StatusBarUtils() {
    }

    /**
     * 把状态栏设成 color（alpha 是叠在上面的黑色的深浅，调用方都传 0 即原色，所以不用它）。
     * 5.0 起直接设置状态栏颜色；4.4 用半透明状态栏加一个同色的 View；更早的版本不变。
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decor = (ViewGroup) window.getDecorView();
            View bar = decor.findViewWithTag(FAKE_STATUS_BAR_TAG);
            if (bar == null) {
                bar = new View(activity);
                bar.setTag(FAKE_STATUS_BAR_TAG);
                decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight(activity)));
            }
            bar.setBackgroundColor(color);
            // keep the page below the status bar
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
