/*
 * Carries one bank's buy and sale prices for USD, EUR and RUB against the tenge, plus its last
 * check time. The converter reads the prices, and the bank list shows them with trend arrows taken
 * from the diff fields.
 */
package tj.buildforuse.tengerate.model;

import com.google.firebase.database.PropertyName;

/**
 * One bank's entry under bank_rate. Prices are longs in ten-thousandths (4700000 is 470.0000);
 * each diff is the sign of the last change of its price; lastCheck is in seconds.
 */
public class BankRate {

    @PropertyName("bank_name")
    private String name;
    @PropertyName("logo_url")
    private String logoUrl;
    @PropertyName("usd_buy")
    private long usdBuy;
    @PropertyName("usd_sale")
    private long usdSale;
    @PropertyName("eur_buy")
    private long eurBuy;
    @PropertyName("eur_sale")
    private long eurSale;
    @PropertyName("rub_buy")
    private long rubBuy;
    @PropertyName("rub_sale")
    private long rubSale;
    /**
     * Seconds, not milliseconds: the bank list shows 1765875600 as the moment of new
     * Date(1765875600000L).
     */
    @PropertyName("last_check")
    private long lastCheck;

    /**
     * The diffs are public fields with no getters, unlike the prices. The list shows 1 as an up
     * arrow and -1 as a down arrow, and hides the icon for a missing or zero value.
     */
    @PropertyName("usd_buy_diff")
    public int usdBuyDiff;
    @PropertyName("usd_sale_diff")
    public int usdSaleDiff;
    @PropertyName("eur_buy_diff")
    public int eurBuyDiff;
    @PropertyName("eur_sale_diff")
    public int eurSaleDiff;
    @PropertyName("rub_buy_diff")
    public int rubBuyDiff;
    @PropertyName("rub_sale_diff")
    public int rubSaleDiff;

    public BankRate() {
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public long getUsdBuy() {
        return usdBuy;
    }

    public long getUsdSale() {
        return usdSale;
    }

    public long getEurBuy() {
        return eurBuy;
    }

    public long getEurSale() {
        return eurSale;
    }

    public long getRubBuy() {
        return rubBuy;
    }

    public long getRubSale() {
        return rubSale;
    }

    public long getLastCheck() {
        return lastCheck;
    }
}
