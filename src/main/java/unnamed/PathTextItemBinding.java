/*
 * Keeps a path-filter row's single TextView in step with a PathFilterItemViewModel whose text,
 * background and textColor are observables. Three listener slots are registered during
 * executeBindings and feed onFieldChange, which turns a change in any one observable into its own
 * dirty bit. The next pass then recomputes and writes only what that bit covers, while
 * setViewModel and invalidateAll mark everything. Construction maps the root and pathText and
 * queues a first full pass. The static factories inflate the row layout, or check an existing
 * view's tag, before binding.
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

/**
 * Binds a PathFilterItemViewModel to pathText. Text, background drawable and text color come from
 * observables, and a root click goes to clickCommand. Bits: 0x1 text, 0x2 background, 0x4
 * textColor, 0x8 viewModel, 0x10 full rebind.
 */
@SuppressWarnings("unchecked")
public class PathTextItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView pathText;
    // variables
    @Nullable
    private PathFilterItemViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    public PathTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is text, 1 is background and 2 is textColor. These numbers
        // must match updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathText = (android.widget.TextView) bindings[1];
        this.pathText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask that executeBindings tests (0x19, 0x18, 0x1a and 0x1c), so
     * everything is recomputed and written.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (com.galnero.lww.BR.viewModel == variableId) {
            setViewModel((PathFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in all four masks. A new model therefore moves all three listeners to its
     * observables and rewrites text, background, color and the click handler.
     */
    public void setViewModel(@Nullable PathFilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galnero.lww.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PathFilterItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler. Any other slot returns false and causes no rebind.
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
    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1 and returns true so that the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModelItemValue(android.databinding.ObservableField<java.lang.String> ViewModelItemValue, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for background, which sets bit 0x2.
     */
    private boolean onChangeViewModelBgColor(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgColor, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for textColor, which sets bit 0x4.
     */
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
        // Read and clear happen in one locked step. A listener that fires during this pass then
        // leaves its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelItemValueGet = null;
        PathFilterItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelBgColorGet = null;
        BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelItemValue = null;
        android.databinding.ObservableInt viewModelTextColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Worked example: text.set after binding leaves flags at 0x1. 0x1 & 0x19 is
                // nonzero, while 0x18, 0x1a and 0x1c each give 0, so only the text is reread and
                // only setText runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelItemValue = viewModel.text;
                        }
                        // Registers slot 0 on the current text observable, or on nothing when it
                        // is null, so an earlier model's observable no longer starts rebinds.
                        updateRegistration(0, viewModelItemValue);


                        if (viewModelItemValue != null) {
                            // read viewModel.text.get()
                            viewModelItemValueGet = viewModelItemValue.get();
                        }
                }
                // clickCommand has no listener and its mask 0x18 holds only the model and
                // full-rebind bits, so it is reread only when the whole model changes.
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
                        // Slot 1 follows the current background observable in the same way as slot
                        // 0.
                        updateRegistration(1, viewModelBgColor);


                        if (viewModelBgColor != null) {
                            // read viewModel.background.get()
                            viewModelBgColorGet = viewModelBgColor.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.textColor;
                        }
                        // Slot 2 follows the current textColor observable in the same way.
                        updateRegistration(2, viewModelTextColor);


                        if (viewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }
                }
        }
        // With no model a null command is passed for the root click.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable is passed as read and may be null when the model or its background is
            // missing.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.pathText, viewModelBgColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pathText, viewModelItemValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setTextColor takes a color int, not a resource id. With no model or no textColor the
            // value stays 0, a fully transparent color, so the text would not show.
            this.pathText.setTextColor(viewModelTextColorGet);
        }
    }


    @NonNull
    public static PathTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PathTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PathTextItemBinding>inflate(inflater, com.galnero.lww.R.layout.recycle_item_path_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PathTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PathTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the tag check to bind.
        return bind(inflater.inflate(com.galnero.lww.R.layout.recycle_item_path_text, null, false), bindingComponent);
    }
    @NonNull
    public static PathTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PathTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag and makes bind throw a RuntimeException.
        if (!"layout/recycle_item_path_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PathTextItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
