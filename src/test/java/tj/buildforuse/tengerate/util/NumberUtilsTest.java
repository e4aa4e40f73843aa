/*
 * Pins how NumberUtils handles ten-thousandth longs and typed amounts: 4700000 is 470.0000 as a
 * BigDecimal and prints as 470.00 with two places.
 */
package tj.buildforuse.tengerate.util;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

public class NumberUtilsTest {

    @Test
    public void scaledValuesAreTenThousandths() {
        assertEquals("470.00", NumberUtils.formatScaled(4700000, 2));
        assertEquals("6.5123", NumberUtils.formatScaled(65123, 4));
        assertEquals(new BigDecimal("470.0000"), NumberUtils.fromScaledLong(4700000));
    }

    @Test
    public void unparseableInputIsZero() {
        assertEquals(new BigDecimal("12.5"), NumberUtils.parseDecimal("12.5"));
        // A comma is not accepted as the decimal separator. Unparseable or empty text gives 0.0
        // with scale one, which BigDecimal.equals tells apart from plain 0.
        assertEquals(new BigDecimal("0.0"), NumberUtils.parseDecimal("12,5"));
        assertEquals(new BigDecimal("0.0"), NumberUtils.parseDecimal(""));
    }
}
