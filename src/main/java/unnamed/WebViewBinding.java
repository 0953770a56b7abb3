/*
 * Binds a web page screen layout to a WebViewModel: the model's observable title goes into the
 * title text and its close command onto the icon's click. setWeb and changes to the registered
 * title field each set a bit in mDirtyFlags and schedule a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose bits are set. The web view
 * itself is only looked up by id and handed out through its field. Static inflate and bind methods
 * create the binding, and bind rejects a root whose tag does not name this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class WebViewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, into slot 3; the root, icon and title come from their
        // binding tags as slots 0 to 2.
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private WebViewModel mWeb;
    
    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which is used for web.title.
        super(bindingComponent, root, 1);
        // 4 slots, indexes 0 to 3; only the first three receive bound values, so their tags are
        // cleared and the web view's is not.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both masks tested in executeBindings, 0x6 and
                // 0x7, include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
        if (BR.web == variableId) {
            setWeb((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Bit 0x2 makes the next pass re-register the title field and reread the close command from
     * the new model; with a null model both end up null.
     */
    public void setWeb(@Nullable WebViewModel Web) {
        this.mWeb = Web;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.web);
        super.requestRebind();
    }
    @Nullable
    public WebViewModel getWeb() {
        return mWeb;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebTitle(ObservableField<String> WebTitle, int fieldId) {
        // fieldId 0 is the whole-object change id that an ObservableField reports when set; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change during this pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webTitleGet = null;
        BindingCommand webCloseCommand = null;
        // Read once into a local, so a concurrent setWeb cannot swap the model partway through the
        // pass.
        WebViewModel web = mWeb;
    
        // 0x7 is any bit. Trace: a title-only change gives 0x1, which enters here and rereads the
        // title, but 0x1 & 0x6 is 0, so the close command is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> webTitle = null;
    
            if (web != null) {
                // read web.title
                webTitle = web.title;
            }
            // Called even with null, so clearing or replacing the model drops the listener on the
            // previous title field.
            updateRegistration(0, webTitle);
            if (webTitle != null) {
                webTitleGet = webTitle.get();
            }
            // 0x6 is a model change or a full rebind, the only cases in which the command can
            // change.
            if ((dirtyFlags & 0x6L) != 0) {
    
                if (web != null) {
                    // read web.closeCommand
                    webCloseCommand = web.closeCommand;
                }
            }
        }
    
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinding the click with a null command happens whenever the model is null.
            ViewAdapter.onClickCommand(this.ivIcon, webCloseCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any bit set, so the title is rewritten even when only
            // the model changed.
            TextViewBindingAdapter.setText(this.tvTitle, webTitleGet);
        }
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding from its root tag;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the one marking this layout's root fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): web.title
        flag 1 (0x2L): web
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
