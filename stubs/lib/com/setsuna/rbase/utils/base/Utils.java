// Stand-in for com.setsuna.rbase.utils.base.Utils of the rbase library (not served by any registry):
// holds the application context that the Context-free rbase helpers need.
package com.setsuna.rbase.utils.base;

import android.content.Context;

/**
 * rbase 工具类共用的 Application Context。应用启动时（Application.onCreate）调用一次
 * {@link #init(Context)}，之后 ToastUtils、AppUtils 等无需传 Context。
 */
public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("rbase: call Utils.init(context) in Application.onCreate() first");
        }
        return sContext;
    }
}
