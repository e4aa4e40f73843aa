/*
 * Checks the launch counter that AppRateUtils keeps for the test application: counting starts at 1
 * on a fresh install, reset returns it to zero so the next launch counts as 1 again, and the
 * do-not-show flag survives the reset.
 */
package tj.buildforuse.tengerate.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRateUtilsTest {

    @Test
    public void launchCountGrowsAndResetStartsItOverKeepingTheOptOut() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1, AppRateUtils.incrementLaunchCount(context));
        assertEquals(2, AppRateUtils.incrementLaunchCount(context));

        AppRateUtils.setDoNotShowRate(context);
        AppRateUtils.resetLaunchCount(context);
        assertEquals(1, AppRateUtils.incrementLaunchCount(context));
        assertTrue(AppRateUtils.isDoNotShowRate(context));
    }
}
