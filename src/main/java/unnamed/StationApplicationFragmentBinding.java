/*
 * Keeps three dirty bits: 0x1 for the phone field, 0x2 for a new view model and 0x4 for a full
 * invalidate. onFieldChange, setStationApplication and invalidateAll set them, and executeBindings
 * consumes them after a requested rebind. The phone text is reread and written on any bit, while
 * the two commands are reread only on 0x2 or 0x4. Typed text reaches the view model only after the
 * first pass has attached the inverse listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds fragment_station_application to a ContactSubmitViewModel. phone flows both ways through
 * phoneEdit. finishCommand and submitCommand are the click handlers of backButton and submitButton.
 */
public class StationApplicationFragmentBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at slots 4 to 9; slots 0 to 3 are the tagged root, backButton, phoneEdit and
     * submitButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.view8, 5);
        sViewsWithIds.put(R.id.imageView26, 6);
        sViewsWithIds.put(R.id.textView30, 7);
        sViewsWithIds.put(R.id.textView35, 8);
        sViewsWithIds.put(R.id.view26, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.ImageView logoIcon;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.flyco.roundview.RoundTextView submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    // variables
    @Nullable
    private ContactSubmitViewModel stationApplication;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Run by the TextWatcher attached when bit 0x4 is consumed. It writes the EditText's text
        // into stationApplication.phone, whose change marks 0x1 and schedules setText back onto
        // phoneEdit.
        @Override
        public void onChange() {
            // Inverse of stationApplication.phone.get()
            java.lang.String phoneEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // With no view model, or a null phone field, the typed text stays only in the
            // EditText.
            ContactSubmitViewModel stationApplicationViewModel = stationApplication;
            boolean stationApplicationJavaLangObjectnull = (stationApplicationViewModel) != (null);
            if (stationApplicationJavaLangObjectnull) {
                android.databinding.ObservableField<java.lang.String> stationApplicationPhone = stationApplicationViewModel.phone;
                boolean stationApplicationPhoneJavaLangObjectNull = (stationApplicationPhone) != (null);
                if (stationApplicationPhoneJavaLangObjectNull) {
                    stationApplicationPhone.set(phoneEditTextString);
                }
            }
        }
    };

    public StationApplicationFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of observable slots; registration 0 is stationApplication.phone.
        super(bindingComponent, root, 1);
        // mapBindings fills 10 slots: tagged views by their tag number, the others by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        // Only views found by tag have it cleared; logoIcon, the texts and the dividers at slots 4
        // to 9 were found by id.
        this.phoneEdit.setTag(null);
        this.logoIcon = (android.widget.ImageView) bindings[6];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (com.flyco.roundview.RoundTextView) bindings[3];
        this.submitButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[7];
        this.hintText = (android.widget.TextView) bindings[8];
        this.divider1 = (android.view.View) bindings[9];
        this.divider2 = (android.view.View) bindings[5];
        setRootTag(root);
        // Starts with only 0x4 set, which every mask includes, so the first pass binds all views
        // and attaches the watcher.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs; any bits already pending are covered because 0x4 selects every
     * step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts; executeBindings zeroes them at the start of its pass.
     */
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
        // BR.stationApplication is the id setStationApplication passes to notifyPropertyChanged.
        if (BR.stationApplication == variableId) {
            setStationApplication((ContactSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass rereads both commands and the phone field from the new view model
     * and moves registration 0 onto it. notifyPropertyChanged reports the variable change to outer
     * observers.
     */
    public void setStationApplication(@Nullable ContactSubmitViewModel stationApplication) {
        this.stationApplication = stationApplication;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stationApplication);
        super.requestRebind();
    }
    @Nullable
    public ContactSubmitViewModel getStationApplication() {
        return this.stationApplication;
    }

    /**
     * Registration 0 is the only slot. A change on it returns true so the base class schedules a
     * rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStationApplicationPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change; other ids are
     * ignored.
     */
    private boolean onChangeStationApplicationPhone(android.databinding.ObservableField<java.lang.String> StationApplicationPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a typed character dirtyFlags is 0x1. The 0x7 mask matches but 0x6 does not,
     * so phone is reread and set on phoneEdit while the commands and watcher are untouched. After
     * setStationApplication, 0x2 matches both masks, so the commands are rebound too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationApplicationPhoneGet = null;
        BindingCommand stationApplicationSubmitCommand = null;
        android.databinding.ObservableField<java.lang.String> stationApplicationPhone = null;
        BindingCommand stationApplicationFinishCommand = null;
        ContactSubmitViewModel stationApplication = this.stationApplication;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (stationApplication != null) {
                        // read stationApplication.submitCommand
                        stationApplicationSubmitCommand = stationApplication.submitCommand;
                        // read stationApplication.finishCommand
                        stationApplicationFinishCommand = stationApplication.finishCommand;
                    }
            }
                // Phone has no mask of its own: it is reread and re-registered on every pass. A
                // null view model passes null, which drops the listener on the old phone field.
                if (stationApplication != null) {
                    // read stationApplication.phone
                    stationApplicationPhone = stationApplication.phone;
                }
                updateRegistration(0, stationApplicationPhone);


                if(stationApplicationPhone != null) {
                    // read stationApplication.phone.get()
                    stationApplicationPhoneGet = stationApplicationPhone.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, stationApplicationPhoneGet);
        }
        // Bit 0x4 alone attaches the watcher, so it is installed once per invalidateAll rather
        // than on each change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        }
        // When stationApplication is null both views receive a null command.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, stationApplicationFinishCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, stationApplicationSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationApplication.phone
        flag 1 (0x2L): stationApplication
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static StationApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StationApplicationFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_station_application, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StationApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_station_application, null, false), bindingComponent);
    }

    @NonNull
    public static StationApplicationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationApplicationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks which layout the view came from. A view from a different layout throws, as
        // does one whose tag this constructor already cleared.
        if (!"layout/fragment_station_application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StationApplicationFragmentBinding(bindingComponent, view);
    }
}
