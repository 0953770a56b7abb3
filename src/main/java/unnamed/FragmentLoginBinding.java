/*
 * Binds a login screen's views to a LoginViewModel. executeBindings copies the model's observable
 * texts and visibility ints into the views and attaches its commands to clickable views. Three
 * inverse listeners copy edited text from the account, pin and password fields back into the
 * model. The shared state is the dirtyFlags bit set, guarded by this object's lock. setLogin,
 * invalidateAll and each observable change set bits and request a rebind; executeBindings then
 * takes and clears the bits and updates only the views whose bits were set. The static inflate and
 * bind methods create instances, and construction schedules a full first bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps plain view ids to slots 15–25 of the bindings array. Slots 0–14 are views that
        // carry expressions, which mapBindings locates by their tags instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.aggress_layout, 15);
        viewIdMap.put(R.id.tv_wx, 16);
        viewIdMap.put(R.id.textView, 17);
        viewIdMap.put(R.id.view2, 18);
        viewIdMap.put(R.id.view3, 19);
        viewIdMap.put(R.id.view32, 20);
        viewIdMap.put(R.id.textView62, 21);
        viewIdMap.put(R.id.view33, 22);
        viewIdMap.put(R.id.view, 23);
        viewIdMap.put(R.id.view34, 24);
        viewIdMap.put(R.id.view35, 25);
    }

    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final ConstraintLayout codeLoginLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RoundTextView loginTypeButton;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView forgotPasswordButton;
    @NonNull
    public final ImageView togglePasswordButton;
    @NonNull
    public final TextView sendPinLabel;
    @NonNull
    public final RelativeLayout pwdLoginLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final RoundTextView otherLoginLabel;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final View divider6;
    @NonNull
    public final EditText userNameEdit;
    @NonNull
    public final TextView loginLabel;
    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from slot 15 through viewIdMap. Like the other id-mapped views (slots 15–25), its tag
     * is left untouched and no expression writes to it.
     */
    @NonNull
    public final LinearLayout aggressLayout;
    @NonNull
    public final ImageView wxLoginButton;
    /**
     * Two-way binding for userNameEdit: copies the typed text into login.account. If there is no
     * view model or the field is null, the edit is not stored anywhere. The code and password
     * listeners below do the same for their fields.
     */
    private InverseBindingListener userNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameEditTextString = TextViewBindingAdapter.getTextString(userNameEdit);
            LoginViewModel loginViewModel = login;
            boolean loginJavaLangObjectNull = (loginViewModel != null);
            if (loginJavaLangObjectNull) {
                ObservableField<String> loginUserName = loginViewModel.account;
                boolean loginUserNameJavaLangObjectNull = (loginUserName != null);
                if (loginUserNameJavaLangObjectNull) {
                    loginUserName.set(userNameEditTextString);
                }
            }
        }
    };
    /**
     * Two-way binding for codeEdit into login.pinCode. It reads the login field at change time, so
     * after setLogin, edits go to the new view model.
     */
    private InverseBindingListener codeEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeEditTextString = TextViewBindingAdapter.getTextString(codeEdit);
            LoginViewModel loginViewModel = login;
            boolean loginJavaLangObjectNull = (loginViewModel != null);
            if (loginJavaLangObjectNull) {
                ObservableField<String> loginCode = loginViewModel.pinCode;
                boolean loginCodeJavaLangObjectNull = (loginCode != null);
                if (loginCodeJavaLangObjectNull) {
                    loginCode.set(codeEditTextString);
                }
            }
        }
    };
    /**
     * Two-way binding for passwordEdit into login.password, with the same null handling as the
     * account listener.
     */
    private InverseBindingListener passwordEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel loginViewModel = login;
            boolean loginJavaLangObjectNull = (loginViewModel != null);
            if (loginJavaLangObjectNull) {
                ObservableField<String> loginPassword = loginViewModel.password;
                boolean loginPasswordJavaLangObjectNull = (loginPassword != null);
                if (loginPasswordJavaLangObjectNull) {
                    loginPassword.set(passwordEditTextString);
                }
            }
        }
    };
    /**
     * Slot 0 is the root view passed to the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Private because only the agreement click command is bound to it in executeBindings.
     */
    @NonNull
    private final TextView agreementLink;
    /**
     * Null until setLogin is called. executeBindings and the three inverse listeners read it, and
     * every one of them treats null as "nothing to read or write".
     */
    @Nullable
    private LoginViewModel login;
    // dirty flag
    private  long dirtyFlags = -1;

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots. updateRegistration and onFieldChange use ids 0–6,
        // one per observable field of the view model.
        super(bindingComponent, root, 7);
        // 26 slots cover indices 0–25, which are the 15 tagged views plus the 11 id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap);
        this.aggressLayout = (android.widget.LinearLayout) bindings[15];
        this.codeLoginLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        // Each tagged view has its tag cleared once mapBindings has found it. Only slots 0–14 are
        // cleared this way.
        this.codeLoginLayout.setTag(null);
        this.userNameEdit = (android.widget.EditText) bindings[4];
        this.userNameEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[7];
        this.codeEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[11];
        this.passwordEdit.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.closeButton.setTag(null);
        this.wxLoginButton = (android.widget.ImageView) bindings[2];
        this.wxLoginButton.setTag(null);
        this.togglePasswordButton = (android.widget.ImageView) bindings[10];
        this.togglePasswordButton.setTag(null);
        this.pwdLoginLayout = (android.widget.RelativeLayout) bindings[8];
        this.pwdLoginLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementLink = (android.widget.TextView) bindings[1];
        this.agreementLink.setTag(null);
        this.loginTypeButton = (com.flyco.roundview.RoundTextView) bindings[13];
        this.loginTypeButton.setTag(null);
        // Slot 17 comes from viewIdMap's entry for R.id.textView, so no tag is cleared here.
        this.loginLabel = (android.widget.TextView) bindings[17];
        this.subtitleText = (android.widget.TextView) bindings[21];
        this.forgotPasswordButton = (android.widget.TextView) bindings[9];
        this.forgotPasswordButton.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[12];
        this.loginButton.setTag(null);
        this.registerButton = (android.widget.TextView) bindings[14];
        this.registerButton.setTag(null);
        this.sendPinLabel = (android.widget.TextView) bindings[6];
        this.sendPinLabel.setTag(null);
        this.tvWechat = (android.widget.TextView) bindings[16];
        // The dividers do not follow slot order: divider1 is slot 23 (R.id.view), while divider2
        // and divider3 are slots 18 and 19.
        this.divider1 = (View) bindings[23];
        this.divider2 = (View) bindings[18];
        this.divider3 = (View) bindings[19];
        this.otherLoginLabel = (com.flyco.roundview.RoundTextView) bindings[20];
        this.divider4 = (View) bindings[22];
        this.divider5 = (View) bindings[24];
        this.divider6 = (View) bindings[25];
        // Attaches this binding to the root view so the library can later look up the binding from
        // that view.
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings it schedules
        // writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR without losing anything, because 0x100 lies
                // inside every mask tested in executeBindings. A full rebind therefore already
                // covers each pending bit.
                dirtyFlags = 0x100L;
        }
        // Only schedules the work; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            // After that, it returns true again whenever a setter or observable change sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the login id is rejected with false, and nothing is stored.
        boolean variableSet = true;
        // BR.login is the same id setLogin notifies under.
        if (BR.login == variableId) {
            // A value that is not a LoginViewModel throws ClassCastException here. Null is
            // accepted and clears the view model.
            setLogin((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable LoginViewModel Login) {
        // Stored before the flag is set, so a rebind triggered by the flag always sees the new
        // model.
        this.login = Login;
        synchronized(this) {
            // 0x80 lies inside every field mask (0x181 to 0x1c0 and 0x180). For example,
            // setLogin(model) makes executeBindings re-read all seven observables, swap every
            // registration to the new model's fields, and rebind all commands. Only the text
            // watchers, which need 0x100, are left alone.
            dirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding's properties that the login variable changed.
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getLogin() {
        return this.login;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case 1 is
        // always login.password. The casts rely on that pairing staying in step. An id outside 0–6
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginCodeLoginVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoginPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginLoginTypeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginPwdLoginVisible((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLoginSendPinPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId );
        }
        return false;
    }
    private boolean onChangeLoginCodeLoginVisible(android.databinding.ObservableInt LoginCodeLoginVisible, int fieldId) {
        // Only fieldId 0 sets the bit; ObservableInt and ObservableField report a value change
        // with that id. Returning true asks the base class to schedule a rebind, and false ignores
        // the event.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPassword(android.databinding.ObservableField<java.lang.String> LoginPassword, int fieldId) {
        // Bit 0x2 selects only the 0x182 blocks in executeBindings, so a password change re-reads
        // the password and refreshes passwordEdit and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginTypeStr(android.databinding.ObservableField<java.lang.String> LoginLoginTypeStr, int fieldId) {
        // Bit 0x4 drives only the text of loginTypeButton, through the 0x184 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPwdLoginVisible(android.databinding.ObservableInt LoginPwdLoginVisible, int fieldId) {
        // Bit 0x8 drives only pwdLoginLayout's visibility, through the 0x188 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSendPinPwd(android.databinding.ObservableField<java.lang.String> LoginSendPinPwd, int fieldId) {
        // Bit 0x10 drives only the text of sendPinLabel, through the 0x190 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginCode(android.databinding.ObservableField<java.lang.String> LoginCode, int fieldId) {
        // Bit 0x20 drives only codeEdit's text, through the 0x1a0 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUserName(android.databinding.ObservableField<java.lang.String> LoginUserName, int fieldId) {
        // Bit 0x40 drives only userNameEdit's text, through the 0x1c0 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy that shadows the field. The blocks below test this snapshot, not the live
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags inside the same lock means a change that arrives mid-bind sets
            // fresh bits. Those bits trigger another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String loginPasswordGet = null;
        java.lang.String loginLoginTypeStrGet = null;
        BindingCommand loginCloseCommand = null;
        android.databinding.ObservableInt loginPwdLoginVisible = null;
        android.databinding.ObservableInt loginCodeLoginVisible = null;
        BindingCommand loginTogglePwdCommand = null;
        int loginCodeLoginVisibleGet = 0;
        BindingCommand loginWxLoginCommand = null;
        BindingCommand loginChangePwdCommand = null;
        java.lang.String loginUserNameGet = null;
        // Read once, so every block in this pass sees the same view model even if setLogin runs
        // meanwhile.
        LoginViewModel loginViewModel = login;
        BindingCommand loginSwitchLoginCommand = null;
        BindingCommand loginAgreementCommand = null;
        BindingCommand loginRegisterCommand = null;
        int loginPwdLoginVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> loginSendPinPwd = null;
        BindingCommand loginLoginCommand = null;
        java.lang.String loginCodeGet = null;
        android.databinding.ObservableField<java.lang.String> loginCode = null;
        BindingCommand loginSendPinCommand = null;
        java.lang.String loginSendPinPwdGet = null;
        android.databinding.ObservableField<java.lang.String> loginPassword = null;
        android.databinding.ObservableField<java.lang.String> loginLoginTypeStr = null;
        android.databinding.ObservableField<java.lang.String> loginUserName = null;

        // 0x1ff is the union of all nine flag bits. This outer block gathers values; the blocks
        // after it write them to views.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100 | 0x80 | 0x1: pinLayoutVisible is re-read and re-registered only on a
            // full rebind, a new view model, or a change to that field itself. The other masks
            // follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (loginViewModel != null) {
                        // read login.pinLayoutVisible
                        loginCodeLoginVisible = loginViewModel.pinLayoutVisible;
                    }
                    // Runs even when the view model is null. Passing null drops the listener on
                    // the previous model's field, so an old model no longer triggers rebinds.
                    updateRegistration(0, loginCodeLoginVisible);


                    if (loginCodeLoginVisible != null) {
                        // read login.pinLayoutVisible.get()
                        loginCodeLoginVisibleGet = loginCodeLoginVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (loginViewModel != null) {
                        // read login.password
                        loginPassword = loginViewModel.password;
                    }
                    updateRegistration(1, loginPassword);


                    if (loginPassword != null) {
                        // read login.password.get()
                        loginPasswordGet = loginPassword.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (loginViewModel != null) {
                        // read login.loginButtonText
                        loginLoginTypeStr = loginViewModel.loginButtonText;
                    }
                    updateRegistration(2, loginLoginTypeStr);


                    if (loginLoginTypeStr != null) {
                        // read login.loginButtonText.get()
                        loginLoginTypeStrGet = loginLoginTypeStr.get();
                    }
            }
            // The commands are plain fields, not observables, so nothing registers for them. They
            // are re-read only on a new view model or a full rebind (0x180). With a null model
            // they all stay null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (loginViewModel != null) {
                        // read login.closeCommand
                        loginCloseCommand = loginViewModel.closeCommand;
                        // read login.togglePwdCommand
                        loginTogglePwdCommand = loginViewModel.togglePwdCommand;
                        // read login.changePwdCommand
                        loginChangePwdCommand = loginViewModel.changePwdCommand;
                        // read login.sendPinCommand
                        loginSendPinCommand = loginViewModel.sendPinCommand;
                        // read login.registerCommand
                        loginRegisterCommand = loginViewModel.registerCommand;
                        // read login.agreementCommand
                        loginAgreementCommand = loginViewModel.agreementCommand;
                        // read login.switchLoginCommand
                        loginSwitchLoginCommand = loginViewModel.switchLoginCommand;
                        // read login.wxLoginCommand
                        loginWxLoginCommand = loginViewModel.wxLoginCommand;
                        // read login.loginCommand
                        loginLoginCommand = loginViewModel.loginCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (loginViewModel != null) {
                        // read login.passwordLayoutVisible
                        loginPwdLoginVisible = loginViewModel.passwordLayoutVisible;
                    }
                    updateRegistration(3, loginPwdLoginVisible);


                    if (loginPwdLoginVisible != null) {
                        // read login.passwordLayoutVisible.get()
                        loginPwdLoginVisibleGet = loginPwdLoginVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (loginViewModel != null) {
                        // read login.sendPinText
                        loginSendPinPwd = loginViewModel.sendPinText;
                    }
                    updateRegistration(4, loginSendPinPwd);


                    if (loginSendPinPwd != null) {
                        // read login.sendPinText.get()
                        loginSendPinPwdGet = loginSendPinPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (loginViewModel != null) {
                        // read login.pinCode
                        loginCode = loginViewModel.pinCode;
                    }
                    updateRegistration(5, loginCode);


                    if (loginCode != null) {
                        // read login.pinCode.get()
                        loginCodeGet = loginCode.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (loginViewModel != null) {
                        // read login.account
                        loginUserName = loginViewModel.account;
                    }
                    updateRegistration(6, loginUserName);


                    if (loginUserName != null) {
                        // read login.account.get()
                        loginUserNameGet = loginUserName.get();
                    }
            }
        }
        // Each view write below sits in its own block, and those blocks run after all reads are
        // finished.
        if ((dirtyFlags & 0x181L) != 0) {

            // The int is passed to setVisibility as is, so pinLayoutVisible must hold
            // View.VISIBLE, INVISIBLE or GONE. With no view model the value stays 0, which is
            // VISIBLE.
            this.codeLoginLayout.setVisibility(loginCodeLoginVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The library adapter skips the call when the text is unchanged. That prevents a loop
            // from this write back through the inverse listener, which would otherwise write the
            // same value into account again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, loginUserNameGet);
        }
        // The watchers are fixed listener fields that do not depend on the view model. They are
        // attached only on a full rebind (0x100), not on setLogin.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEdittextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Gets null when there is no view model or pinCode is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, loginCodeGet);
        }
        // Trace: typing in passwordEdit calls passwordEdittextAttrChanged, which sets
        // login.password. That fires onFieldChange(1, password, 0) and sets 0x2. The next
        // executeBindings then reaches this call with the text the field already holds.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, loginPasswordGet);
        }
        // Each command is passed as read, including null when there is no view model. The shared
        // false argument goes to ViewAdapter unchanged.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.closeButton, loginCloseCommand, false);
            ViewAdapter.onClickCommand(this.wxLoginButton, loginWxLoginCommand, false);
            ViewAdapter.onClickCommand(this.togglePasswordButton, loginTogglePwdCommand, false);
            ViewAdapter.onClickCommand(this.agreementLink, loginAgreementCommand, false);
            ViewAdapter.onClickCommand(this.loginTypeButton, loginSwitchLoginCommand, false);
            ViewAdapter.onClickCommand(this.forgotPasswordButton, loginChangePwdCommand, false);
            ViewAdapter.onClickCommand(this.loginButton, loginLoginCommand, false);
            ViewAdapter.onClickCommand(this.registerButton, loginRegisterCommand, false);
            ViewAdapter.onClickCommand(this.sendPinLabel, loginSendPinCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Same rule as codeLoginLayout: passwordLayoutVisible must hold a View visibility constant,
            // and a null view model leaves the layout visible (0).
            this.pwdLoginLayout.setVisibility(loginPwdLoginVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // loginTypeButton shows login.loginButtonText and also triggers switchLoginCommand
            // from the block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeButton, loginLoginTypeStrGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // sendPinLabel shows login.sendPinText and also triggers sendPinCommand.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendPinLabel, loginSendPinPwdGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): login.pinLayoutVisible
        flag 1 (0x2L): login.password
        flag 2 (0x4L): login.loginButtonText
        flag 3 (0x8L): login.passwordLayoutVisible
        flag 4 (0x10L): login.sendPinText
        flag 5 (0x20L): login.pinCode
        flag 6 (0x40L): login.account
        flag 7 (0x80L): login
        flag 8 (0x100L): null
    flag mapping end*/

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the {@link DataBindingComponent DataBindingComponent} instance
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The library inflates R.layout.fragment_login and constructs this binding through the
        // layout's tag check.
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root
            , attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the three-argument path cannot be used, so this overload goes through
        // bind instead.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks and binds the resulting root
        // view.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), component);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        // Only a root inflated from fragment_login carries this tag. Any other view, including one
        // with a null tag, throws RuntimeException before a binding is built.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(component, view);
    }
}
