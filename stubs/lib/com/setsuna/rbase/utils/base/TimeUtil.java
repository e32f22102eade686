// Stand-in for com.setsuna.rbase.utils.base.TimeUtil of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期字符串转换。
 */
public final class TimeUtil {

    /** 例：2019年07月16日 */
    public static final String dateFormatYMDofChinese = "yyyy年MM月dd日";

    /** 服务器给的日期格式，依次尝试 */
    private static final String[] RAW_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private TimeUtil() {
    }

    /**
     * 把 "yyyy-MM-dd HH:mm:ss"（或只有日期）的字符串换成 format 格式。
     *
     * @return date 为 null 时返回 null；不能识别的日期原样返回
     */
    public static String getStringByFormat(String date, String format) {
        if (date == null || format == null) {
            return date;
        }
        String raw = date.trim();
        for (String pattern : RAW_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.CHINA);
            parser.setLenient(false);
            try {
                Date parsed = parser.parse(raw);
                return new SimpleDateFormat(format, Locale.CHINA).format(parsed);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return date;
    }
}
