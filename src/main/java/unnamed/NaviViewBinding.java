/*
 * Binds a navigation screen layout whose only views are the root linear layout and a navigation
 * view found by id. No binding expression reads the NaviViewModel, so setNavi only stores it,
 * onFieldChange reports nothing and executeBindings just clears the dirty bits. The static inflate
 * and bind methods create the binding, and bind accepts only a root tagged for this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class NaviViewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the navigation view needs an id lookup; it takes slot 1, and the root is slot 0.
        sViewsWithIds.put(R.id.navi_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.amap.api.navi.AMapNaviView naviView;
    // variables
    @Nullable
    private NaviViewModel mNavi;
    
    public NaviViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because no field of the model is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the navigation view keeps its tag since nothing is bound
        // to it.
        this.rootLayout.setTag(null);
        this.naviView = (com.amap.api.navi.AMapNaviView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pass this schedules has no view to update, but it still resets the flags to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Turns false after the first pass, since executeBindings clears every bit and nothing
        // here sets one again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navi == variableId) {
            setNavi((NaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setNavi(@Nullable NaviViewModel Navi) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the model,
        // so this call leaves the views unchanged.
        this.mNavi = Navi;
    }
    @Nullable
    public NaviViewModel getNavi() {
        return mNavi;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered and so no slot can report a
        // change.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Only takes and resets the flags under the lock; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NaviViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NaviViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NaviViewBinding>inflate(inflater, R.layout.activity_navi_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NaviViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NaviViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_navi_view, null, false), bindingComponent);
    }
    @NonNull
    public static NaviViewBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NaviViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the one marking this layout's root fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_navi_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NaviViewBinding(bindingComponent, view);
    }
    // dirty flag; 0x2L requests a full rebind
    private long mDirtyFlags = -1L;
}
