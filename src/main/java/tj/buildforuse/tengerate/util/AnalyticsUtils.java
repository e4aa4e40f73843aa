/*
 * Wraps Google Analytics behind static methods that share one application context and one tracker.
 * init must run first: it stores the context and builds the tracker from an XML config. If
 * building the tracker throws, the app is opted out of analytics and the tracker stays null. While
 * the tracker is null, screen and event calls only log a warning and send nothing.
 */
package tj.buildforuse.tengerate.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import tj.buildforuse.tengerate.R;

/**
 * this util class provides methods to send analytic info for our app
 * we use Google Analytics as primary source for app usage statistics
 */
public abstract class AnalyticsUtils {

    private static final String TAG = DebugLog.tag("AnalyticUtils");

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Tracker tracker;

    public static void init(Context context) {
        // Storing the application context rather than the passed one keeps no activity referenced
        // from the static field.
        appContext = context.getApplicationContext();
        initTracker();
    }

    /**
     * The lock plus the null check mean repeated init calls create the tracker at most once.
     */
    private static synchronized void initTracker() {
        if (tracker == null) {
            try {
                tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.google_tracker);
                setAnalyticsEnabled(true);
            } catch (Exception e) {
                setAnalyticsEnabled(false);
            }
        }
    }

    private static void setAnalyticsEnabled(boolean enabled) {
        DebugLog.info(TAG, "analytics state " + enabled);
        final GoogleAnalytics instance = GoogleAnalytics.getInstance(appContext);
        if (instance != null) {
            // The opt-out flag is the inverse of enabled, so passing false stops collection.
            instance.setAppOptOut(!enabled);
        }
    }

    public static void trackScreen(String screenName) {
        if (tracker == null) {
            DebugLog.warn(TAG, "mTracker is NULL");
            return;
        }
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
        DebugLog.info(TAG, "Screen View recorded: " + screenName);
    }

    public static void trackEvent(String category, String action) {
        // An event without a label is sent with an empty label and a value of 0.
        sendEvent(category, action, "", 0, new HitBuilders.EventBuilder());
    }

    public static void trackEventWithLabel(String category, String action, String label) {
        sendEvent(category, action, label, 0, new HitBuilders.EventBuilder());
    }

    /**
     * Callers pass a fresh builder each time, so fields set for one event never carry over into
     * the next.
     */
    private static void sendEvent(String category, String action, String label, long value,
                                  HitBuilders.EventBuilder builder) {
        if (tracker == null) {
            DebugLog.warn(TAG, "mTracker is NULL");
            return;
        }
        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(label);
        builder.setValue(value);
        tracker.send(builder.build());
        DebugLog.info(TAG, "Event recorded: \n\tCategory: " + category
                + "\tAction: " + action
                + "\tLabel: " + label
                + "\tValue: " + value);
    }

}
