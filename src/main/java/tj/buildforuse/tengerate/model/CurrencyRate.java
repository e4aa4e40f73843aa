package tj.buildforuse.tengerate.model;

import java.math.BigDecimal;

/**
 * Holds one bank's name, logo URL, rate and currency symbol. The two-argument constructor leaves
 * rate and symbol null.
 */
public class CurrencyRate {

    private String bankName;
    private String logoUrl;
    private BigDecimal rate;
    private String symbol;

    public CurrencyRate() {
    }

    public CurrencyRate(String bankName, String logoUrl) {
        this.bankName = bankName;
        this.logoUrl = logoUrl;
    }

    public CurrencyRate(String bankName, String logoUrl, BigDecimal rate, String symbol) {
        this(bankName, logoUrl);
        this.rate = rate;
        this.symbol = symbol;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The rate is a BigDecimal, so it keeps exact decimal digits.
     */
    public BigDecimal getRate() {
        return rate;
    }
}
