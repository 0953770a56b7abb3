// Stand-in for MVVMHabit's density helper: dp to pixels.
package unnamed;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * BaseApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
