/*
 * Subtracts two doubles through their BigDecimal decimal forms, so 0.3 minus 0.1 gives exactly
 * 0.2.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Money sums without the rounding errors of double arithmetic.
 */
public class MoneyUtils {
    public static double sub(double minuend, double subtrahend) {
        return BigDecimal.valueOf(minuend).subtract(BigDecimal.valueOf(subtrahend)).doubleValue();
    }
}
