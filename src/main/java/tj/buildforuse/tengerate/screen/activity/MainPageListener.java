/*
 * Turns page selections in the main ViewPager into screen-tracking events. It reads the page
 * titles from the activity's package-private fields. Only onPageSelected acts, so swipes that end
 * on the same page send nothing.
 */
package tj.buildforuse.tengerate.screen.activity;

import android.support.v4.view.ViewPager;

import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.DebugLog;

/**
 * Fire an AnalyticsUtils event when a main page is selected, will not track scroll actions.
 *
 * @see AnalyticsUtils
 */
class MainPageListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        DebugLog.info(activity.getLogTag(), "onPageSelected to " + position);
        // Cases follow the adapter order set in MainActivity.onCreate. For example, position 2
        // tracks converterTitle, and any other position sends a fixed fallback label.
        switch (position) {
            case 0:
                AnalyticsUtils.trackScreen(activity.bankRatesTitle);
                break;
            case 1:
                AnalyticsUtils.trackScreen(activity.allRatesTitle);
                break;
            case 2:
                AnalyticsUtils.trackScreen(activity.converterTitle);
                break;
            default:
                AnalyticsUtils.trackScreen("ХЗ");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         /* Ignore */
    }

    @Override
    public void onPageScrollStateChanged(int state) {
         /* Ignore */
    }
}
