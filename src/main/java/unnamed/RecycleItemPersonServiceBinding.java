/*
 * Keeps one service row's views in step with a PersonServiceItemViewModel. The model's serviceItem
 * supplies the icon and name resource ids, its observable stateText supplies the state line, and
 * its clickCommand handles a click on the row. setViewModel, the stateText listener and
 * invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and rewrites just the views they cover. The static inflate and bind
 * methods all end in the constructor, which queues a full first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.PersonServiceBean;

/**
 * Binds one recycle_item_person_service row to a PersonServiceItemViewModel: icon and title resources, state text, row click.
 */
public class RecycleItemPersonServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView stateTextView;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private PersonServiceItemViewModel mViewModel;

    /**
     * The 1 given to super reserves a single observable slot, local field id 0, which
     * executeBindings points at stateText. mapBindings returns the four bound views at indexes 0
     * to 3, root first, and each view's tag is cleared once the view is held.
     */
    public RecycleItemPersonServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.stateTextView = (TextView) bindings[3];
        this.stateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Because 0x4 lies in both masks that executeBindings
     * tests, 0x7 and 0x6, the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted and returns true. Any other id leaves the binding unchanged
     * and returns false, and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read clickCommand, serviceItem and stateText from the new
     * model; null is allowed and empties them.
     */
    public void setViewModel(@Nullable PersonServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PersonServiceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only slot 0 is handled, and only a change with field id 0 sets bit 0x1. Returning true tells
     * the base class a rebind is needed; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(ObservableField<String> ViewModelStateText, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStateTextGet = null;
        int viewModelServiceItemImage = 0;
        int viewModelServiceItemName = 0;
        BindingCommand viewModelClickCommand = null;
        PersonServiceItemViewModel viewModel = mViewModel;

        // Example: a stateText change alone leaves 0x1. Since 0x1 & 0x7 is nonzero, the state text
        // is re-read and rewritten; since 0x1 & 0x6 is zero, the icon, name and click handler stay
        // as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelStateText = null;

            if (viewModel != null) {
                // read viewModel.stateText
                viewModelStateText = viewModel.stateText;
            }
            // Slot 0 is re-pointed on every such pass, to null when there is no model, so it
            // follows the stateText of whichever model is current.
            updateRegistration(0, viewModelStateText);
            if (viewModelStateText != null) {
                viewModelStateTextGet = viewModelStateText.get();
            }
            // clickCommand and serviceItem have no listener of their own, so they are read only
            // for a new model or a full rebind. With a null model or serviceItem, the ids stay 0
            // and the command stays null.
            if ((dirtyFlags & 0x6L) != 0) {
                PersonServiceBean viewModelServiceItem = null;

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.serviceItem
                    viewModelServiceItem = viewModel.serviceItem;
                }
                if (viewModelServiceItem != null) {
                    // read viewModel.serviceItem.image
                    viewModelServiceItemImage = viewModelServiceItem.getImage();
                    // read viewModel.serviceItem.name
                    viewModelServiceItemName = viewModelServiceItem.getName();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            this.iconImage.setImageResource(viewModelServiceItemImage);
            this.nameText.setText(viewModelServiceItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.stateTextView, viewModelStateTextGet);
        }
    }
    @NonNull
    public static RecycleItemPersonServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemPersonServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecycleItemPersonServiceBinding>inflate(inflater, R.layout.recycle_item_person_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemPersonServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemPersonServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_person_service, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemPersonServiceBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view not inflated from recycle_item_person_service lacks this root tag and fails with a
     * RuntimeException naming the tag it had.
     */
    @NonNull
    public static RecycleItemPersonServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_person_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemPersonServiceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
