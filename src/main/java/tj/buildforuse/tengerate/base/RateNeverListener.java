/*
 * Handles the Never button. It sets the stored do-not-show flag, so BaseActivity.checkRateApp
 * returns early on every later creation, then logs a rate-app event and closes the dialog.
 */
package tj.buildforuse.tengerate.base;

import android.content.DialogInterface;

import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.AppRateUtils;

class RateNeverListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    RateNeverListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRateUtils.setDoNotShowRate(activity);
        AnalyticsUtils.trackEvent("rate-app", "never");
        dialog.dismiss();
    }
}
