/*
 * Handles the Rate now button. It sets the do-not-show flag so the prompt stops appearing, opens
 * the store page through the activity, logs a rate-app event and closes the dialog.
 */
package tj.buildforuse.tengerate.base;

import android.content.DialogInterface;

import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.AppRateUtils;

class RateNowListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    RateNowListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRateUtils.setDoNotShowRate(activity);
        activity.openGooglePage();
        AnalyticsUtils.trackEvent("rate-app", "now");
        dialog.dismiss();
    }
}
