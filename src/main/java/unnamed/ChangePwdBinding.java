/*
 * Keeps the change-password layout and a ResetPasswordViewModel in step through Android data
 * binding. Four ObservableFields on the model (username, code, pinButtonText, newPassword) are
 * watched through local slots 0 to 3, and a change sets that slot's bit in mDirtyFlags. The base
 * class then schedules executeBindings, which copies only the dirty values into the views. In the
 * other direction, three text watchers push what the user types back into username, code and
 * newPassword. The model's three BindingCommands become click handlers on back, send-pin and
 * submit whenever the model is replaced or everything is invalidated.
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
 * Binds fragment_change_pwd to a ResetPasswordViewModel.
 */
public class ChangePwdBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no extra id lookups.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText userNameEdit;
    @NonNull
    public final android.widget.EditText pinPwdEdit;
    @NonNull
    public final android.widget.TextView sendPinButton;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.TextView submitButton;
    /**
     * Null is allowed; every read in executeBindings then yields null text and null commands.
     */
    @Nullable
    private ResetPasswordViewModel changePwd;
    /**
     * Inverse binding for the user-name field: on each text change it writes the EditText's text
     * into changePwd.username, and does nothing if there is no model or no field. That write fires
     * onFieldChange for slot 0 and a rebind that sets the same text back.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so typing
     * does not loop.
     */
    private android.databinding.InverseBindingListener userNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String userNameEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            ResetPasswordViewModel changePwdViewModel = changePwd;
            if (changePwdViewModel != null && changePwdViewModel.username != null) {
                changePwdViewModel.username.set(userNameEditTextString);
            }
        }
    };
    /**
     * Same pattern for the pin field, feeding changePwd.code through slot 1.
     */
    private android.databinding.InverseBindingListener pinPwdListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String pinPwdEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(pinPwdEdit);
            ResetPasswordViewModel changePwdViewModel = changePwd;
            if (changePwdViewModel != null && changePwdViewModel.code != null) {
                changePwdViewModel.code.set(pinPwdEditTextString);
            }
        }
    };
    /**
     * Same pattern for the password field, feeding changePwd.newPassword through slot 3.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String passwordEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            ResetPasswordViewModel changePwdViewModel = changePwd;
            if (changePwdViewModel != null && changePwdViewModel.newPassword != null) {
                changePwdViewModel.newPassword.set(passwordEditTextString);
            }
        }
    };

    public ChangePwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class how many observable slots to keep, matching the registration
        // indexes 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4);
        // Collects the 7 tagged views into an array by the index in their tag; the casts below
        // rely on the layout keeping that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.userNameEdit = (android.widget.EditText) bindings[2];
        this.userNameEdit.setTag(null);
        this.pinPwdEdit = (android.widget.EditText) bindings[3];
        this.pinPwdEdit.setTag(null);
        this.sendPinButton = (android.widget.TextView) bindings[4];
        this.sendPinButton.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set every bit, and narrows the flags to the
        // single full-refresh bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 username, 0x2 code, 0x4 pinButtonText and 0x8 newPassword (the
                // local field slots), 0x10 the changePwd variable, 0x20 full refresh.
                mDirtyFlags = 0x20L;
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
     * Only BR.changePwd is handled; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.changePwd == variableId) {
            setChangePwd((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePwd(@Nullable ResetPasswordViewModel changePwd) {
        this.changePwd = changePwd;
        synchronized(this) {
            // Marks the variable bit, so the next pass re-reads all four fields and the three
            // commands from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.changePwd);
        super.requestRebind();
    }
    @Nullable
    public ResetPasswordViewModel getChangePwd() {
        return this.changePwd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed value itself changed, and the slot number is used directly
        // as a bit: slot 2 (pinButtonText) sets 1L << 2 = 0x4. Returning true is what makes the
        // base class schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during the bind sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> changePwdUsername = null;
        java.lang.String changePwdUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdCode = null;
        java.lang.String changePwdCodeGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdPinButtonText = null;
        java.lang.String changePwdPinButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdNewPassword = null;
        java.lang.String changePwdNewPasswordGet = null;
        BindingCommand changePwdFinishCommand = null;
        BindingCommand changePwdSendPinCommand = null;
        BindingCommand changePwdChangePwdCommand = null;
        // Reads the model once into a local, so the whole pass uses one instance even if
        // setChangePwd runs meanwhile.
        ResetPasswordViewModel changePwd = this.changePwd;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the field's own bit plus 0x30, so a field is re-read when it changed,
            // when the model was replaced, or on full refresh. For example, a change to code sets
            // only 0x2, so of these blocks only the two 0x32 ones run.
            if ((dirtyFlags & 0x31L) != 0) {
                    changePwdUsername = (changePwd != null) ? changePwd.username : null;
                    // Re-registering slot 0 moves the change listener to the current model's
                    // field, dropping any previous one; with null it stops listening.
                    updateRegistration(0, changePwdUsername);
                    if (changePwdUsername != null) {
                        changePwdUsernameGet = changePwdUsername.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    changePwdCode = (changePwd != null) ? changePwd.code : null;
                    updateRegistration(1, changePwdCode);
                    if (changePwdCode != null) {
                        changePwdCodeGet = changePwdCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    changePwdPinButtonText = (changePwd != null) ? changePwd.pinButtonText : null;
                    updateRegistration(2, changePwdPinButtonText);
                    if (changePwdPinButtonText != null) {
                        changePwdPinButtonTextGet = changePwdPinButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    changePwdNewPassword = (changePwd != null) ? changePwd.newPassword : null;
                    updateRegistration(3, changePwdNewPassword);
                    if (changePwdNewPassword != null) {
                        changePwdNewPasswordGet = changePwdNewPassword.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes or on full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (changePwd != null) {
                        changePwdFinishCommand = changePwd.finishCommand;
                        changePwdSendPinCommand = changePwd.sendPinCommand;
                        changePwdChangePwdCommand = changePwd.changePwdCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, changePwdUsernameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pinPwdEdit, changePwdCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendPinButton, changePwdPinButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, changePwdNewPasswordGet);
        }
        // Only the full-refresh bit reaches this block, so the watchers are attached at
        // construction and again only when invalidateAll is called, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        // Uses the same 0x30 condition as the command reads above, so the views always get the
        // current model's commands, or null when there is no model.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.backButton, changePwdFinishCommand, false);
            ViewAdapter.onClickCommand(this.sendPinButton, changePwdSendPinCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, changePwdChangePwdCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast relies on this
        // layout mapping to this class.
        return (ChangePwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_change_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; binding any other view throws instead of
        // casting the wrong views.
        if (!"layout/fragment_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangePwdBinding(bindingComponent, view);
    }
}
