// Stand-in for the data-binding runtime: an observable int.
package android.databinding;

import java.io.Serializable;

/**
 * This is only Serializable here; the library's ObservableInt is also Parcelable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
