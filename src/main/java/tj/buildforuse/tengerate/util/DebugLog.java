/*
 * Static logging helpers that pass straight to android.util.Log. debug, info and warning only call
 * d, i and warn, so each level has two spellings with one behaviour.
 */
package tj.buildforuse.tengerate.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with the level names the app calls.
 */
public abstract class DebugLog {

    /**
     * Log tags are limited to 23 characters on older Android versions.
     */
    public static String tag(String className) {
        // A 30-character name keeps its first 23 characters, and a name of 23 characters or fewer
        // is returned unchanged.
        return className.length() > 23 ? className.substring(0, 23) : className;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
