/*
 * Binds a splash screen layout whose views are all static: the logo, the app-name image and a
 * slogan text are found by id, and nothing from the SplashViewModel is written to them. setWelcome
 * only stores the model, onFieldChange reports nothing and executeBindings merely clears the dirty
 * bits that invalidateAll set. Static inflate and bind methods create the binding, and bind
 * accepts only a root tagged for this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class WelcomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // All three child views are found by id, into slots 1 to 3, and slot 0 is the root; the
        // slogan is the view with id textView81.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.iv_app_text, 2);
        sViewsWithIds.put(R.id.textView81, 3);
    }
    // views
    @NonNull
    public final ImageView ivAppText;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSlogan;
    // variables
    @Nullable
    private SplashViewModel mWelcome;
    
    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because no field of the model is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAppText = (ImageView) bindings[2];
        this.ivLogo = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs since nothing is bound
        // to them.
        this.rootLayout.setTag(null);
        this.tvSlogan = (TextView) bindings[3];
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
        if (BR.welcome == variableId) {
            setWelcome((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setWelcome(@Nullable SplashViewModel welcome) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the model,
        // so this call leaves the views unchanged.
        this.mWelcome = welcome;
    }
    @Nullable
    public SplashViewModel getWelcome() {
        return mWelcome;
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
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WelcomeBinding>inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }
    @NonNull
    public static WelcomeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the one marking this layout's root fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WelcomeBinding(bindingComponent, view);
    }
    // dirty flag; 0x2L requests a full rebind
    private long mDirtyFlags = -1L;
}
