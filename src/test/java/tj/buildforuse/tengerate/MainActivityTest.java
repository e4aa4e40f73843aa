/*
 * Checks MainActivity as a whole with an empty latest tree. It covers the tab titles and the
 * screen views reported through the GoogleAnalytics log, the banner that follows connectivity
 * broadcasts, and the rate-the-app dialog, which is driven by a launch count kept in the default
 * shared preferences. launchAfter seeds that count and starts a fresh activity; answer presses a
 * dialog button and checks that the dialog closed.
 */
package tj.buildforuse.tengerate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import tj.buildforuse.tengerate.screen.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tj.buildforuse.tengerate.AppTestSupport.idle;
import static tj.buildforuse.tengerate.AppTestSupport.start;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useLatest(folder.getRoot(), "{}");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startShowsThreeTabsAndTracksEachSelectedPage() {
        MainActivity activity = start();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++)
            titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("Банки", "Нацбанк", "Конвертер"), titles);
        // Only the first page is reported at start, even though the pager also creates its
        // neighbour Нацбанк off screen.
        assertEquals(List.of("Банки"), screenViews());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        // Jumping straight to page 2 skips Нацбанк, so a screen view is sent per selected page,
        // not per page created.
        assertEquals(List.of("Банки", "Конвертер"), screenViews());
    }

    @Test
    public void bannerFollowsConnectivity() {
        MainActivity activity = start();
        ViewGroup wrapper = activity.findViewById(R.id.ad_wrapper);
        // Before any connectivity broadcast the wrapper stays hidden, although Robolectric reports
        // a connected network by default.
        assertEquals(View.GONE, wrapper.getVisibility());

        // The broadcast makes the activity re-check connectivity; with the default network it adds
        // exactly one AdView and shows the wrapper.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        assertEquals(1, wrapper.getChildCount());
        assertTrue(wrapper.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so the next broadcast removes the AdView and
        // hides the wrapper again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, wrapper.getVisibility());
        assertEquals(0, wrapper.getChildCount());
    }

    @Test
    public void ratePromptFromTheFifthLaunch() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

        // Seeding 3 makes this the fourth launch, one short of the threshold, so no dialog
        // appears.
        launchAfter(3);
        assertNull(ShadowDialog.getLatestDialog());

        launchAfter(4);
        // Negative, logged as "later", sets the count back to 0, so the prompt waits for another
        // run of launches.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, preferences.getInt("app.rate.launch_count", -1));

        launchAfter(4);
        // Neutral, logged as "never", sets the opt-out. ShadowDialog.reset clears the old dialog
        // so that the null check below sees only a new one, and even a fifth launch stays silent.
        answer(DialogInterface.BUTTON_NEUTRAL);
        ShadowDialog.reset();
        launchAfter(4);
        assertNull(ShadowDialog.getLatestDialog());

        // Clearing the preferences removes the opt-out before the positive button is tested.
        preferences.edit().clear().commit();
        MainActivity activity = launchAfter(4);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=tj.buildforuse.tengerate", store.getDataString());
        assertTrue(preferences.getBoolean("app.rate.do_not_show", false));

        List<String> events = new ArrayList<>();
        // The action word after action= is taken from each rate-app event, in the order the
        // buttons were pressed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            if (item.msg.contains("category=rate-app"))
                events.add(item.msg.replaceAll(".*action=(\\w+).*", "$1"));
        }
        assertEquals(List.of("later", "never", "now"), events);
    }

    private MainActivity launchAfter(int launches) {
        // commit stores the count synchronously, before start reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("app.rate.launch_count", launches).commit();
        return start();
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static List<String> screenViews() {
        List<String> screens = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            if (item.msg.endsWith("{type=screenview}"))
                screens.add(item.msg.replaceAll(".* screen=(\\S+) .*", "$1"));
        }
        return screens;
    }
}
