// Stand-in for Google Mobile Ads (not served here): a banner view with nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdView extends ViewGroup {

    private final AdLoader loader = new AdLoader();
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    /**
     * Reports loaded with no ad size or ad unit id set, unlike Google Mobile Ads, which throws
     * IllegalStateException then.
     */
    public void loadAd(AdRequest request) {
        loader.load();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        loader.cancel();
    }

    /**
     * Takes the banner's size, as the real view does, though it draws nothing there.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                adSize == null ? 0 : resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                adSize == null ? 0 : resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
