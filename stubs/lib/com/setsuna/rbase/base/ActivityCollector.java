// Stand-in for com.setsuna.rbase.base.ActivityCollector of the rbase library (not served by any registry).
package com.setsuna.rbase.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的 Activity（创建时 add，销毁时 remove），finishAll() 关闭全部。
 */
public final class ActivityCollector {

    private static final List<Activity> sActivities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * 关闭所有记录的 Activity。
     */
    public static synchronized void finishAll() {
        List<Activity> open = new ArrayList<>(sActivities);
        sActivities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
