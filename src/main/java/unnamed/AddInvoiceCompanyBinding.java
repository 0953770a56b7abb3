/*
 * Connects the views of fragment_invoice_view to an InvoiceCompanyViewModel in both directions.
 * The constructor takes twelve views from mapBindings and calls invalidateAll. After that, changes
 * to the model variable or its seven ObservableFields set bits in mDirtyFlags and request a
 * rebind, and executeBindings copies only the dirty values into the views. Going the other way,
 * six InverseBindingListeners, attached as text watchers, write typed text back into the matching
 * fields. Instances come from inflate or bind, and the model is set with setInvoice or
 * setVariable.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

/** Binds fragment_invoice_view to an InvoiceCompanyViewModel: back, title, type buttons, six two-way fields, submit. */
public class AddInvoiceCompanyBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views kept only by id, so mapBindings receives null for
     * both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeOneButton;
    @NonNull
    public final TextView typeTwoButton;
    @NonNull
    public final EditText companyNameEdit;
    @NonNull
    public final EditText companyNumEdit;
    @NonNull
    public final EditText companyPhoneEdit;
    @NonNull
    public final EditText bankNameEdit;
    @NonNull
    public final EditText bankAddressEdit;
    @NonNull
    public final EditText bankCardNumEdit;
    @NonNull
    public final RoundTextView submitButton;
    /**
     * Can be null. Every read checks for this, and a null model makes the next pass clear all
     * texts and click listeners.
     */
    @Nullable
    private InvoiceCompanyViewModel mInvoice;
    /**
     * Reads mInvoice at the moment the text changes, so swapping the model needs no new watcher.
     * Nothing is written when there is no model or its companyName is null.
     */
    private InverseBindingListener companyNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.companyName != null) {
                invoice.companyName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for companyNum. Setting the field comes back through onFieldChange as dirty bit
     * 0x4.
     */
    private InverseBindingListener companyNumEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNumEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.companyNum != null) {
                invoice.companyNum.set(callbackArg_0);
            }
        }
    };
    /**
     * Same for companyPhone, bit 0x8.
     */
    private InverseBindingListener companyPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyPhoneEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.companyPhone != null) {
                invoice.companyPhone.set(callbackArg_0);
            }
        }
    };
    /**
     * Same for bankName, bit 0x10.
     */
    private InverseBindingListener bankNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankNameEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.bankName != null) {
                invoice.bankName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same for bankAddress, bit 0x20.
     */
    private InverseBindingListener bankAddressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankAddressEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.bankAddress != null) {
                invoice.bankAddress.set(callbackArg_0);
            }
        }
    };
    /**
     * Same for bankCardNum, bit 0x40. The title has no listener, because it is only shown.
     */
    private InverseBindingListener bankCardNumEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankCardNumEdit);
            InvoiceCompanyViewModel invoice = mInvoice;
            if (invoice != null && invoice.bankCardNum != null) {
                invoice.bankCardNum.set(callbackArg_0);
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 stand for the seven fields in local id order: title, companyName,
     * companyNum, companyPhone, bankName, bankAddress, bankCardNum. 0x80 means the model variable
     * changed and 0x100 means full invalidation. The starting -1 is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddInvoiceCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, ids 0 to 6, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings returns the layout's twelve bound views at indexes 0 to 11. Each is cast
        // below, so a layout whose view types differ fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. The same is done for
        // every view below.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.typeOneButton = (TextView) bindings[3];
        this.typeOneButton.setTag(null);
        this.typeTwoButton = (TextView) bindings[4];
        this.typeTwoButton.setTag(null);
        this.companyNameEdit = (EditText) bindings[5];
        this.companyNameEdit.setTag(null);
        this.companyNumEdit = (EditText) bindings[6];
        this.companyNumEdit.setTag(null);
        this.companyPhoneEdit = (EditText) bindings[7];
        this.companyPhoneEdit.setTag(null);
        this.bankNameEdit = (EditText) bindings[8];
        this.bankNameEdit.setTag(null);
        this.bankAddressEdit = (EditText) bindings[9];
        this.bankAddressEdit.setTag(null);
        this.bankCardNumEdit = (EditText) bindings[10];
        this.bankCardNumEdit.setTag(null);
        this.submitButton = (RoundTextView) bindings[11];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // 0x100 is inside every mask tested in executeBindings, so the first pass fills every view
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x100 alone already selects every block.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.invoice is accepted. Other ids return false so callers can tell them apart, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.invoice == variableId) {
            setInvoice((InvoiceCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable InvoiceCompanyViewModel Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // 0x80 is part of every per-view mask, so a new model refreshes all views and
            // re-registers all seven field observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Nullable
    public InvoiceCompanyViewModel getInvoice() {
        return mInvoice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInvoiceCompanyName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInvoiceCompanyNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInvoiceCompanyPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInvoiceBankName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeInvoiceBankAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeInvoiceBankCardNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceTitle(ObservableField<String> InvoiceTitle, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField.set reports.
        // Other ids are ignored and return false. The six handlers below work the same way, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceCompanyName(ObservableField<String> InvoiceCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceCompanyNum(ObservableField<String> InvoiceCompanyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceCompanyPhone(ObservableField<String> InvoiceCompanyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceBankName(ObservableField<String> InvoiceBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceBankAddress(ObservableField<String> InvoiceBankAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceBankCardNum(ObservableField<String> InvoiceBankCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceCompanyViewModel invoice = mInvoice;
        // These locals start null, so a null model or field leaves null text or listeners, which
        // clears the views.
        BindingCommand invoiceFinishCommand = null;
        BindingCommand invoiceSubmitCommand = null;
        android.view.View.OnClickListener invoiceInvoiceTypeClickListener = null;
        android.databinding.ObservableField<java.lang.String> invoiceTitle = null;
        java.lang.String invoiceTitleGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceCompanyName = null;
        java.lang.String invoiceCompanyNameGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceCompanyNum = null;
        java.lang.String invoiceCompanyNumGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceCompanyPhone = null;
        java.lang.String invoiceCompanyPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceBankName = null;
        java.lang.String invoiceBankNameGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceBankAddress = null;
        java.lang.String invoiceBankAddressGet = null;
        android.databinding.ObservableField<java.lang.String> invoiceBankCardNum = null;
        java.lang.String invoiceBankCardNumGet = null;

        // 0x1ff covers every bit. When none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The commands and the click listener are plain fields, not observables, so they are
            // read again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (invoice != null) {
                    invoiceFinishCommand = invoice.finishCommand;
                    invoiceSubmitCommand = invoice.submitCommand;
                    invoiceInvoiceTypeClickListener = invoice.invoiceTypeClickListener;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (invoice != null) {
                    invoiceTitle = invoice.title;
                }
                // Registration runs even when the value is null: null drops the old model's
                // observer, so its field no longer triggers rebinds, and a new field is observed
                // so its set() reaches onFieldChange(0, …).
                updateRegistration(0, invoiceTitle);
                if (invoiceTitle != null) {
                    invoiceTitleGet = invoiceTitle.get();
                }
            }
            // Example: typing into companyName sets 0x2. 0x182 & 0x2 is non-zero, so only this
            // field is read again, while the other masks miss that bit and are skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                if (invoice != null) {
                    invoiceCompanyName = invoice.companyName;
                }
                updateRegistration(1, invoiceCompanyName);
                if (invoiceCompanyName != null) {
                    invoiceCompanyNameGet = invoiceCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (invoice != null) {
                    invoiceCompanyNum = invoice.companyNum;
                }
                updateRegistration(2, invoiceCompanyNum);
                if (invoiceCompanyNum != null) {
                    invoiceCompanyNumGet = invoiceCompanyNum.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (invoice != null) {
                    invoiceCompanyPhone = invoice.companyPhone;
                }
                updateRegistration(3, invoiceCompanyPhone);
                if (invoiceCompanyPhone != null) {
                    invoiceCompanyPhoneGet = invoiceCompanyPhone.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (invoice != null) {
                    invoiceBankName = invoice.bankName;
                }
                updateRegistration(4, invoiceBankName);
                if (invoiceBankName != null) {
                    invoiceBankNameGet = invoiceBankName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (invoice != null) {
                    invoiceBankAddress = invoice.bankAddress;
                }
                updateRegistration(5, invoiceBankAddress);
                if (invoiceBankAddress != null) {
                    invoiceBankAddressGet = invoiceBankAddress.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (invoice != null) {
                    invoiceBankCardNum = invoice.bankCardNum;
                }
                updateRegistration(6, invoiceBankCardNum);
                if (invoiceBankCardNum != null) {
                    invoiceBankCardNumGet = invoiceBankCardNum.get();
                }
            }
        }
        // Back and submit go through ViewAdapter.onClickCommand. Both type buttons share one
        // listener, so that listener must tell them apart by the view it receives.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, invoiceFinishCommand, false);
            this.typeOneButton.setOnClickListener(invoiceInvoiceTypeClickListener);
            this.typeTwoButton.setOnClickListener(invoiceInvoiceTypeClickListener);
            ViewAdapter.onClickCommand(this.submitButton, invoiceSubmitCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Each setText call below runs under the same mask that read its value above, so a
            // view is only touched when its own value was fetched.
            TextViewBindingAdapter.setText(this.titleText, invoiceTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEdit, invoiceCompanyNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.companyNumEdit, invoiceCompanyNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.companyPhoneEdit, invoiceCompanyPhoneGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameEdit, invoiceBankNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.bankAddressEdit, invoiceBankAddressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.bankCardNumEdit, invoiceBankCardNumGet);
        }
        // Watchers are attached only on full invalidation. Their listener objects never change,
        // and setInvoice does not attach them again.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyNumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNumEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyPhoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankAddressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankAddressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankCardNumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankCardNumEditandroidTextAttrChanged);
        }
    }

    @NonNull
    public static AddInvoiceCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The next overload inflates through DataBindingUtil,
        // attaching to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddInvoiceCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddInvoiceCompanyBinding>inflate(inflater, R.layout.fragment_invoice_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddInvoiceCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddInvoiceCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(R.layout.fragment_invoice_view, null, false), bindingComponent);
    }
    @NonNull
    public static AddInvoiceCompanyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddInvoiceCompanyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_invoice_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddInvoiceCompanyBinding(bindingComponent, view);
    }
}
