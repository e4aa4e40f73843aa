/*
 * Drives the converter tab through its on-screen keypad against two banks, Alpha and Beta, whose
 * USD prices are set in setUp. It checks the result list, the amount field, the toast for an empty
 * amount and interstitial ads. results reads each visible row's bank name and result, while
 * shownInterstitials and logged count the lines that the ad and activity code write to the log.
 */
package tj.buildforuse.tengerate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tj.buildforuse.tengerate.screen.fragment.ConverterFragment;

import static org.junit.Assert.assertEquals;
import static tj.buildforuse.tengerate.AppTestSupport.click;
import static tj.buildforuse.tengerate.AppTestSupport.fragment;
import static tj.buildforuse.tengerate.AppTestSupport.start;
import static tj.buildforuse.tengerate.AppTestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private View screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useLatest(folder.getRoot(), """
                {"bank_rate": {
                  "x": {"bank_name": "Alpha", "usd_buy": 4700000, "usd_sale": 4000000},
                  "y": {"bank_name": "Beta", "usd_buy": 4800000, "usd_sale": 5000000}}}""");
        screen = fragment(start(), ConverterFragment.class).getView();
    }

    @Test
    public void typedAmountConvertsPerBankHighestFirstAndSwitchRecomputes() {
        // k12 deletes, so three presses clear the default 100; k2 and k11 then type 2 and 0, and
        // k13 submits. From USD to KZT each bank buys at usd_buy, so Beta's 20 × 480.0000 =
        // 9600.00 comes ahead of Alpha's 20 × 470.0000 = 9400.00.
        click(screen, R.id.k12, R.id.k12, R.id.k12, R.id.k2, R.id.k11, R.id.k13);
        assertEquals("20", text(screen, R.id.input));
        assertEquals(List.of("Beta 9600.00", "Alpha 9400.00"), results());

        // After the swap, KZT to USD divides by usd_sale: 20 / 400 = 0.05 for Alpha and 20 / 500 =
        // 0.04 for Beta. Highest first now puts Alpha on top.
        click(screen, R.id.switch_wrapper);
        assertEquals("KZT", ((Spinner) screen.findViewById(R.id.from_spinner)).getSelectedItem());
        assertEquals("USD", ((Spinner) screen.findViewById(R.id.to_spinner)).getSelectedItem());
        assertEquals(List.of("Alpha 0.05", "Beta 0.04"), results());
    }

    @Test
    public void emptyAmountWarnsClearsResultsAndResetsTheField() {
        // Submitting the untouched default amount already lists both banks, which gives the later
        // empty submit something to clear.
        click(screen, R.id.k13);
        assertEquals(2, results().size());

        click(screen, R.id.k12, R.id.k12, R.id.k12, R.id.k13);
        assertEquals("Введите сумму", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(screen, R.id.input));
        assertEquals(0, results().size());
    }

    @Test
    public void secondResultShowsTheInterstitialAndRequestsTheNext() {
        // The first submit only requests an interstitial. The second shows it and requests the
        // next one, so each show lags its request by one submit.
        click(screen, R.id.k13);
        assertEquals(0, shownInterstitials());
        assertEquals(1, logged("MainActivity", "enter requestNewInterstitial"));

        click(screen, R.id.k13);
        assertEquals(1, shownInterstitials());
        assertEquals(2, logged("MainActivity", "enter requestNewInterstitial"));
    }

    @Test
    public void keypadDropsASecondDotAndDeletesDownToEmpty() {
        // k10 is the dot: the first is added to the default 100, the second is dropped because the
        // field already has one, and k5 adds 5.
        click(screen, R.id.k10, R.id.k10, R.id.k5);
        assertEquals("100.5", text(screen, R.id.input));

        // Six deletes against five characters: the extra press leaves the field empty instead of
        // failing.
        click(screen, R.id.k12, R.id.k12, R.id.k12, R.id.k12, R.id.k12, R.id.k12);
        assertEquals("", text(screen, R.id.input));

        // A trailing dot is completed to 7.0 on submit, while 20 in the first test stayed as
        // typed.
        click(screen, R.id.k7, R.id.k10, R.id.k13);
        assertEquals("7.0", text(screen, R.id.input));
    }

    private List<String> results() {
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            shown.add(text(rows.getChildAt(i), R.id.bank_name) + " " + text(rows.getChildAt(i), R.id.result));
        return shown;
    }

    private static int shownInterstitials() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
            shown += item.msg.endsWith(" shown") ? 1 : 0;
        return shown;
    }

    private static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            count += item.msg.equals(message) ? 1 : 0;
        return count;
    }
}
