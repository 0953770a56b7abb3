// Stand-in for the data-binding runtime: the base of the app's hand-written binding classes.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Registration[] registrations;
    private final List<OnRebindCallback> rebindCallbacks = new ArrayList<>();
    private boolean pendingRebind;
    private boolean executingBindings;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs even while the root is detached from the window; the library, from API 19,
            // waits until the root is attached.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        // The bindingComponent argument is dropped here, while the library keeps it on the
        // binding.
        this.registrations = new Registration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void setRootTag(View view) {
        DataBindingUtil.remember(view, this);
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        rebindCallbacks.add(listener);
    }

    /** Runs executeBindings on the main thread soon (once, however often it is asked). */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Always posts to a main-thread Handler, where the library waits for the next
        // Choreographer frame on API 16 and up.
        MAIN.post(rebindRunnable);
    }

    public void executePendingBindings() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
            // Stops at the first callback that refuses, tells only that one onCanceled and leaves
            // later callbacks unasked. The library asks every callback and then sends onCanceled
            // to all of them.
            if (!callback.onPreBind(this)) {
                callback.onCanceled(this);
                executingBindings = false;
                return;
            }
        }
        executeBindings();
        for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
            callback.onBound(this);
        }
        executingBindings = false;
    }

    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            unregister(i);
        }
    }

    /** Observes the value of local field {@code localFieldId}; returns true when that changed what is observed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return update(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return update(localFieldId, observable);
    }

    private boolean update(int localFieldId, Object observable) {
        if (observable == null) {
            return unregister(localFieldId);
        }
        Registration old = registrations[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        unregister(localFieldId);
        Registration registration = new Registration(localFieldId, observable);
        registrations[localFieldId] = registration;
        registration.listen();
        return true;
    }

    private boolean unregister(int localFieldId) {
        Registration old = registrations[localFieldId];
        if (old == null) {
            return false;
        }
        old.stop();
        registrations[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /** Collects the root (tag "layout/..._0"), the tagged views ("binding_N") and the views in viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here; the library uses it to bind included layouts.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        boolean isBound = false;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String text = (String) tag;
            int index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Layouts included in a bound layout; this app has none. */
    public static class IncludedLayouts {
    }

    private class Registration {
        final int localFieldId;
        final Object target;
        Observable.OnPropertyChangedCallback propertyCallback;
        ObservableList.OnListChangedCallback listCallback;

        Registration(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void listen() {
            if (target instanceof Observable) {
                // The observable holds this binding through a strong reference here, where the
                // library registers weak listeners so that a dropped binding can be collected.
                propertyCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        handleFieldChange(localFieldId, sender, propertyId);
                    }
                };
                ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            } else {
                listCallback = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        handleFieldChange(localFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }
                };
                ((ObservableList) target).addOnListChangedCallback(listCallback);
            }
        }

        @SuppressWarnings("unchecked")
        void stop() {
            if (propertyCallback != null) {
                ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            }
            if (listCallback != null) {
                ((ObservableList) target).removeOnListChangedCallback(listCallback);
            }
        }
    }
}
