/*
 * Converts fixed-point longs scaled by 10000 into text or a 4-place BigDecimal, and parses decimal
 * strings, turning unparseable text into zero.
 */
package tj.buildforuse.tengerate.util;

import java.math.BigDecimal;
import java.util.Locale;

public abstract class NumberUtils {

    public static String formatScaled(long value, int digitsAfterPoint) {
        // The division happens in double, so 4512345 becomes 451.2345. Locale.US keeps a dot as
        // the separator so that fromScaledLong can parse the text back.
        final double scaled = value / 10000.0;
        return String.format(Locale.US, "%." + digitsAfterPoint + "f", scaled);
    }

    public static BigDecimal parseDecimal(String decimalValue) {
        try {
            return new BigDecimal(decimalValue);
        } catch (NumberFormatException e) {
            // Returning zero instead of throwing lets CurrencyConverter treat an unparseable
            // amount as a zero result.
            return new BigDecimal("0.0");
        }
    }

    public static BigDecimal fromScaledLong(long value) {
        String scaledValue = formatScaled(value, 4);
        try {
            return new BigDecimal(scaledValue);
        } catch (NumberFormatException e) {
            return new BigDecimal("0");
        }
    }

}
