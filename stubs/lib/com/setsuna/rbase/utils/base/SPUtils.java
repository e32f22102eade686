// Stand-in for com.setsuna.rbase.utils.base.SPUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写。不管传入哪个 Context（Activity 或 Application），数据都在同一个文件里。
 */
public final class SPUtils {

    private static final String FILE_NAME = "rbase_shared_data";

    private SPUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (app == null) {
            app = context != null ? context : Utils.getContext();
        }
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * @return 保存的值，没有时为 false
     */
    public static boolean getSharedBooleanData(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * @return 保存的值，没有时为 0
     */
    public static int getSharedIntData(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }
}
