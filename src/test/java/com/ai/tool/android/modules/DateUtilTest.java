/*
 * Exercises two date helpers: the day count from today to an expiry date string, and the
 * formatting of a millisecond duration as minutes and seconds.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;

import com.ai.tool.android.modules.utils.DateUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The VIP days left (Mine) and the recording time (telling it yourself). */
public class DateUtilTest extends AppTestBase {

    /**
     * Builds a date fromToday days away from now in the given pattern; digits and colons are not
     * pattern letters, so text such as 00:00:01 passes through unchanged and pins the time of day.
     */
    private static String day(int fromToday, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    @Test
    public void daysLeftUntilTheExpiryDate() {
        assertEquals(0, DateUtil.differenceDays(day(0, "yyyy-MM-dd")));
        // A time early or late in the day still yields whole calendar days, as the 400 and -2
        // cases show; null and unparsable text both give 0.
        assertEquals(30, DateUtil.differenceDays(day(30, "yyyy-MM-dd HH:mm:ss")));
        assertEquals(400, DateUtil.differenceDays(day(400, "yyyy-MM-dd 00:00:01")));
        assertEquals(-2, DateUtil.differenceDays(day(-2, "yyyy-MM-dd 23:59:59")));
        assertEquals(0, DateUtil.differenceDays(null));
        assertEquals(0, DateUtil.differenceDays("soon"));
    }

    @Test
    public void millisecondsAsMinutesAndSeconds() {
        assertEquals("00:00", DateUtil.ms2MS(0));
        assertEquals("00:59", DateUtil.ms2MS(59999));
        assertEquals("01:15", DateUtil.ms2MS(75000));
        // 3600000 ms is 60 minutes, so minutes are not wrapped into hours, and 59999 ms truncates
        // to 59 seconds.
        assertEquals("60:00", DateUtil.ms2MS(3600000));
    }
}
