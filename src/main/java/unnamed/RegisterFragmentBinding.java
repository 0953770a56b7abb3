/*
 * Connects the fragment_register layout to a RegisterViewModel. register.phone, register.code and
 * register.password are written into userNameEdit, pinPwdEdit and passwordEdit, and inverse
 * listeners copy typed text back into those same fields. register.sendCodeText feeds
 * sendPinButton's label, and four BindingCommand fields become click handlers for backButton,
 * agreementLink, registerButton and sendPinButton. Each change sets a bit in mDirtyFlags and asks
 * for a rebind: setRegister, an observed field firing, or invalidateAll. executeBindings later
 * consumes the bits and touches only the views whose mask matches.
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

public class RegisterFragmentBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the array
     * mapBindings returns. They take slots 8 to 13, after the eight tagged views at slots 0 to 7,
     * so changing a value here changes which view a field gets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view32, 8);
        sViewsWithIds.put(R.id.textView62, 9);
        sViewsWithIds.put(R.id.view33, 10);
        sViewsWithIds.put(R.id.view34, 11);
        sViewsWithIds.put(R.id.textView67, 12);
        sViewsWithIds.put(R.id.view37, 13);
    }
    // views
    @NonNull
    public final android.widget.EditText userNameEdit;
    @NonNull
    public final android.widget.EditText pinPwdEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView agreementLink;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView registerButton;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView sendPinButton;
    @NonNull
    public final com.flyco.roundview.RoundTextView codeDivider;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    // variables
    @Nullable
    private RegisterViewModel register;
    // listeners
    private android.databinding.InverseBindingListener userNameListener = new android.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings attaches to userNameEdit after each edit.
        // It copies the text into register.phone, which, once registered under id 2, schedules
        // setText back onto the same EditText.
        @Override
        public void onChange() {
            // Inverse of register.phone.get()
            java.lang.String userNameEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            // register is read once into a local, so the null check and the write see the same
            // object. With no view model, or a null phone field, the typed text stays only in the
            // EditText.
            RegisterViewModel registerViewModel = register;
            boolean registerJavaLangObjectnull = (registerViewModel) != (null);
            if (registerJavaLangObjectnull) {
                android.databinding.ObservableField<java.lang.String> registerPhone = registerViewModel.phone;
                boolean registerPhoneJavaLangObjectNull = (registerPhone) != (null);
                if (registerPhoneJavaLangObjectNull) {
                    registerPhone.set(userNameEditTextString);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener pinPwdListener = new android.databinding.InverseBindingListener() {
        // Same pattern for pinPwdEdit: typed text goes into register.code, the field watched under
        // registration id 3.
        @Override
        public void onChange() {
            // Inverse of register.code.get()
            java.lang.String pinPwdEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(pinPwdEdit);
            RegisterViewModel registerViewModel = register;
            boolean registerJavaLangObjectnull = (registerViewModel) != (null);
            if (registerJavaLangObjectnull) {
                android.databinding.ObservableField<java.lang.String> registerCode = registerViewModel.code;
                boolean registerCodeJavaLangObjectNull = (registerCode) != (null);
                if (registerCodeJavaLangObjectNull) {
                    registerCode.set(pinPwdEditTextString);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        // Same pattern for passwordEdit, writing into register.password, which is watched under
        // registration id 0.
        @Override
        public void onChange() {
            // Inverse of register.password.get()
            java.lang.String passwordEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterViewModel registerViewModel = register;
            boolean registerJavaLangObjectnull = (registerViewModel) != (null);
            if (registerJavaLangObjectnull) {
                android.databinding.ObservableField<java.lang.String> registerPassword = registerViewModel.password;
                boolean registerPasswordJavaLangObjectNull = (registerPassword) != (null);
                if (registerPasswordJavaLangObjectNull) {
                    registerPassword.set(passwordEditTextString);
                }
            }
        }
    };

    /**
     * Builds the binding for an already inflated view tree; bind is the checked way in because it
     * verifies the root tag first.
     */
    public RegisterFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4);
        // mapBindings walks root once and fills 14 slots: tagged views by their tag number, the
        // rest by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.userNameEdit = (android.widget.EditText) bindings[2];
        // Clears the tag mapBindings used to find this view. Views at slots 8 to 13 were found by
        // id and are left alone.
        this.userNameEdit.setTag(null);
        this.pinPwdEdit = (android.widget.EditText) bindings[3];
        this.pinPwdEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[7];
        this.passwordEdit.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementLink = (android.widget.TextView) bindings[6];
        this.agreementLink.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.registerButton = (android.widget.TextView) bindings[5];
        this.registerButton.setTag(null);
        this.hintText = (android.widget.TextView) bindings[12];
        this.sendPinButton = (android.widget.TextView) bindings[4];
        this.sendPinButton.setTag(null);
        this.codeDivider = (com.flyco.roundview.RoundTextView) bindings[8];
        this.divider1 = (android.view.View) bindings[10];
        this.divider2 = (android.view.View) bindings[11];
        this.divider3 = (android.view.View) bindings[13];
        setRootTag(root);
        // invalidateAll sets only 0x20, the one bit that attaches the three text watchers, so
        // typed text cannot reach the view model until the first executeBindings has run.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than ORing. Every mask in executeBindings includes
     * 0x20, so the next pass rereads and rebinds everything, watchers included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings zeroes the flags at the start of its pass, so
     * this turns false as soon as a pass begins.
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
        // BR.register is the id setRegister passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.register == variableId) {
            setRegister((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x10, which is in every mask, so the next pass rereads every
     * bound field from it. Each registration moves onto the new object, or is dropped when
     * register is null. notifyPropertyChanged reports the variable change to outer observers of
     * this binding.
     */
    public void setRegister(@Nullable RegisterViewModel register) {
        this.register = register;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }
    @Nullable
    public RegisterViewModel getRegister() {
        return this.register;
    }

    /**
     * localFieldId is the id an observable was registered under through updateRegistration: 0
     * register.password, 1 register.sendCodeText, 2 register.phone, 3 register.code. Returning
     * true makes the base class request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterSendPinPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterPinPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
     * ignored and returns false.
     */
    private boolean onChangeRegisterPassword(android.databinding.ObservableField<java.lang.String> RegisterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 1 holds register.sendCodeText; a set on it marks 0x2, which only refreshes
     * sendPinButton's label.
     */
    private boolean onChangeRegisterSendPinPwd(android.databinding.ObservableField<java.lang.String> RegisterSendPinPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 2 holds register.phone; bit 0x4 refreshes userNameEdit.
     */
    private boolean onChangeRegisterUserName(android.databinding.ObservableField<java.lang.String> RegisterUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 3 holds register.code; bit 0x8 refreshes pinPwdEdit.
     */
    private boolean onChangeRegisterPinPwd(android.databinding.ObservableField<java.lang.String> RegisterPinPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read only when a mask containing its bit is set, and the same mask then
     * decides whether its view is written. Example: typing into userNameEdit sets register.phone,
     * so dirtyFlags is 0x4. Only 0x3f and 0x34 match, so phone is reread and re-registered and
     * userNameEdit gets setText. Password, code, the label, the commands and the watchers are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> registerPassword = null;
        java.lang.String registerPasswordGet = null;
        BindingCommand registerAgreementCommand = null;
        android.databinding.ObservableField<java.lang.String> registerPhone = null;
        java.lang.String registerPhoneGet = null;
        BindingCommand registerFinishCommand = null;
        BindingCommand registerSendCodeCommand = null;
        BindingCommand registerRegisterCommand = null;
        android.databinding.ObservableField<java.lang.String> registerSendCodeText = null;
        android.databinding.ObservableField<java.lang.String> registerCode = null;
        java.lang.String registerCodeGet = null;
        java.lang.String registerSendCodeTextGet = null;
        RegisterViewModel register = this.register;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is password's own bit 0x1 plus 0x10 for a new register and 0x20 for
            // invalidateAll; the blocks below follow the same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read register.password
                    registerPassword = (register != null) ? register.password : null;
                    // Points registration 0 at the current password field. With a null register it
                    // passes null, which removes the old registration so the previous view model
                    // no longer triggers rebinds.
                    updateRegistration(0, registerPassword);


                if((dirtyFlags & 0x31L) != 0) {
                    if(registerPassword != null) {
                        // read register.password.get()
                        registerPasswordGet = registerPassword.get();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read register.sendCodeText
                    registerSendCodeText = (register != null) ? register.sendCodeText : null;
                    updateRegistration(1, registerSendCodeText);


                if((dirtyFlags & 0x32L) != 0) {
                    if(registerSendCodeText != null) {
                        // read register.sendCodeText.get()
                        registerSendCodeTextGet = registerSendCodeText.get();
                    }
                }
            }
            // The commands are plain fields, not observables, so nothing is registered for them.
            // Only a new register or invalidateAll (0x30) reads them again; replacing a command on
            // the same view model is not seen until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (register != null) {
                        // read register.agreementCommand
                        registerAgreementCommand = register.agreementCommand;
                        // read register.sendCodeCommand
                        registerSendCodeCommand = register.sendCodeCommand;
                        // read register.registerCommand
                        registerRegisterCommand = register.registerCommand;
                        // read register.finishCommand
                        registerFinishCommand = register.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read register.phone
                    registerPhone = (register != null) ? register.phone : null;
                    updateRegistration(2, registerPhone);


                if((dirtyFlags & 0x34L) != 0) {
                    if(registerPhone != null) {
                        // read register.phone.get()
                        registerPhoneGet = registerPhone.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read register.code
                    registerCode = (register != null) ? register.code : null;
                    updateRegistration(3, registerCode);


                if((dirtyFlags & 0x38L) != 0) {
                    if(registerCode != null) {
                        // read register.code.get()
                        registerCodeGet = registerCode.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, registerPhoneGet);
        }
        // Only bit 0x20 attaches the watchers, so they are installed on the first pass and after
        // each invalidateAll, not on every change. The before and on-change hooks are null; only
        // the inverse listener is wired.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pinPwdEdit, registerCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, registerPasswordGet);
        }
        // When register is null the commands are still null here, so each view is handed a null
        // command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, registerFinishCommand, false);
            ViewAdapter.onClickCommand(this.agreementLink, registerAgreementCommand, false);
            ViewAdapter.onClickCommand(this.registerButton, registerRegisterCommand, false);
            ViewAdapter.onClickCommand(this.sendPinButton, registerSendCodeCommand, false);
        }
        // sendCodeText is one-way: the label is written from the view model and never read back.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendPinButton, registerSendCodeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): register.password
        flag 1 (0x2L): register.sendCodeText
        flag 2 (0x4L): register.phone
        flag 3 (0x8L): register.code
        flag 4 (0x10L): register
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fragment_register, attaching to root only if asked, and
        // builds the binding for that layout.
        return (RegisterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so a container's layout params are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, as does one whose root tag this constructor
        // already cleared.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFragmentBinding(bindingComponent, view);
    }
}
