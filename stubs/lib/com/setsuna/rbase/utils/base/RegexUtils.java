// Stand-in for com.setsuna.rbase.utils.base.RegexUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import java.util.regex.Pattern;

/**
 * 输入格式校验。
 */
public final class RegexUtils {

    /** 手机号（简单）：1 开头的 11 位数字 */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /** 用户名：字母开头，字母、数字、下划线，6 到 20 位 */
    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{5,19}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isUsername(CharSequence input) {
        return input != null && USERNAME.matcher(input).matches();
    }
}
