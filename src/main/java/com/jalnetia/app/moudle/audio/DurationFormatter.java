/*
 * Negative millis clamp to zero, and seconds truncate. For example, 125999 ms becomes 125 s,
 * printed as "02:05".
 */
package com.jalnetia.app.moudle.audio;

import java.util.Locale;

/** Recording lengths as "mm:ss". */
public class DurationFormatter {

    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
