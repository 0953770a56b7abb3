/*
 * Keeps one filter chip in step with a GoodsFilterItemViewModel. The inner TextView takes its
 * text, background drawable and text colour from three observable fields, and a click on the root
 * runs clickCommand. Each observable has its own dirty bit, with 0x8 for a new model and 0x10 for
 * a full rebind. This lets executeBindings test a separate mask per view property and touch only
 * what changed. Listeners, setViewModel and invalidateAll only raise bits and request a rebind;
 * executeBindings takes and clears them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;

/**
 * Binds a GoodsFilterItemViewModel to one chip of recycle_item_text: text, background, text colour and a root click.
 */
@SuppressWarnings("unchecked")
public class RecycleItemTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private GoodsFilterItemViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    /**
     * The 3 given to super reserves observable slots 0, 1 and 2, which executeBindings points at
     * text, background and textColor. mapBindings yields two views: the root, then the TextView.
     */
    public RecycleItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c), so the next pass
     * rewrites all four view properties.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Other ids return false, and a value that is not a
     * GoodsFilterItemViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GoodsFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 sits in every per-property mask, so a new or null model re-reads and rewrites text,
     * background, colour and click alike.
     */
    public void setViewModel(@Nullable GoodsFilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public GoodsFilterItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. A change in any slot
     * sets that slot's own bit, but only when its field id equals BR._all, and then returns true
     * to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBgColor((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemValue(android.databinding.ObservableField<java.lang.String> ViewModelItemValue, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgColor(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgColor, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(android.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, so the field is reached as this.dirtyFlags. It is copied
        // and zeroed under the lock, so changes made during binding set bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelItemValueGet = null;
        GoodsFilterItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelBgColorGet = null;
        BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelItemValue = null;
        android.databinding.ObservableInt viewModelTextColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers text (0x1), a new model (0x8) and a full rebind (0x10). Example: a
                // background change alone gives 0x2, and 0x2 & 0x19 is zero, so the text is
                // neither re-read nor rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelItemValue = viewModel.text;
                        }
                        // Each slot is re-pointed to the current model's field, or to null when
                        // there is no model, so the listeners follow the model in use.
                        updateRegistration(0, viewModelItemValue);


                        if (viewModelItemValue != null) {
                            // read viewModel.text.get()
                            viewModelItemValueGet = viewModelItemValue.get();
                        }
                }
                // clickCommand has no listener, so the 0x18 mask reads it only for a new model or
                // a full rebind.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBgColor = viewModel.background;
                        }
                        updateRegistration(1, viewModelBgColor);


                        if (viewModelBgColor != null) {
                            // read viewModel.background.get()
                            viewModelBgColorGet = viewModelBgColor.get();
                        }
                }
                // Example: a textColor change gives 0x4. 0x4 & 0x1c is nonzero and no other mask
                // contains 0x4, so setTextColor is the only view call in that pass.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.textColor;
                        }
                        updateRegistration(2, viewModelTextColor);


                        // Without a model or textColor field, the colour stays 0, which as an ARGB
                        // int is fully transparent.
                        if (viewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }
                }
        }
        // Each write uses the same mask as its read, so a property is set only in passes where its
        // value was freshly read. Text and background may be written as null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBgColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setTextColor(viewModelTextColorGet);
        }
    }


    @NonNull
    public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecycleItemTextBinding>inflate(inflater, com.galnero.lww.R.layout.recycle_item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galnero.lww.R.layout.recycle_item_text, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose root tag is not recycle_item_text's generated tag, throwing a
     * RuntimeException that names the tag found. The parentless inflate overloads reach this check
     * through bind.
     */
    @NonNull
    public static RecycleItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
