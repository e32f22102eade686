// Stand-in for com.setsuna.rbase.utils.base.AppUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

/**
 * 应用信息（用 {@link Utils#init} 保存的 Context）。
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getContext().getPackageName();
    }
}
