// Stand-in for MVVMHabit's StringUtils: the string checks the app calls.
package unnamed;

import java.util.List;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The items joined with ",", e.g. [a, b] gives "a,b"; an empty list gives "". */
    public static String listToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
