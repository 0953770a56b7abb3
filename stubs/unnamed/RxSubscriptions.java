// Stand-in for MVVMHabit's RxSubscriptions: holds bus subscriptions until they are removed.
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            DISPOSABLES.add(disposable);
        }
    }

    /** Removes and disposes. */
    public static void remove(Disposable disposable) {
        if (disposable != null) {
            DISPOSABLES.remove(disposable);
        }
    }
}
