// Stand-in for the Alibaba NLS SDK's id generator: message and task ids, 32 hex digits.
package unnamed;

import java.util.UUID;

public class IdGenerator {
    public static String genId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
