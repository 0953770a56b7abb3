/*
 * Builds date strings for screens and converts between day text, timestamps and relative-time
 * labels. The seven-day lists share one helper that walks a Calendar forward from now. Each single
 * conversion makes its own SimpleDateFormat in Locale.CHINA, so no formatter is shared between
 * calls. On bad input each method fails differently: "" from stringToTimestamp, null from
 * time2MonthAndDay, and the input unchanged from time2date, so callers must check each one in its
 * own way.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates as the screens show them; timestamps are milliseconds, as text where the server carries them so.
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    /** The next seven days from today, as yyyy-MM-dd. */
    public static List<String> get7date() {
        return nextSevenDays(DAY);
    }

    /** The same seven days as get7date(), as MM月dd日. */
    public static List<String> getSevendateWithOutYear() {
        return nextSevenDays("MM月dd日");
    }

    /**
     * The walk starts at the current moment, not midnight, so every entry carries today's time of
     * day; the patterns only print the date part. Adding to DAY_OF_MONTH rolls over month and year
     * ends: starting on Dec 30 gives Dec 30 through Jan 5.
     */
    private static List<String> nextSevenDays(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** yyyy-MM-dd to the timestamp of that day's start. */
    public static String stringToTimestamp(String day) {
        try {
            // The result is the epoch milliseconds of local midnight in the default time zone,
            // turned into text; an unparsable day gives "".
            return String.valueOf(new SimpleDateFormat(DAY, Locale.CHINA).parse(day).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** A timestamp to MM月dd日; null when it is no timestamp. */
    public static String time2MonthAndDay(String timestamp) {
        try {
            // A null or non-numeric timestamp makes Long.parseLong throw NumberFormatException,
            // which is caught below.
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(Long.parseLong(timestamp)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** yyyy-MM-dd HH:mm:ss to yyyy年MM月dd日 HH:mm. */
    public static String time2date(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Text that does not parse is returned as it came, so the screen shows the raw value
            // instead of nothing.
            return time;
        }
    }

    /** How long ago a timestamp was: 刚刚, n分钟前, n小时前, n天前. */
    public static String getDistanceTime(long timestamp) {
        // Integer division floors each step: 119 s ago gives 1 minute, 150 minutes gives 2小时前, and
        // 3000 minutes gives 2天前. A timestamp in the future gives negative minutes and falls into
        // 刚刚.
        long minutes = (System.currentTimeMillis() - timestamp) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }
}
