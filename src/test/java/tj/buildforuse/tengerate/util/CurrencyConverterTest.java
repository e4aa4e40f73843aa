/*
 * Calls CurrencyConverter.convert directly on BankRate objects filled by reflection, since
 * BankRate has no setters. bank fills only the name, logo, usd_buy, usd_sale and eur_sale, and
 * leaves every other price at zero. Each result is one CurrencyRate per bank, holding its name,
 * its logo and the converted amount as a BigDecimal.
 */
package tj.buildforuse.tengerate.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import tj.buildforuse.tengerate.model.BankRate;
import tj.buildforuse.tengerate.model.CurrencyRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {

    private final CurrencyConverter converter = new CurrencyConverter();

    @Test
    public void buyRateToKztSaleRateFromKztAndCrossRatesThroughKztRoundedUp() throws Exception {
        List<BankRate> rates = List.of(bank("Alpha", "http://localhost/alpha.png", 4700000, 4800000, 5100000));

        // USD to KZT multiplies by the bank's buy price: 100 × 470.0000 = 47000.00.
        CurrencyRate toKzt = converter.convert(rates, "USD", "KZT", "100").get(0);
        assertEquals("Alpha", toKzt.getBankName());
        assertEquals("http://localhost/alpha.png", toKzt.getLogoUrl());
        assertEquals(new BigDecimal("47000.00"), toKzt.getRate());
        // KZT to USD divides by usd_sale: 1000 / 480 = 2.0833, which rounds up to 2.09. USD to EUR
        // goes through KZT: 100 × 470 / 510 = 92.156, which becomes 92.16.
        assertEquals(new BigDecimal("2.09"), converter.convert(rates, "KZT", "USD", "1000").get(0).getRate());
        assertEquals(new BigDecimal("92.16"), converter.convert(rates, "USD", "EUR", "100").get(0).getRate());
    }

    @Test
    public void bankWithAZeroRateIsLeftOut() throws Exception {
        // Alpha's usd_sale is 0, so KZT to USD would divide by zero; that bank is dropped rather
        // than failing the whole conversion.
        List<BankRate> rates = List.of(bank("Alpha", null, 4700000, 0, 0), bank("Beta", null, 4700000, 4800000, 0));

        List<CurrencyRate> results = converter.convert(rates, "KZT", "USD", "480");
        assertEquals(1, results.size());
        assertEquals("Beta", results.get(0).getBankName());
    }

    @Test
    public void emptyRatesUnknownCurrencyAndBlankAmountThrow() throws Exception {
        List<BankRate> rates = List.of(bank("Alpha", null, 4700000, 4800000, 5100000));

        // An empty list, a code BankRate has no price for, and a blank amount all throw, rather
        // than returning an empty or zero result.
        assertThrows(Exception.class, () -> converter.convert(Collections.emptyList(), "USD", "KZT", "1"));
        assertThrows(Exception.class, () -> converter.convert(rates, "GBP", "KZT", "1"));
        assertThrows(Exception.class, () -> converter.convert(rates, "USD", "KZT", "  "));
    }

    private static BankRate bank(String name, String logo, long usdBuy, long usdSale, long eurSale) throws Exception {
        BankRate bank = new BankRate();
        set(bank, "name", name);
        set(bank, "logoUrl", logo);
        set(bank, "usdBuy", usdBuy);
        set(bank, "usdSale", usdSale);
        set(bank, "eurSale", eurSale);
        return bank;
    }

    private static void set(BankRate bank, String field, Object value) throws Exception {
        // getDeclaredField takes the Java field names, not database keys such as usd_buy.
        Field f = BankRate.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(bank, value);
    }
}
