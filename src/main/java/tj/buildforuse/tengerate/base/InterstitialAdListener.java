/*
 * Reloads the owner's interstitial each time one is closed, so a fresh ad is ready for the next
 * showInterstitial call.
 */
package tj.buildforuse.tengerate.base;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final BaseActivityWithAd owner;

    InterstitialAdListener(BaseActivityWithAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        owner.requestNewInterstitial();
    }
}
