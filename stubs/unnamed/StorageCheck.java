// Stand-in for the Alipay security SDK's storage check: external storage mounted.
package unnamed;

import android.os.Environment;

public class StorageCheck {
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
