// Stand-in for the data-binding runtime: lets a caller (bindingcollectionadapter2) hold back or follow a rebind.
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
