/*
 * Adds a banner and an interstitial ad to the base activity. The banner is built lazily when
 * connectivity is reported and the wrapper view is bound. It is torn down when the connection
 * drops or the activity is destroyed, and adLoading stops a second load starting mid-load. The
 * interstitial is created once in onCreate and reloaded after every close by
 * InterstitialAdListener.
 */
package tj.buildforuse.tengerate.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import tj.buildforuse.tengerate.util.DebugLog;

public abstract class BaseActivityWithAd extends BaseActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Set by the view binding when a subclass calls setContentView; until then no banner is
     * created.
     */
    ViewGroup bannerAdWrapper;

    /**
     * True from loadAdView until BannerAdListener reports success or failure; destroyAdView also
     * resets it.
     */
    boolean adLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so connected is already set, and before any ad object is
        // made.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    @Override
    protected void networkStateChanged(Context context) {
        super.networkStateChanged(context);
        updateAdViewState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAdView();
    }

    // Showing advertising

    protected void showInterstitial() {
        DebugLog.d(getLogTag(), "enter showInterstitial");
        if (interstitialAd != null) {
            DebugLog.i(getLogTag(), "show Interstitial");
            interstitialAd.show();
        }
    }

    private void loadAdView() {
        DebugLog.d(getLogTag(), "enter loadAdView");
        // Example: two connectivity broadcasts arrive during one load. Both reach here, but the
        // second finds adView already set and does nothing.
        if (bannerAdWrapper != null && adView == null && !adLoading) {
            DebugLog.i(getLogTag(), "start ad loading");
            adLoading = true;

            //CreateBannerAdView
            adView = new AdView(this);

            adView.setAdSize(AdSize.BANNER);
            bannerAdWrapper.addView(adView);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(adRequest);

            adView.setAdListener(new BannerAdListener(this));
        }
    }

    private void destroyAdView() {
        DebugLog.d(getLogTag(), "enter destroyAdView");
        // adView is only created while bannerAdWrapper is non-null, so the wrapper is used here
        // without a check. Clearing both fields lets a later connection build a new banner.
        if (adView != null) {
            DebugLog.i(getLogTag(), "start ad destroying");
            bannerAdWrapper.removeView(adView);
            adView.destroy();
            adLoading = false;
            bannerAdWrapper.setVisibility(View.GONE);
            adView = null;

        }

    }

    private void updateAdViewState() {
        DebugLog.d(getLogTag(), "enter updateAdViewState");
        if (connected)
            loadAdView();
        else
            destroyAdView();
    }

    private void initInterstitial() {
        DebugLog.d(getLogTag(), "enter initInterstitial");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        requestNewInterstitial();
    }

    /**
     * Package-private and final so that InterstitialAdListener can call it after each close.
     */
    final void requestNewInterstitial() {
        DebugLog.d(getLogTag(), "enter requestNewInterstitial");
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }


}
