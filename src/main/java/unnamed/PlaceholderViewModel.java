/*
 * Bare view model that only runs the base-class setup for the given context.
 */
package unnamed;

import android.content.Context;

public class PlaceholderViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public PlaceholderViewModel(Context context) {
        super(context);
    }
}
