// Stand-in for MVVMHabit's ToastUtils: short toasts through the application context.
package unnamed;

import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ToastUtils {
    public static void showShort(String text) {
        // Unlike MVVMHabit, this does not post the toast to the main thread.
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
