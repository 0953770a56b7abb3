/*
 * Binds the fragment_phone_bind_view layout to a PhoneBindViewModel in both directions. The
 * model's phone and code fields fill the two EditTexts, and sendButtonText labels tvSendPinAction.
 * Three commands drive the close, bind and send-code views. Model changes set bits in dirtyFlags,
 * and executeBindings copies only the affected values to the views. Typing in either EditText runs
 * an InverseBindingListener that writes the text back into phone or code. The factories inflate
 * the layout or wrap a root whose tag names it.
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
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

public class FragmentPhoneBindViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0-5 of the bindings array are the bound views found by tag; these five unbound
        // views take slots 6-10, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.view32, 6);
        sViewsWithIds.put(R.id.textView62, 7);
        sViewsWithIds.put(R.id.view33, 8);
        sViewsWithIds.put(R.id.view34, 9);
        sViewsWithIds.put(R.id.textView67, 10);
    }

    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etPinPwd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvBindAction;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSendPinAction;
    @NonNull
    public final RoundTextView rtvCodeDivider;
    @NonNull
    public final View vBindDivider1;
    @NonNull
    public final View vBindDivider2;
    /**
     * Runs on each edit of etUserName and copies its text into the model's phone field;
     * pinPwdListener does the same from etPinPwd into code.
     */
    private InverseBindingListener userNameListener;
    private InverseBindingListener pinPwdListener;
    // bits 0-2 mark the observed fields of the model, bit 3 the model itself, bit 4 a full rebind
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout clPhoneBindRoot;
    @Nullable
    private PhoneBindViewModel bindPhone;

    public FragmentPhoneBindViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many observable fields can be watched at once, matching local ids 0-2.
        super(bindingComponent, root, 3);
        this.userNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                PhoneBindViewModel bindPhone = FragmentPhoneBindViewBinding.this.bindPhone;
                // Reads this.bindPhone at call time, so the listener follows whichever model is
                // current. With no model, or a null phone field, the typed text is dropped.
                boolean bindPhoneJavaLangObjectNull = bindPhone != null;
                ObservableField<String> PhonePhoneJavaLangStringGetPhone = null;
                String etUserNameJavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(FragmentPhoneBindViewBinding.this.etUserName);
                if (bindPhoneJavaLangObjectNull) {
                    PhonePhoneJavaLangStringGetPhone = bindPhone.phone;
                    bindPhoneJavaLangObjectNull = PhonePhoneJavaLangStringGetPhone != null;
                }
                if (bindPhoneJavaLangObjectNull) {
                    // Setting phone fires onChangeBindPhoneUserName, whose bit 4 makes
                    // executeBindings write the same text back to etUserName. setText skips equal
                    // text, so the edit is not disturbed.
                    PhonePhoneJavaLangStringGetPhone.set(etUserNameJavaLangObjectNullGetTextString);
                }
            }
        };
        this.pinPwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                PhoneBindViewModel bindPhone = FragmentPhoneBindViewBinding.this.bindPhone;
                boolean bindPhoneJavaLangObjectNull = bindPhone != null;
                ObservableField<String> PhonePwdJavaLangStringGetPwd = null;
                String etPinPwdJavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(FragmentPhoneBindViewBinding.this.etPinPwd);
                if (bindPhoneJavaLangObjectNull) {
                    // The PIN EditText writes into code, the field executeBindings reads back into
                    // etPinPwd under mask 26.
                    PhonePwdJavaLangStringGetPwd = bindPhone.code;
                    bindPhoneJavaLangObjectNull = PhonePwdJavaLangStringGetPwd != null;
                }
                if (bindPhoneJavaLangObjectNull) {
                    PhonePwdJavaLangStringGetPwd.set(etPinPwdJavaLangObjectNullGetTextString);
                }
            }
        };
        // All bits set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etUserName = (EditText) bindings[2];
        this.etUserName.setTag(null);
        this.etPinPwd = (EditText) bindings[3];
        this.etPinPwd.setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.clPhoneBindRoot = (ConstraintLayout) bindings[0];
        this.clPhoneBindRoot.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvBindAction = (TextView) bindings[5];
        this.tvBindAction.setTag(null);
        this.tvHint = (TextView) bindings[10];
        this.tvSendPinAction = (TextView) bindings[4];
        this.tvSendPinAction.setTag(null);
        this.rtvCodeDivider = (RoundTextView) bindings[6];
        this.vBindDivider1 = (View) bindings[8];
        this.vBindDivider2 = (View) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentPhoneBindViewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPhoneBindViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return FragmentPhoneBindViewBinding.bind(inflater.inflate(R.layout.fragment_phone_bind_view, null, false), component);
    }

    @NonNull
    public static FragmentPhoneBindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentPhoneBindViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentPhoneBindViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_phone_bind_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhoneBindViewBinding bind(@NonNull View view) {
        return FragmentPhoneBindViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBindViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root tagged for any other layout, or untagged, throws instead of being mapped into
        // these fields.
        if (!"layout/fragment_phone_bind_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentPhoneBindViewBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (16) is in every mask used by executeBindings and is the only bit that
            // installs the text watchers, so they are attached once per invalidateAll, not on each
            // model change.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bindPhone is the id of the bindPhone variable. Other ids return false, and a value of
        // another type throws ClassCastException.
        if (BR.bindPhone == variableId) {
            this.setBindPhone((PhoneBindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBindPhone(@Nullable PhoneBindViewModel BindPhone) {
        this.bindPhone = BindPhone;
        synchronized (this) {
            // Bit 3 (8) re-reads all three fields and the commands for the new model, but does not
            // re-add the text watchers.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.bindPhone);
        super.requestRebind();
    }

    @Nullable
    public PhoneBindViewModel getBindPhone() {
        return this.bindPhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        // Local ids match the updateRegistration slots: 0 sendButtonText, 1 code, 2 phone. Any
        // other id returns false.
        switch (localFieldId) {
            case 0: {
                sDynDataDep = this.onChangeBindPhoneSendPinPwd((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                sDynDataDep = this.onChangeBindPhonePinPwd((ObservableField<String>) object, fieldId);
                break;
            }
            case 2: {
                sDynDataDep = this.onChangeBindPhoneUserName((ObservableField<String>) object, fieldId);
                break;
            }
        }
        return sDynDataDep;
    }

    private boolean onChangeBindPhoneSendPinPwd(ObservableField<String> BindPhoneSendPinPwd, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        // Only a whole-value change (fieldId 0, BR._all) marks the field dirty and returns true;
        // the next two methods use bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangeBindPhonePinPwd(ObservableField<String> BindPhonePinPwd, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangeBindPhoneUserName(ObservableField<String> BindPhoneUserName, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingCommand closeCommand = null;
        ObservableField<String> sendButtonText = null;
        long relevantFlags = dirtyFlags & 31L;
        String BindPhoneSendPinPwdJavaLangStringGetSendPinPwd = null;
        BindingCommand bindCommand = null;
        String BindPhonePinPwdJavaLangStringGetPinPwd = null;
        PhoneBindViewModel bindPhone = this.bindPhone;
        BindingCommand sendCodeCommand = null;
        String BindPhoneUserNameJavaLangStringGetUserName = null;
        if (relevantFlags != 0) {
            // 25 is 16 + 8 + 1: sendButtonText is re-read on a full rebind, a new model or its own
            // change. With no model, the registration is cleared with null.
            if ((dirtyFlags & 25L) != 0) {
                if (bindPhone != null) {
                    sendButtonText = bindPhone.sendButtonText;
                }
                this.updateRegistration(0, sendButtonText);
                if (sendButtonText != null) {
                    BindPhoneSendPinPwdJavaLangStringGetSendPinPwd = sendButtonText.get();
                }
            }
            // 24 is 16 + 8, so the commands are fetched only on a full rebind or a model change.
            // For example, a change to code sets 2; 2 & 24 is 0 and 2 & 26 is 2, so only etPinPwd
            // is rewritten.
            if ((dirtyFlags & 24L) != 0 && bindPhone != null) {
                closeCommand = bindPhone.closeCommand;
                bindCommand = bindPhone.bindCommand;
                sendCodeCommand = bindPhone.sendCodeCommand;
            }
            if ((dirtyFlags & 26L) != 0) {
                ObservableField<String> code;
                if (bindPhone != null) {
                    code = bindPhone.code;
                } else {
                    code = null;
                }
                // Slot 1 watches the current code field and drops any earlier one, so edits to a
                // replaced model's field no longer reach this binding.
                this.updateRegistration(1, code);
                if (code != null) {
                    BindPhonePinPwdJavaLangStringGetPinPwd = code.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                ObservableField<String> phone;
                if (bindPhone != null) {
                    phone = bindPhone.phone;
                } else {
                    phone = null;
                }
                this.updateRegistration(2, phone);
                if (phone != null) {
                    BindPhoneUserNameJavaLangStringGetUserName = phone.get();
                }
            }
        }
        // 28 is 16 + 8 + 4, the same mask under which phone was read, so etUserName is rewritten
        // only with a freshly read value.
        if ((dirtyFlags & 28L) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, BindPhoneUserNameJavaLangStringGetUserName);
        }
        if ((dirtyFlags & 16L) != 0) {
            // The watchers are wired with only the after-change listener. They call back through
            // userNameListener and pinPwdListener, which read this.bindPhone live, so a later
            // setBindPhone needs no rewiring.
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, this.userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etPinPwd, null, null, null, this.pinPwdListener);
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.etPinPwd, BindPhonePinPwdJavaLangStringGetPinPwd);
        }
        if ((dirtyFlags & 24L) != 0) {
            // With a null model, all three views receive null commands.
            ViewAdapter.onClickCommand(this.ivClose, closeCommand, false);
            ViewAdapter.onClickCommand(this.tvBindAction, bindCommand, false);
            ViewAdapter.onClickCommand(this.tvSendPinAction, sendCodeCommand, false);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendPinAction, BindPhoneSendPinPwdJavaLangStringGetSendPinPwd);
        }
    }
}
