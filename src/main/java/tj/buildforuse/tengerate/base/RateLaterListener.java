/*
 * Handles the rate dialog's Later button. It resets the launch counter so that BaseActivity's
 * threshold of five must be reached again, logs a rate-app event, then closes the dialog.
 */
package tj.buildforuse.tengerate.base;

import android.content.DialogInterface;

import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.AppRateUtils;

class RateLaterListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    RateLaterListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRateUtils.resetLaunchCount(activity);
        AnalyticsUtils.trackEvent("rate-app", "later");
        dialog.dismiss();
    }
}
