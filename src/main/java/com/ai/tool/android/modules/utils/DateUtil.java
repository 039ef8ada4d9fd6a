/*
 * Date helpers: a whole-day count from today to an expiry date, and a millisecond duration
 * formatted as minutes and seconds.
 */
package com.ai.tool.android.modules.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 今天到到期日（"yyyy-MM-dd"，后面可带时间）相差的天数，已过期为负数，无法解析为 0
     */
    public static int differenceDays(String expireDate) {
        // Fewer than 10 characters cannot hold "yyyy-MM-dd", so such input gives 0, the same as a
        // parse failure.
        if (expireDate == null || expireDate.length() < 10) {
            return 0;
        }
        try {
            // Only the first 10 characters are parsed, so a trailing time such as " 18:30:00" is
            // ignored and both sides are compared at local midnight.
            Date expire = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expireDate.substring(0, 10));
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // Rounding rather than truncating absorbs a daylight-saving hour: a 3-day gap that is
            // one hour short gives 2.958, which rounds to 3.
            return (int) Math.round((expire.getTime() - today.getTimeInMillis()) / 86400000.0);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 毫秒转 "mm:ss"，例如 75000 为 "01:15"
     */
    public static String ms2MS(long ms) {
        // Truncates to whole seconds and does not wrap the minutes at 60: 3725000 ms gives
        // "62:05".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
