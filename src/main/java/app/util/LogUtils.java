package app.util;

import android.util.Log;

/**
 * Every call catches and prints any exception from Log, so logging never throws to the caller.
 */
public class LogUtils {

    public static void logDebug(String message) {
        try {
            Log.d("TAG", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logInfo(String message) {
        try {
            Log.i("TAG", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        try {
            Log.d(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isDebugEnabled() {
        // Always false, so any branch gated on it never runs.
        return false;
    }
    
}
