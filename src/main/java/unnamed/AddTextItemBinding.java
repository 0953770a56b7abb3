/*
 * Binds one row layout to a FilterItemViewModel: the model's title, background drawable and text
 * color drive the single TextView, and its click command is attached to the root layout. The
 * setter and the three field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * model fields, moves their listeners and then writes to the views. Every static inflate and bind
 * factory ends in the constructor, which captures the views and forces a first full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class AddTextItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @Nullable
    private FilterItemViewModel viewModel;
    // Dirty bits: 1 item value, 2 background, 4 text color, 8 view model, 16 full rebind
    private long mDirtyFlags = -1L;

    public AddTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed-field slots: 0 is title, 1 is background and 2 is textColor, matching the
        // updateRegistration ids below.
        super(bindingComponent, root, 3);
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tag that mapBindings used to find this view is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass writes every view even before any
        // view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because bit 16 alone already selects every branch
            // in executeBindings: each mask there (24, 25, 26, 28) includes 16.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a setter call and the next
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id returns false, so the caller
        // can tell that nothing was applied.
        if (BR.viewModel == variableId) {
            this.setViewModel((FilterItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable FilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is part of masks 24, 25, 26 and 28, so a new or null model causes every field
            // and the click command to be read again.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FilterItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelItemValue((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelBgColor((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelTextColor((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemValue(ObservableField<String> ViewModelItemValue, int fieldId) {
        // Only field id 0 marks the title dirty. Returning true tells the base class to request a
        // rebind; returning false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBgColor(ObservableField<Drawable> ViewModelBgColor, int fieldId) {
        // Sets only bit 2, so the next pass re-reads and applies only the background.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        // Sets only bit 4, so the next pass re-reads and applies only the text color.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives while the
            // views are being written sets fresh bits for a later pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelItemValue = null;
        String viewModelItemValueGet = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Drawable> viewModelBgColor = null;
        Drawable viewModelBgColorGet = null;
        // The model is read once into a local, so the whole pass works from one model reference.
        FilterItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGet = 0;
        ObservableInt viewModelTextColor = null;
        long dirtyFlag = dirtyFlags & 31L;
        if (dirtyFlag != 0L) {
            // 25 = 16|8|1, so the title is re-read on a full rebind, a new model or a title
            // change. Example: a title-only change gives dirtyFlags 1, which passes 25 but fails
            // 26 and 28, so only the text is rewritten.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    viewModelItemValue = viewModel.title;
                }

                // This runs even when viewModelItemValue is null, which removes the listener from
                // the previous model's title in slot 0.
                this.updateRegistration(0, viewModelItemValue);
                if (viewModelItemValue != null) {
                    viewModelItemValueGet = viewModelItemValue.get();
                }
            }

            // 24 = 16 | 8: clickCommand is not observed, so only a new view model or a full rebind
            // refreshes it.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }

            // 26 = 16|8|2. Registering slot 1 moves the background listener to the current model's
            // field, or drops it when there is no model.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelBgColor = viewModel.background;
                }

                this.updateRegistration(1, viewModelBgColor);
                if (viewModelBgColor != null) {
                    viewModelBgColorGet = viewModelBgColor.get();
                }
            }

            // 28 = 16|8|4. With no model or no field, viewModelTextColorGet stays 0 and that value
            // is still written as the text color below.
            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    viewModelTextColor = viewModel.textColor;
                }

                this.updateRegistration(2, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
        }

        // The views are written only after every read and registration. Each write reuses the mask
        // of its read, so a view changes only when its value was recomputed in this pass.
        if ((dirtyFlags & 24L) != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }

        if ((dirtyFlags & 26L) != 0L) {
            ViewBindingAdapter.setBackground(this.textView, viewModelBgColorGet);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, viewModelItemValueGet);
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.textView.setTextColor(viewModelTextColorGet);
        }

    }

    @NonNull
    public static AddTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recycle_item_add_text and creates the binding for its root
        // view.
        return DataBindingUtil.<AddTextItemBinding>inflate(inflater, R.layout.recycle_item_add_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.recycle_item_add_text, null, false), bindingComponent);
    }

    @NonNull
    public static AddTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException that shows the tag it found, before the constructor casts anything.
        if (!"layout/recycle_item_add_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AddTextItemBinding(bindingComponent, view);
        }
    }
}
