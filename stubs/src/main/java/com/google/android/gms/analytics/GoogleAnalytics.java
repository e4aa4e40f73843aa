// Stand-in for Google Analytics (its implementation is not served here): trackers that write
// their hits to the log under the tag GoogleAnalytics, and nothing while the app opts out.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    boolean appOptOut;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new GoogleAnalytics(context.getApplicationContext());
        return instance;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    /**
     * Reads the tracking id, the string ga_trackingId, from the tracker's XML configuration.
     */
    public Tracker newTracker(int configResId) {
        // Other settings in the file, such as ga_anonymizeIp, are ignored here, unlike Google
        // Analytics, which applies them.
        String trackingId = null;
        try (XmlResourceParser xml = context.getResources().getXml(configResId)) {
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(xml.getName())
                        && "ga_trackingId".equals(xml.getAttributeValue(null, "name")))
                    trackingId = xml.nextText();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable tracker configuration " + configResId, e);
        }
        return new Tracker(this, trackingId);
    }
}
