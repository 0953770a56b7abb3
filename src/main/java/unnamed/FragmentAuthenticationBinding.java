/*
 * Connects the authentication layout to a DriverAuthViewModel. The constructor pulls the views out
 * of the inflated tree, setViewModel or setVariable stores the model, and executeBindings pushes
 * the model's five click commands and three observed photo paths onto the views. Changes are
 * tracked in mDirtyFlags, a bit mask shared under the object's lock by the setters, the
 * field-change callbacks and executeBindings, which reads and clears it in one step. Each
 * photo-path field is subscribed through updateRegistration, so a later change lands in
 * onFieldChange, sets one bit and asks for a rebind that redraws only that image.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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

public class FragmentAuthenticationBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings only resolves
     * views of this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below; mapBindings uses it to place views that carry an id
     * but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.cl_box, 7);
        sViewsWithIds.put(R.id.textView22, 8);
        sViewsWithIds.put(R.id.textView23, 9);
        sViewsWithIds.put(R.id.textView24, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.textView27, 13);
        sViewsWithIds.put(R.id.textView28, 14);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView carLicenseLabel;
    @NonNull
    public final ImageView carLicensePhotoImage;
    @NonNull
    public final TextView captionText1;
    @NonNull
    public final TextView captionText2;
    @NonNull
    public final TextView captionText3;
    @NonNull
    public final TextView captionText4;
    @NonNull
    public final TextView captionText5;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final ImageView drivingLicensePhotoImage;
    @NonNull
    public final TextView drivingLicenseLabel;
    @NonNull
    public final ImageView idPhotoImage;
    @NonNull
    public final TextView idPhotoLabel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16 before
     * the first executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout boxLayout;
    /**
     * Written only by setViewModel and read once at the start of each executeBindings pass.
     */
    @Nullable
    private DriverAuthViewModel viewModel;

    public FragmentAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // There are 15 slots: 0-5 for bound views and 6-14 from sViewsWithIds. cl_box, at slot 7,
        // becomes boxLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        boxLayout = (ConstraintLayout) bindings[7];
        backButton = (ImageView) bindings[1];
        // Clears the tag that was used to locate this bound view; views found only by id, in slots
        // 6 to 14, keep their tags.
        backButton.setTag(null);
        idPhotoImage = (ImageView) bindings[2];
        idPhotoImage.setTag(null);
        drivingLicensePhotoImage = (ImageView) bindings[3];
        drivingLicensePhotoImage.setTag(null);
        carLicensePhotoImage = (ImageView) bindings[4];
        carLicensePhotoImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        carLicenseLabel = (TextView) bindings[6];
        idPhotoLabel = (TextView) bindings[8];
        drivingLicenseLabel = (TextView) bindings[9];
        captionText1 = (TextView) bindings[10];
        captionText2 = (TextView) bindings[11];
        captionText3 = (TextView) bindings[12];
        captionText4 = (TextView) bindings[13];
        captionText5 = (TextView) bindings[14];
        submitButton = (TextView) bindings[5];
        submitButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even with no model set, when
        // all commands and paths are null.
        invalidateAll();
    }

    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag literal goes first, so a view with no tag fails the check instead of throwing a
        // NullPointerException. Any other tag ends in the RuntimeException below, with the tag in
        // the message.
        if ("layout/fragment_authentication_0".equals(view.getTag())) {
            return new FragmentAuthenticationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then still goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_authentication, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding for this layout while honoring root and
        // attachToRoot; the result is cast to this type.
        return (FragmentAuthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_authentication, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, but 16 is in every mask executeBindings tests, so any
            // bits this drops are redone anyway.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id; any other id returns false. A value of another type
        // throws ClassCastException.
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((DriverAuthViewModel) variable);
        }
        return variableSet;
    }

    @Nullable
    public DriverAuthViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DriverAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 28. A new model therefore refreshes every command
            // and image, and all three photo fields are registered again against it.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is viewModel.vehicleLicensePath, 1
        // is idCardPath and 2 is drivingLicensePath.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarLicensePhotoPath((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIdPhotoPath((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDrivingLicensePhotoPath((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCarLicensePhotoPath(ObservableField<String> viewModelCarLicensePhotoPath, int fieldId) {
        // ObservableField reports a value change with property id 0. Other ids return false, so no
        // bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIdPhotoPath(ObservableField<String> viewModelIdPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDrivingLicensePhotoPath(ObservableField<String> viewModelDrivingLicensePhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1, 2, 4 = observed photo paths, 8 = view model, 16 = full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change that arrives while this pass runs
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        DriverAuthViewModel viewModel = this.viewModel;
        String driverAuthViewModelCarLicensePhotoPathGet = null;
        String driverAuthViewModelIdPhotoPathGet = null;
        String driverAuthViewModelDrivingLicensePhotoPathGet = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelPickIdCardCommand = null;
        BindingCommand viewModelPickDrivingLicenseCommand = null;
        BindingCommand viewModelPickVehicleLicenseCommand = null;
        BindingCommand viewModelAuthenticateCommand = null;
        // 31 covers all five bits, so this block is skipped only when nothing is dirty.
        if ((31 & dirtyFlags) != 0) {
            // 24 is 8 plus 16: the commands are read only when the model was replaced or
            // everything was invalidated. The block that applies them uses the same mask, so a
            // path-only change never pushes the null locals.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.closeCommand;
                }
                if (viewModel != null) {
                    viewModelPickIdCardCommand = viewModel.pickIdCardCommand;
                }
                if (viewModel != null) {
                    viewModelPickDrivingLicenseCommand = viewModel.pickDrivingLicenseCommand;
                }
                if (viewModel != null) {
                    viewModelPickVehicleLicenseCommand = viewModel.pickVehicleLicenseCommand;
                }
                if (viewModel != null) {
                    viewModelAuthenticateCommand = viewModel.authenticateCommand;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                // 25 is 1, 8 and 16. For example, if only vehicleLicensePath changed, dirtyFlags
                // is 1: 1 & 25 is nonzero, while 1 & 24, 1 & 26 and 1 & 28 are all 0, so only
                // carLicensePhotoImage is redrawn.
                ObservableField<String> viewModelCarLicensePhotoPath = viewModel != null ? viewModel.vehicleLicensePath : null;
                // Passing null, when there is no model, drops the listener on the previous model's
                // field, so the old model can no longer trigger rebinds.
                updateRegistration(0, viewModelCarLicensePhotoPath);
                if (viewModelCarLicensePhotoPath != null) {
                    // The stored value may itself be null; it is passed on unchanged to
                    // setImageUri below.
                    driverAuthViewModelCarLicensePhotoPathGet = viewModelCarLicensePhotoPath.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> viewModelIdPhotoPath = viewModel != null ? viewModel.idCardPath : null;
                updateRegistration(1, viewModelIdPhotoPath);
                if (viewModelIdPhotoPath != null) {
                    driverAuthViewModelIdPhotoPathGet = viewModelIdPhotoPath.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> viewModelDrivingLicensePhotoPath = viewModel != null ? viewModel.drivingLicensePath : null;
                updateRegistration(2, viewModelDrivingLicensePhotoPath);
                if (viewModelDrivingLicensePhotoPath != null) {
                    driverAuthViewModelDrivingLicensePhotoPathGet = viewModelDrivingLicensePhotoPath.get();
                }
            }
        }
        if ((dirtyFlags & 24) != 0) {
            // backButton receives closeCommand and submitButton receives
            // authenticateCommand. A null model passes null commands.
            ViewAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.idPhotoImage, viewModelPickIdCardCommand, false);
            ViewAdapter.onClickCommand(this.drivingLicensePhotoImage, viewModelPickDrivingLicenseCommand, false);
            ViewAdapter.onClickCommand(this.carLicensePhotoImage, viewModelPickVehicleLicenseCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, viewModelAuthenticateCommand, false);
        }
        if ((dirtyFlags & 26) != 0) {
            // Each image view receives its own path. A null path from a missing model or field is
            // still passed, together with R.mipmap.picture_select_def.
            ImageViewAdapter.setImageUri(this.idPhotoImage, driverAuthViewModelIdPhotoPathGet, R.mipmap.picture_select_def, 0);
        }
        if ((dirtyFlags & 28) != 0) {
            ImageViewAdapter.setImageUri(this.drivingLicensePhotoImage, driverAuthViewModelDrivingLicensePhotoPathGet, R.mipmap.picture_select_def, 0);
        }
        if ((dirtyFlags & 25) != 0) {
            ImageViewAdapter.setImageUri(this.carLicensePhotoImage, driverAuthViewModelCarLicensePhotoPathGet, R.mipmap.picture_select_def, 0);
        }
    }
}
