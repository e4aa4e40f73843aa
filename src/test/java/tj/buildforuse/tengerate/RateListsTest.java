/*
 * Fills the database with bank_rate or all_rate entries and checks how the Банки and Нацбанк lists
 * show them, plus one ImageLoader case. arrow asserts that an icon is visible and returns the
 * drawable resource it was created from, so that the trend direction can be compared with
 * R.drawable ids.
 */
package tj.buildforuse.tengerate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tj.buildforuse.tengerate.screen.fragment.AllRateFragment;
import tj.buildforuse.tengerate.screen.fragment.BankRateFragment;
import tj.buildforuse.tengerate.util.ImageLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static tj.buildforuse.tengerate.AppTestSupport.fragment;
import static tj.buildforuse.tengerate.AppTestSupport.start;
import static tj.buildforuse.tengerate.AppTestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class RateListsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bankRatesInNameOrderWithPricesArrowsAndCheckTime() throws Exception {
        AppTestSupport.useLatest(folder.getRoot(), """
                {"bank_rate": {
                  "a": {"bank_name": "Zhusan", "usd_buy": 4700000, "usd_sale": 4755000, "eur_buy": 1,
                        "eur_sale": 2, "rub_buy": 65123, "rub_sale": 70000, "last_check": 10},
                  "b": {"bank_name": "Altyn", "usd_buy": 4690000, "usd_sale": 4760000,
                        "usd_buy_diff": 1, "usd_sale_diff": -1, "last_check": 1765875600}}}""");
        // Altyn comes first although its key b follows a, so rows are ordered by bank_name, not by
        // key.
        View list = fragment(start(), BankRateFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        assertEquals(View.GONE, list.findViewById(R.id.progressBar).getVisibility());
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Altyn", text(first, R.id.bank_name));
        // 4690000 ten-thousandths shows as 469.0000, with four decimal places, unlike the
        // converter's two.
        assertEquals("469.0000", text(first, R.id.usd_buy));
        assertEquals("476.0000", text(first, R.id.usd_sale));
        assertEquals(R.drawable.ic_trend_up, arrow(first, R.id.usd_buy_diff_icon));
        assertEquals(R.drawable.ic_trend_down, arrow(first, R.id.usd_sale_diff_icon));
        // Altyn has no eur_buy_diff, which reads as 0 and hides the icon while keeping its space:
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.eur_buy_diff_icon).getVisibility());
        // The expected text is built here with a Russian locale and the default time zone from
        // last_check × 1000, so the check holds wherever the test runs.
        String checked = new SimpleDateFormat("d MMMM 'в' HH:mm", new Locale("ru", "RU"))
                .format(new Date(1765875600000L));
        assertEquals("Обновлено: " + checked, text(first, R.id.rate_date));

        View second = rows.getChildAt(1);
        assertEquals("Zhusan", text(second, R.id.bank_name));
        // 65123 is 6.5123 and eur_sale 2 is 0.0002, so small values keep their leading zeros to
        // four places.
        assertEquals("6.5123", text(second, R.id.rub_buy));
        assertEquals("0.0002", text(second, R.id.eur_sale));
    }

    @Test
    public void emptyBankRatesKeepTheProgressShown() throws Exception {
        AppTestSupport.useLatest(folder.getRoot(), "{\"bank_rate\": {}}");
        View list = fragment(start(), BankRateFragment.class).getView();

        // Hiding the progress bar depends on rows arriving, so an empty bank_rate leaves it shown
        // with no rows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void nationalRatesInWeightOrder() throws Exception {
        // Keys run eur, rub, usd, but weights 2, 10, 1 put Доллар, Евро, Рубль in that order.
        AppTestSupport.useLatest(folder.getRoot(), """
                {"all_rate": {
                  "eur": {"code": "EUR", "name": "Евро", "nominal": 1, "rate": 5123400, "diff": -1, "weight": 2},
                  "rub": {"code": "RUB", "name": "Рубль", "nominal": 10, "rate": 64800, "diff": 0, "weight": 10},
                  "usd": {"code": "USD", "name": "Доллар", "nominal": 1, "rate": 4700000, "diff": 1, "weight": 1}}}""");
        RecyclerView rows = fragment(start(), AllRateFragment.class).getView().findViewById(R.id.recycler_view);

        assertEquals(3, rows.getChildCount());
        assertEquals("Доллар", text(rows.getChildAt(0), R.id.name));
        // nominal 1, code USD and rate 4700000 give 1 USD = 470.0000 KZT; RUB's nominal 10 gives
        // its line the prefix 10 RUB.
        assertEquals("1 USD = 470.0000 KZT", text(rows.getChildAt(0), R.id.rate));
        assertEquals(R.drawable.ic_trend_up, arrow(rows.getChildAt(0), R.id.diff_icon));
        assertEquals("1 EUR = 512.3400 KZT", text(rows.getChildAt(1), R.id.rate));
        assertEquals(R.drawable.ic_trend_down, arrow(rows.getChildAt(1), R.id.diff_icon));
        assertEquals("10 RUB = 6.4800 KZT", text(rows.getChildAt(2), R.id.rate));
        // diff 0 hides the icon without removing it.
        assertEquals(View.INVISIBLE, rows.getChildAt(2).findViewById(R.id.diff_icon).getVisibility());
    }

    @Test
    public void logoWithoutShadowIsNotTransformedAfterOneWithShadow() throws Exception {
        ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
        // The earlier request built with true must not leave its CenterCrop on the next request,
        // which is built with false.
        loader.buildRequest("http://localhost/a.png", null, true);
        Object builder = loader.buildRequest("http://localhost/b.png", null, false);

        // transformation is private in Glide's GenericRequestBuilder, so it is read by reflection.
        Field transformation = GenericRequestBuilder.class.getDeclaredField("transformation");
        transformation.setAccessible(true);
        assertFalse(transformation.get(builder) instanceof CenterCrop);
    }

    private static int arrow(View row, int id) {
        ImageView icon = row.findViewById(id);
        assertEquals(View.VISIBLE, icon.getVisibility());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
