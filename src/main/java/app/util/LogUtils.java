/*
 * Thin wrappers over android.util.Log that write at debug or info level, under the fixed tag "TAG"
 * unless a tag is given. Any exception thrown by the logger is printed instead of reaching the
 * caller. The short aliases all forward to logDebug or logDebugWithTag, and a shared instance
 * offers report() to log the current stack.
 */
package app.util;

import android.util.Log;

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
        // Always false, so isDebug, isEnabled and isLogEnabled also always return false.
        return false;
    }

    public static boolean isDebug() {
        return isDebugEnabled();
    }

    public static boolean isEnabled() {
        return isDebugEnabled();
    }

    public static boolean isLogEnabled() {
        return isDebugEnabled();
    }

    public static void log(String message) {
        logDebug(message);
    }

    public static void log(String tag, String message) {
        logDebugWithTag(tag, message);
    }

    public static void d(String message) {
        logDebug(message);
    }

    public static void d(String tag, String message) {
        logDebugWithTag(tag, message);
    }

    public static void debug(String message) {
        logDebug(message);
    }

    public static void print(String message) {
        logDebug(message);
    }

    private static final LogUtils instance = new LogUtils();

    public static LogUtils getInstance() {
        return instance;
    }

    /**
     * For failures that are caught and dropped: logs where it happened.
     */
    public void report() {
        // The Throwable is created, not thrown, only to capture the current call stack;
        // getStackTraceString turns it into text headed by "reported", and logDebug writes that
        // text under "TAG".
        logDebug(Log.getStackTraceString(new Throwable("reported")));
    }
}
