/*
 * Keeps the views of the address-selection screen in step with one SelectAddressViewModel. The
 * constructor finds the views and marks everything dirty. Setting a model, or a change in either
 * of its two observed string fields, sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the model parts they reach,
 * and writes four click commands and two texts to the views. Instances come from the static
 * inflate and bind methods, and bind rejects a view whose root tag names another layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds activity_address_select to a SelectAddressViewModel, wiring four click commands and two
 * text views to it. Dirty bits: 0x1 searchHint, 0x2 addressText, 0x4 the view model itself, 0x8
 * full refresh.
 */
public class ActivityAddressSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots for the three views that carry no binding tag. The root and the
     * bound views fill slots 0 to 6, which gives the ten slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.map, 7);
        viewIndexMap.put(R.id.constraintLayout, 8);
        viewIndexMap.put(R.id.imageView48, 9);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView48;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView searchText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View clickableView;
    @Nullable
    private SelectAddressViewModel addressSelect;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     * It is read and written only inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public ActivityAddressSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks. Slots 0 and 1 are the ones
        // passed to updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap);
        this.constraintLayout = (ConstraintLayout) bindings[8];
        this.imageView48 = (ImageView) bindings[9];
        this.imageButton = (ImageView) bindings[4];
        // Clears the tag that mapBindings used to locate this view; each bound view below gets the
        // same treatment, while the three views found through viewIndexMap keep theirs.
        this.imageButton.setTag(null);
        this.mapView = (MapView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (RoundTextView) bindings[3];
        this.cancelButton.setTag(null);
        this.confirmButton = (RoundTextView) bindings[2];
        this.confirmButton.setTag(null);
        this.clickableView = (View) bindings[5];
        this.clickableView.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        this.searchText = (TextView) bindings[6];
        this.searchText.setTag(null);
        setRootTag(root);
        // Runs after every field above is assigned, so the first executeBindings sees 0x8 and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns instead of ORing, because 0x8 already falls inside every mask in
                    // executeBindings and older bits would change nothing.
                    dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1; only executeBindings resets
            // the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.addressSelect is accepted. Any other id leaves state untouched and returns
        // false, so the caller learns the variable is not part of this layout; a value of another
        // type fails at the cast with ClassCastException.
        if (BR.addressSelect == variableId) {
            setAddressSelect((SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressSelect(@Nullable SelectAddressViewModel addressSelect) {
        this.addressSelect = addressSelect;
        synchronized (this) {
            // 0x4 falls inside all three masks of executeBindings. A new model, or null, therefore
            // re-reads the commands and both texts and moves both observable registrations to the
            // new model's fields.
            dirtyFlags |= 0x4L;
        }
        // Notifies this binding's listeners and schedules the rebind; no view is written here.
        notifyPropertyChanged(BR.addressSelect);
        super.requestRebind();
    }
    @Nullable
    public SelectAddressViewModel getAddressSelect() {
        return addressSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds searchHint and 1 holds
        // addressText. Returning true makes the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressSelectSearchAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddressSelectAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressSelectSearchAddress(android.databinding.ObservableField<java.lang.String> AddressSelectSearchAddress, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // bit; any other id is ignored and returns false. The addressText handler below follows
        // the same rule with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressSelectAddress(android.databinding.ObservableField<java.lang.String> AddressSelectAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressSelectSearchAddressGet = null;
        android.databinding.ObservableField<java.lang.String> addressSelectSearchAddress = null;
        BindingCommand addressSelectMoveToCurrentCommand = null;
        java.lang.String addressSelectAddressGet = null;
        BindingCommand addressSelectSearchAddressCommand = null;
        BindingCommand addressSelectFinishCommand = null;
        android.databinding.ObservableField<java.lang.String> addressSelectAddress = null;
        BindingCommand addressSelectConfirmCommand = null;
        // Read once into a local, so the whole pass uses one model even if setAddressSelect runs
        // meanwhile.
        SelectAddressViewModel addressSelect = this.addressSelect;

        // For example, if only searchHint changed the flags are 0x1. 0x1 & 0xd is nonzero,
        // while 0x1 & 0xc and 0x1 & 0xe are zero, so only addressText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is the model bit or the full refresh. The four commands are plain fields,
                // not observables, so only those two bits can change them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(addressSelect != null) {
                        // read addressSelect.moveToCurrentCommand
                        addressSelectMoveToCurrentCommand = addressSelect.moveToCurrentCommand;
                        // read addressSelect.searchAddressCommand
                        addressSelectSearchAddressCommand = addressSelect.searchAddressCommand;
                        // read addressSelect.finishCommand
                        addressSelectFinishCommand = addressSelect.finishCommand;
                        // read addressSelect.confirmCommand
                        addressSelectConfirmCommand = addressSelect.confirmCommand;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (addressSelect != null) {
                            // read addressSelect.searchHint
                            addressSelectSearchAddress = addressSelect.searchHint;
                        }
                        // Runs even when the model is null. Registering null in slot 0 drops the
                        // listener on the previous model's field, and a non-null value moves the
                        // listener to the current one; slot 1 below works the same way for
                        // addressText.
                        updateRegistration(0, addressSelectSearchAddress);

                        // With no model or no field the text stays null, and searchText is then
                        // cleared below.
                        if (addressSelectSearchAddress != null) {
                            // read addressSelect.searchHint.get()
                            addressSelectSearchAddressGet = addressSelectSearchAddress.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (addressSelect != null) {
                            // read addressSelect.addressText
                            addressSelectAddress = addressSelect.addressText;
                        }
                        updateRegistration(1, addressSelectAddress);

                        if (addressSelectAddress != null) {
                            // read addressSelect.addressText.get()
                            addressSelectAddressGet = addressSelectAddress.get();
                        }
                }
        }
        // With a null model all four commands are null here, and they are still handed to
        // ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.imageButton, addressSelectMoveToCurrentCommand, false);
            ViewAdapter.onClickCommand(this.cancelButton, addressSelectFinishCommand, false);
            ViewAdapter.onClickCommand(this.confirmButton, addressSelectConfirmCommand, false);
            ViewAdapter.onClickCommand(this.clickableView, addressSelectSearchAddressCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each text write uses the same mask as the read that produced its value, so it runs
            // only after that value was fetched above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressSelectAddressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, addressSelectSearchAddressGet);
        }
    }
    @NonNull
    public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, as the other overloads without
        // a component argument do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAddressSelectBinding>inflate(inflater, com.galnero.lww.R.layout.activity_address_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is not attached to anything.
        return bind(inflater.inflate(com.galnero.lww.R.layout.activity_address_select, null, false), component);
    }
    @NonNull
    public static ActivityAddressSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag names this layout, so a view inflated from another layout fails here, with
        // its tag in the message, before any field is cast.
        if (!"layout/activity_address_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressSelectBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): addressSelect.searchHint
        flag 1 (0x2L): addressSelect.addressText
        flag 2 (0x4L): addressSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
