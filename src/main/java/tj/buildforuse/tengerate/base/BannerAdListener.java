/*
 * Reacts to banner load results for the owning activity. Success reveals the ad wrapper, and both
 * outcomes clear adLoading, ending the in-progress state that loadAdView set.
 */
package tj.buildforuse.tengerate.base;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener  extends AdListener {
    final BaseActivityWithAd owner;

    BannerAdListener(BaseActivityWithAd owner) {
        this.owner = owner;
    }

    @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            owner.bannerAdWrapper.setVisibility(View.VISIBLE);
            owner.adLoading = false;

        }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.adLoading = false;
    }
}
