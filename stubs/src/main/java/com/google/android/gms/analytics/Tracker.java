// Stand-in for Google Analytics (its implementation is not served here): logs each hit.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        if (analytics.appOptOut)
            return;
        // Only logs the hit; Google Analytics sends it to its servers.
        Log.i("GoogleAnalytics", trackingId + " screen=" + screenName + " " + hit);
    }
}
