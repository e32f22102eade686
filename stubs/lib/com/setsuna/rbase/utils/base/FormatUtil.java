// Stand-in for com.setsuna.rbase.utils.base.FormatUtil of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

/**
 * 格式判断。
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /**
     * @return 非空且全部是数字 0-9 时为 true
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
