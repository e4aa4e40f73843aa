// Stand-in for Google Mobile Ads (not served here): a full-screen ad with nothing to show; show()
// on a loaded one logs it and reports it closed, as if the person closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final AdLoader loader = new AdLoader();
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    /**
     * Loads without an ad unit id, unlike Google Mobile Ads, which throws IllegalStateException
     * when none is set.
     */
    public void loadAd(AdRequest request) {
        loader.load();
    }

    public void show() {
        if (!loader.isLoaded) {
            Log.w("Ads", "interstitial " + adUnitId + " not loaded yet");
            return;
        }
        loader.isLoaded = false;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (loader.listener != null)
            loader.listener.onAdClosed();
    }
}
