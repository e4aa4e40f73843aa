/*
 * Keeps two rate-prompt settings in the default shared preferences. One is a flag that, once set
 * by this class, is never cleared here. The other is a launch counter that grows by one on each
 * call and can be reset to zero. Writes use apply, so they are queued asynchronously rather than
 * written before returning.
 */
package tj.buildforuse.tengerate.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class AppRateUtils {

    public static boolean isDoNotShowRate(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("app.rate.do_not_show", false);
    }

    public static void setDoNotShowRate(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("app.rate.do_not_show", true)
                .apply();
    }

    public static int incrementLaunchCount(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent count reads as 0, and the pre-increment stores and returns the new value, so a
        // first call gives 1 and a stored 4 becomes 5.
        int launchCount = sharedPreferences.getInt("app.rate.launch_count", 0);
        sharedPreferences.edit()
                .putInt("app.rate.launch_count", ++launchCount)
                .apply();
        return launchCount;
    }

    public static void resetLaunchCount(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt("app.rate.launch_count", 0)
                .apply();
    }

}
