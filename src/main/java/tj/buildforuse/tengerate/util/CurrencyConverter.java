/*
 * Produces one converted amount per bank. convert validates the inputs, then picks a path by
 * source currency. A non-KZT source is first multiplied into KZT by the bank's buy rate; that KZT
 * amount is then divided by the target currency's sale rate. Rates arrive as longs scaled by 10000
 * and become BigDecimals through NumberUtils. Example: 100 USD to EUR with a USD buy rate of
 * 4500000 and an EUR sale rate of 5000000 gives 100 × 450.0000 = 45000.00 KZT, then 45000.00 /
 * 500.0000 = 90.00 EUR.
 */
package tj.buildforuse.tengerate.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tj.buildforuse.tengerate.model.BankRate;
import tj.buildforuse.tengerate.model.CurrencyRate;

/**
 * util class for provide conversion between different currencies
 * bank rates are given against the national currency (kzt) only,
 * so conversions between other currencies go through kzt first.
 * BigDecimal is used for the currency math, rounding to 2 digits after decimal point.
 */
public class CurrencyConverter {

    private static final String TAG = DebugLog.tag("ConverterUtils");

    private static final String[] ALLOWED_CURRENCIES = {"USD", "EUR", "RUB", "KZT"};

    /**
     * Returns one converted amount per bank rate. Throws on an empty rates list, an unknown
     * fromCurrency or toCurrency, or a blank amount.
     */
    public List<CurrencyRate> convert(List<BankRate> rates,
                                      String fromCurrency,
                                      String toCurrency,
                                      String value) throws Exception {

        // A null list fails here with a NullPointerException; an empty list is rejected
        // explicitly.
        if (rates.size() == 0) {
            throw new Exception("provided rates cannot be empty");
        }
        if (isUnsupported(fromCurrency)) {
            throw new Exception("currency from [ " + fromCurrency + " ] not allowed");
        }
        if (isUnsupported(toCurrency)) {
            throw new Exception("currency to [ " + toCurrency + " ] not allowed");
        }
        // The trimmed text is what every later step parses, so " 100 " is read as 100. value must
        // be non-null because it is trimmed before any check.
        final String amount = value.trim();
        // Only a blank amount is rejected here; a negative amount passes and gives negative
        // results, which convert keeps because it skips only a zero signum.
        if (amount.length() == 0) {
            throw new Exception("value for calculation [ " + amount + " ] cannot be <= 0");
        }

        // Capacity is sized for the case where no bank is skipped.
        final List<CurrencyRate> mutableRates = new ArrayList<>(rates.size());
        for (BankRate bankRate : rates) {
            BigDecimal result;
            try {
                switch (fromCurrency) {
                    case "USD":
                        result = convertFromUsd(bankRate, toCurrency, amount);
                        break;
                    case "EUR":
                        result = convertFromEur(bankRate, toCurrency, amount);
                        break;
                    case "KZT":
                        result = convertFromNational(bankRate, toCurrency, amount);
                        break;
                    case "RUB":
                        result = convertFromRub(bankRate, toCurrency, amount);
                        break;
                    default:
                        DebugLog.error(TAG, "calculate from [ " + fromCurrency + " ] not caught.");
                        result = NumberUtils.parseDecimal("0.00");
                        break;
                }
            } catch (ArithmeticException e) {
                // a zero rate makes the division fail
                DebugLog.info(TAG, "expected divide by zero for [ " + bankRate.getName() + " ] " + toCurrency);
                result = NumberUtils.parseDecimal("0.00");
            }
            // skip where calculation didn't happened
            if (result.signum() == 0) {
                // Banks whose result is zero (a zero rate, an unhandled code or an unparseable
                // amount) are left out, so the list may hold fewer entries than rates, or none.
                continue;
            }
            mutableRates.add(new CurrencyRate(bankRate.getName(), bankRate.getLogoUrl(), result, toCurrency));
        }

        return mutableRates;
    }

    /**
     * Uses the buy rate: the amount is multiplied by the KZT price of one unit and rounded up to 2
     * places.
     */
    private BigDecimal convertToNational(final BankRate bankRate,
                                         final String convertFrom,
                                         final String value) {
        switch (convertFrom) {
            case "USD":
                return multiplyAmount(value, bankRate.getUsdBuy());
            case "EUR":
                return multiplyAmount(value, bankRate.getEurBuy());
            case "RUB":
                return multiplyAmount(value, bankRate.getRubBuy());
            case "KZT":
                return NumberUtils.parseDecimal(value);
            default:
                DebugLog.warn(TAG, "convertToNational from [ " + convertFrom + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }

    /**
     * Handles a KZT source. The amount string is divided by the target's sale rate. When the
     * target is KZT, the parsed amount is returned as it is.
     */
    private BigDecimal convertFromNational(final BankRate bankRate,
                                           final String convertTo,
                                           final String value) {
        switch (convertTo) {
            case "USD":
                return divideAmount(value, bankRate.getUsdSale());
            case "EUR":
                return divideAmount(value, bankRate.getEurSale());
            case "RUB":
                return divideAmount(value, bankRate.getRubSale());
            case "KZT":
                return NumberUtils.parseDecimal(value);
            default:
                DebugLog.warn(TAG, "convertFromNational to [ " + convertTo + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }

    /**
     * Second leg for sources other than KZT: it takes the already computed KZT BigDecimal instead
     * of a string. A zero sale rate throws from divide, and convert catches that.
     */
    private BigDecimal convertNationalTo(final BankRate bankRate,
                                         final String convertTo,
                                         final BigDecimal value) {
        switch (convertTo) {
            case "USD":
                return divideDecimal(value, bankRate.getUsdSale());
            case "EUR":
                return divideDecimal(value, bankRate.getEurSale());
            case "RUB":
                return divideDecimal(value, bankRate.getRubSale());
            case "KZT":
                return value;
            default:
                DebugLog.warn(TAG, "convertFromNational to [ " + convertTo + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }

    /**
     * The KZT leg is computed before the switch for every target, including USD itself.
     */
    private BigDecimal convertFromUsd(final BankRate bank, final String convertTo, final String value) {
        final BigDecimal kzt = convertToNational(bank, "USD", value);
        switch (convertTo) {
            case "USD":
                // For the same currency, the parsed input is returned unrounded, so "100.555"
                // stays 100.555.
                return NumberUtils.parseDecimal(value);
            case "EUR":
                return convertNationalTo(bank, "EUR", kzt);
            case "RUB":
                return convertNationalTo(bank, "RUB", kzt);
            case "KZT":
                return kzt;
            default:
                DebugLog.warn(TAG, "convertFromUSD to [ " + convertTo + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }


    private BigDecimal convertFromEur(final BankRate bank, final String convertTo, final String value) {
        final BigDecimal kzt = convertToNational(bank, "EUR", value);
        switch (convertTo) {
            case "USD":
                return convertNationalTo(bank, "USD", kzt);
            case "EUR":
                return NumberUtils.parseDecimal(value);
            case "RUB":
                return convertNationalTo(bank, "RUB", kzt);
            case "KZT":
                return kzt;
            default:
                DebugLog.warn(TAG, "convertFromEUR to [ " + convertTo + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }

    private BigDecimal convertFromRub(final BankRate bank, final String convertTo, final String value) {
        final BigDecimal kzt = convertToNational(bank, "RUB", value);
        switch (convertTo) {
            case "USD":
                return convertNationalTo(bank, "USD", kzt);
            case "EUR":
                return convertNationalTo(bank, "EUR", kzt);
            case "RUB":
                return NumberUtils.parseDecimal(value);
            case "KZT":
                return kzt;
            default:
                DebugLog.warn(TAG, "convertFromRUB to [ " + convertTo + " ] not caught.");
                return NumberUtils.parseDecimal("0.00");
        }
    }

    /**
     * Matching is exact and case-sensitive, so "usd" is rejected, and a null code also counts as
     * unsupported.
     */
    private boolean isUnsupported(String currencyCode) {
        return !Arrays.asList(ALLOWED_CURRENCIES).contains(currencyCode);
    }

    /**
     * ratePerOne is fixed-point scaled by 10000, so 4500000 becomes 450.0000. CEILING rounds
     * toward positive infinity: 12.341 becomes 12.35, while -12.349 becomes -12.34.
     */
    private BigDecimal multiplyAmount(String amount, long ratePerOne) {
        return NumberUtils.parseDecimal(amount)
                .multiply(NumberUtils.fromScaledLong(ratePerOne))
                .setScale(2, RoundingMode.CEILING);
    }

    /**
     * The quotient keeps 2 decimals, rounded up: 100 / 3.0000 gives 33.34. A zero rate throws
     * ArithmeticException.
     */
    private BigDecimal divideAmount(String amount, long ratePerOne) {
        return NumberUtils.parseDecimal(amount)
                .divide(NumberUtils.fromScaledLong(ratePerOne), 2, RoundingMode.CEILING);
    }

    /**
     * Same rounding as divideAmount, but for an amount that is already a BigDecimal.
     */
    private BigDecimal divideDecimal(BigDecimal amount, long ratePerOne) {
        return amount.divide(NumberUtils.fromScaledLong(ratePerOne), 2, RoundingMode.CEILING);
    }
}
