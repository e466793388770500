/*
 * Formats times and durations and compares calendar days, using the default time zone and locale.
 */
package app.device;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public static String formatNow() {
        return dateTimeFormat.format(System.currentTimeMillis());
    }



    /**
     * Converts to whole seconds, truncating, and prints minutes and seconds: 125000 milliseconds
     * gives "02:05". Minutes are not wrapped into hours, so 3700 seconds gives "61:40".
     */
    public static String formatDuration(int ms, TimeUnit sourceUnit) {
        long s = TimeUnit.SECONDS.convert(ms, sourceUnit);
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    public static boolean isSameDay(long t1, long t2)
    {
        Date date1 = new Date(t1);
        Date date2 = new Date(t2);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Era, year and day of year must all match in the default time zone.
        return ((cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)) && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))) &&
                (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }


}
