/*
 * Passes the context to BaseViewModel's constructor and defines no state or commands of its own.
 */
package unnamed;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the navigation screen (NaviViewBinding's "navi"). The binding reads no member, so it
 * adds nothing to its base.
 */
public class NaviViewModel extends BaseViewModel {
    public NaviViewModel(Context context) {
        super(context);
    }
}
