// Stand-in for MVVMHabit's RegexUtils: the mobile-number check.
package unnamed;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Broader than MVVMHabit's pattern, which lists its allowed prefixes.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
