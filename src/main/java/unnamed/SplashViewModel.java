/*
 * Gives the welcome screen a view model that only forwards its context to PlaceholderViewModel.
 */
package unnamed;

import android.content.Context;

/**
 * View model of the welcome screen (WelcomeBinding's "welcome"). The screen binds nothing, so it
 * adds nothing to its base.
 */
public class SplashViewModel extends PlaceholderViewModel {
    public SplashViewModel(Context context) {
        super(context);
    }
}
