package tj.buildforuse.tengerate.model;

import java.math.BigDecimal;

/**
 * Holds one currency's code, title, rate and symbol. The two-argument constructor leaves rate and
 * symbol null.
 */
public class CurrencyRate {

    private String code;
    private String title;
    private BigDecimal rate;
    private String symbol;

    public CurrencyRate() {
    }

    public CurrencyRate(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public CurrencyRate(String code, String title, BigDecimal rate, String symbol) {
        this(code, title);
        this.rate = rate;
        this.symbol = symbol;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The rate is a BigDecimal, so it keeps exact decimal digits.
     */
    public BigDecimal getRate() {
        return rate;
    }
}
