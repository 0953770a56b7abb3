/*
 * Keeps a payment view from fragment_pay_recharge_view in step with a RechargeViewModel, using the
 * same dirty-bit cycle: setters and field handlers only mark bits and request a rebind, and
 * executeBindings consumes them. Four ObservableField<String> values, money, businessName, orderNo
 * and payType, fill four TextViews. The close command, the pay command and one shared click
 * listener are attached to the icon, the submit button and the two payment-type rows. Instances
 * come from the static inflate and bind methods, which require the layout's root tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

public class FragmentPayRechargeViewBinding extends ViewDataBinding  {

    /**
     * Handed to mapBindings as the included-layout table; null, so no included layout is bound.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Slots 9 to 17 are views without binding expressions, found by id; slots 0 to 8 are tagged
     * views found by tag, which is why only those get setTag(null).
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view9, 9);
        VIEW_ID_MAP.put(R.id.textView15, 10);
        VIEW_ID_MAP.put(R.id.view46, 11);
        VIEW_ID_MAP.put(R.id.textView103, 12);
        VIEW_ID_MAP.put(R.id.textView104, 13);
        VIEW_ID_MAP.put(R.id.textView105, 14);
        VIEW_ID_MAP.put(R.id.textView106, 15);
        VIEW_ID_MAP.put(R.id.guideline, 16);
        VIEW_ID_MAP.put(R.id.textView112, 17);
    }
    /**
     * May be null. executeBindings then clears all four texts and sets every click target to null.
     */
    @Nullable
    private RechargeViewModel payRecharge;

    @NonNull
    public final Guideline guideline;


    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout alipayRow;

    @NonNull
    public final LinearLayout wechatRow;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final RoundTextView submitButton;


    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView moneyLabel;

    @NonNull
    public final TextView businessLabel;

    @NonNull
    public final TextView orderLabel;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView businessNameText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow observable slots 0 to 3, 0x10 marks a new payRecharge, and
     * 0x20 a full rebind. Every access is inside synchronized(this), and the -1 start value lasts
     * only until invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * 4 observable slots match cases 0 to 3 in onFieldChange; 18 is the size of the bindings
     * array.
     */
    public FragmentPayRechargeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP);
        this.guideline = (Guideline) bindings[16];
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.alipayRow = (LinearLayout) bindings[7];
        this.alipayRow.setTag(null);
        this.wechatRow = (LinearLayout) bindings[6];
        this.wechatRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (RoundTextView) bindings[8];
        this.submitButton.setTag(null);
        this.titleLabel = (TextView) bindings[12];
        this.moneyLabel = (TextView) bindings[13];
        this.businessLabel = (TextView) bindings[14];

        this.orderLabel = (TextView) bindings[15];
        this.typeLabel = (TextView) bindings[17];
        this.hintText = (TextView) bindings[10];
        this.orderNoText = (TextView) bindings[2];
        this.orderNoText.setTag(null);
        this.moneyText = (TextView) bindings[5];
        this.moneyText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.businessNameText = (TextView) bindings[3];
        this.businessNameText.setTag(null);
        this.dividerOne = (View) bindings[11];
        this.dividerTwo = (View) bindings[9];
        // Stores this binding on the root for DataBindingUtil.getBinding, then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 appears in every mask of executeBindings, so assigning it covers any bits already
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.payRecharge returns false and changes nothing; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.payRecharge == variableId) {
                setPayRecharge((RechargeViewModel) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x10 matches every mask, so the next pass re-reads all commands, the listener and the four
     * fields from the new model or from null.
     */
    public void setPayRecharge(@Nullable RechargeViewModel PayRecharge) {
        this.payRecharge = PayRecharge;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.payRecharge);
        super.requestRebind();
    }
    @Nullable
    public RechargeViewModel getPayRecharge() {
        return payRecharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 money, 1 businessName, 2 orderNo, 3
        // payType.
        switch (localFieldId) {
            case 0 :
                return onChangePayRechargeMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePayRechargeBusinessName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePayRechargeOrderNo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePayRechargeType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports, sets a bit. Example:
     * money.set("50") arrives as slot 0, sets 0x1, and the next pass rewrites moneyText only.
     */
    private boolean onChangePayRechargeMoney(ObservableField<String> PayRechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayRechargeBusinessName(ObservableField<String> PayRechargeBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayRechargeOrderNo(ObservableField<String> PayRechargeOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayRechargeType(ObservableField<String> PayRechargeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes every bit set since the last pass, copying and zeroing them under the lock so
     * changes during the update are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String payRechargeMoneyGet = null;
        java.lang.String payRechargeBusinessNameGet = null;
        java.lang.String payRechargeOrderNoGet = null;
        java.lang.String payRechargeTypeGet = null;

        BindingCommand payRechargeCloseCommand = null;
        unnamed.RechargeViewModel payRecharge = this.payRecharge;
        BindingCommand payRechargePayCommand = null;
        android.view.View.OnClickListener payRechargePayTypeClickListener = null;
        android.databinding.ObservableField<java.lang.String> payRechargeMoney = null;
        android.databinding.ObservableField<java.lang.String> payRechargeBusinessName = null;
        android.databinding.ObservableField<java.lang.String> payRechargeOrderNo = null;
        android.databinding.ObservableField<java.lang.String> payRechargeType = null;

        // 0x3f is the OR of all six bits, so nothing runs when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The two commands and the listener are read only for a new model or a full rebind; a
            // field change leaves them null and skips the matching apply block, so existing click
            // handlers stay.
            if ((dirtyFlags & 0x30L) != 0) {
                if (payRecharge != null) {
                    // read payRecharge.payCommand
                    payRechargePayCommand = payRecharge.payCommand;
                    // read payRecharge.payTypeClickListener
                    payRechargePayTypeClickListener = payRecharge.payTypeClickListener;
                    // read payRecharge.closeCommand
                    payRechargeCloseCommand = payRecharge.closeCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (payRecharge != null) {
                    // read payRecharge.money
                    payRechargeMoney = payRecharge.money;
                }
                // Moves slot 0's listener to the current money field and off the previous model's
                // field; with a null model it only removes it.
                updateRegistration(0, payRechargeMoney);


                if (payRechargeMoney != null) {
                    // read payRecharge.money.get()
                    payRechargeMoneyGet = payRechargeMoney.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (payRecharge != null) {
                    // read payRecharge.businessName
                    payRechargeBusinessName = payRecharge.businessName;
                }
                updateRegistration(1, payRechargeBusinessName);


                if (payRechargeBusinessName != null) {
                    // read payRecharge.businessName.get()
                    payRechargeBusinessNameGet = payRechargeBusinessName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (payRecharge != null) {
                    // read payRecharge.orderNo
                    payRechargeOrderNo = payRecharge.orderNo;
                }
                updateRegistration(2, payRechargeOrderNo);


                if (payRechargeOrderNo != null) {
                    // read payRecharge.orderNo.get()
                    payRechargeOrderNoGet = payRechargeOrderNo.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (payRecharge != null) {
                    // read payRecharge.payType
                    payRechargeType = payRecharge.payType;
                }
                updateRegistration(3, payRechargeType);


                if (payRechargeType != null) {
                    // read payRecharge.payType.get()
                    payRechargeTypeGet = payRechargeType.get();
                }
            }
        }
        // With a null model, the close and pay commands reach ViewAdapter.onClickCommand as null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.icon, payRechargeCloseCommand, false);
            // alipayRow and wechatRow share one plain OnClickListener. Null removes any previous
            // listener.
            this.alipayRow.setOnClickListener(payRechargePayTypeClickListener);
            this.wechatRow.setOnClickListener(payRechargePayTypeClickListener);
            ViewAdapter.onClickCommand(this.submitButton, payRechargePayCommand, false);
        }
        // Example: an orderNo change sets 0x4, which matches only 0x34, so orderNoText is the one
        // view written.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, payRechargeOrderNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, payRechargeMoneyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, payRechargeTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.businessNameText, payRechargeBusinessNameGet);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching to root.
     */
    @NonNull
    public static FragmentPayRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPayRechargeViewBinding>inflate(inflater, R.layout.fragment_pay_recharge_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPayRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the root tag check below still runs.
     */
    @NonNull
    public static FragmentPayRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pay_recharge_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPayRechargeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root view's tag is exactly
     * "layout/fragment_pay_recharge_view_0".
     */
    @NonNull
    public static FragmentPayRechargeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_pay_recharge_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayRechargeViewBinding(bindingComponent, view);
    }
}
