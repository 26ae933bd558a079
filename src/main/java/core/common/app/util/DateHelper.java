package core.common.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates for list rows. */
public class DateHelper {

    /** A time in milliseconds as "yyyy-MM-dd". */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
