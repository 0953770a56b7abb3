/*
 * Binds a search result row to a SearchAddressItemViewModel: the model's tip supplies the name and
 * address texts, and its select command becomes the row's click handler. Nothing is observed, so
 * the only dirty bits are a new view model (1) and a full rebind (2), and both lead to the same
 * complete pass in executeBindings. The factories check the root tag and pass the view to the
 * constructor, which captures four views and requests the first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.galnero.lww.BR;
import com.galnero.lww.R;

public class AddressSearchItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView imageView;

    @Nullable
    private SearchAddressItemViewModel viewModel;
    // Dirty bits: 1 view model, 2 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // imageView49 is found by id into slot 3 rather than by binding tag, so the constructor
        // leaves its tag alone.
        sViewsWithIds.put(R.id.imageView49, 3);
    }

    public AddressSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots. tip and selectCommand are plain fields, so changing them is not
        // shown until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is nameView, 2 is addressView and 3 is the image found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (ImageView)bindings[3];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.addressView = (TextView)bindings[2];
        this.addressView.setTag((Object)null);
        this.nameView = (TextView)bindings[1];
        this.nameView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, since the only mask used, 3, includes it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SearchAddressItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SearchAddressItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls under the same mask as a full rebind, so setting any model, null
            // included, rewrites the click handler and both texts.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SearchAddressItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, a field change never marks this binding dirty, and this always
        // returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setViewModel call made during
            // the pass sets bit 1 again for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchAddressItemViewModel viewModel = this.viewModel;
        long dirtyFlag = dirtyFlags & 3L;
        BindingCommand viewModelSelectCommand = null;
        String viewModelTipGetName = null;
        String viewModelTipGetAddress = null;
        Tip viewModelTip = null;
        // Either bit gives the same path. A null model leaves the command and the tip null, so the
        // click command is null and both texts are set to null.
        if (dirtyFlag != 0L) {
            if (viewModel != null) {
                viewModelTip = viewModel.tip;
                viewModelSelectCommand = viewModel.selectCommand;
            }

            // A model whose tip is null still binds its select command, while the name and address
            // become null.
            if (viewModelTip != null) {
                viewModelTipGetName = viewModelTip.getName();
                viewModelTipGetAddress = viewModelTip.getAddress();
            }
        }

        // This uses the same condition as the reads, so the views are touched only in a pass that
        // recomputed their values.
        if (dirtyFlag != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
            TextViewBindingAdapter.setText(this.addressView, viewModelTipGetAddress);
            TextViewBindingAdapter.setText(this.nameView, viewModelTipGetName);
        }

    }

    @NonNull
    public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recycle_item_address_search_view and creates the binding for
        // its root.
        return DataBindingUtil.<AddressSearchItemBinding>inflate(inflater, R.layout.recycle_item_address_search_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.recycle_item_address_search_view, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static AddressSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/recycle_item_address_search_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AddressSearchItemBinding(bindingComponent, view);
        }
    }
}
