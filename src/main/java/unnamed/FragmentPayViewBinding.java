/*
 * Binds the views of the fragment_pay_view layout to a PaymentViewModel through Android data
 * binding. The constructor maps the inflated views into fields and marks everything dirty. setPay
 * and the seven field-change callbacks set bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the observable
 * fields whose bits (or the model or full-rebind bit) are set, and re-registers listeners on them.
 * It then writes their text and the click handlers to the views. The static factories either
 * inflate the layout or wrap an existing root whose tag names this layout.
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

public class FragmentPayViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No other layouts are included, so mapBindings has nothing to descend into beyond this
        // root.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array. Slots 0-13 are the bound views, found by tag, and slots 14-28 are these, which is
        // why mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.cl_pay_navigation, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.view46, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.textView103, 20);
        sViewsWithIds.put(R.id.textView104, 21);
        sViewsWithIds.put(R.id.textView105, 22);
        sViewsWithIds.put(R.id.textView106, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.ll_platform_preferential, 26);
        sViewsWithIds.put(R.id.view1, 27);
        sViewsWithIds.put(R.id.textView112, 28);
    }

    @NonNull
    public final ConstraintLayout clPayNavigation;
    @NonNull
    public final ImageView ivPayBack;
    @NonNull
    public final LinearLayout llPayAlipay;
    @NonNull
    public final LinearLayout llPayBalance;
    @NonNull
    public final LinearLayout llPlatformPreferential;
    @NonNull
    public final LinearLayout llPayReward;
    @NonNull
    public final LinearLayout llPayWechat;
    @NonNull
    public final TextView tvPayTitle;
    @NonNull
    public final TextView tvPayAmountUnit;
    @NonNull
    public final TextView tvPayRewardTitle;
    @NonNull
    public final TextView tvPayRewardValue;
    @NonNull
    public final TextView tvPayRewardLabel;
    @NonNull
    public final TextView tvPayRealPrice;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPayRewardAble;
    @NonNull
    public final TextView tvPayTip;
    @NonNull
    public final TextView tvPayTotalAmount;
    @NonNull
    public final TextView tvPayOilType;
    @NonNull
    public final TextView tvPayGasStationName;
    @NonNull
    public final View vPayDivider1;
    @NonNull
    public final View vPayDivider2;
    @NonNull
    public final View vPayDivider3;
    @NonNull
    public final View vPayDivider4;
    @NonNull
    public final View vPayDivider5;
    // bits 0-6 mark the observed fields of the model, bit 7 the model itself, bit 8 a full rebind
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout clPayRoot;
    @NonNull
    private final TextView tvPayBalance;
    @NonNull
    private final RoundTextView rtvPayButton;
    @NonNull
    private final TextView tvPayPlatformPreferential;
    @NonNull
    private final TextView tvPayReward;
    /**
     * The current model; it may be null, in which case executeBindings writes null text to every
     * bound text view and null handlers to the clickable views.
     */
    @Nullable
    private PaymentViewModel pay;

    public FragmentPayViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable fields this binding can watch at once; it matches
        // local ids 0-6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Every bit is set until invalidateAll at the end of the constructor narrows the value to
        // the full-rebind bit.
        this.dirtyFlags = -1L;
        // Fills the 29-slot array by walking the view tree from root: tagged views land at their
        // tag index, the others at the slot given by sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.clPayNavigation = (ConstraintLayout) bindings[16];
        this.ivPayBack = (ImageView) bindings[1];
        // Clearing the binding tag frees the view's tag for other use once the view has been
        // located; views without a binding expression keep theirs.
        this.ivPayBack.setTag(null);
        this.llPayAlipay = (LinearLayout) bindings[13];
        this.llPayAlipay.setTag(null);
        this.llPayBalance = (LinearLayout) bindings[10];
        this.llPayBalance.setTag(null);
        this.llPlatformPreferential = (LinearLayout) bindings[26];
        this.llPayReward = (LinearLayout) bindings[8];
        this.llPayReward.setTag(null);
        this.llPayWechat = (LinearLayout) bindings[12];
        this.llPayWechat.setTag(null);
        this.clPayRoot = (ConstraintLayout) bindings[0];
        this.clPayRoot.setTag(null);
        this.tvPayBalance = (TextView) bindings[11];
        this.tvPayBalance.setTag(null);
        this.rtvPayButton = (RoundTextView) bindings[3];
        this.rtvPayButton.setTag(null);
        this.tvPayPlatformPreferential = (TextView) bindings[7];
        this.tvPayPlatformPreferential.setTag(null);
        this.tvPayReward = (TextView) bindings[9];
        this.tvPayReward.setTag(null);
        this.tvPayTitle = (TextView) bindings[25];
        this.tvPayAmountUnit = (TextView) bindings[20];
        this.tvPayRewardTitle = (TextView) bindings[21];
        this.tvPayRewardValue = (TextView) bindings[22];
        this.tvPayRewardLabel = (TextView) bindings[23];
        this.tvPayRealPrice = (TextView) bindings[28];
        this.tvPayMoney = (TextView) bindings[2];
        this.tvPayMoney.setTag(null);
        this.tvPayRewardAble = (TextView) bindings[15];
        this.tvPayTip = (TextView) bindings[17];
        this.tvPayTotalAmount = (TextView) bindings[6];
        this.tvPayTotalAmount.setTag(null);
        this.tvPayOilType = (TextView) bindings[5];
        this.tvPayOilType.setTag(null);
        this.tvPayGasStationName = (TextView) bindings[4];
        this.tvPayGasStationName.setTag(null);
        this.vPayDivider1 = (View) bindings[19];
        this.vPayDivider2 = (View) bindings[27];
        this.vPayDivider3 = (View) bindings[24];
        this.vPayDivider4 = (View) bindings[18];
        this.vPayDivider5 = (View) bindings[14];
        // Links this binding to the root view, so DataBindingUtil can later return it for that
        // view.
        this.setRootTag(root);
        // Schedules the first pass of executeBindings, so the views are filled even if setPay is
        // never called.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentPayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPayViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, then goes through bind, which checks
        // the root tag.
        return FragmentPayViewBinding.bind(inflater.inflate(R.layout.fragment_pay_view, null, false), component);
    }

    @NonNull
    public static FragmentPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentPayViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class for this layout id and returns it, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pay_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayViewBinding bind(@NonNull View view) {
        return FragmentPayViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root's tag must name this layout; any other tag, including null, throws rather than
        // mapping views of a different layout into these fields.
        if (!"layout/fragment_pay_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentPayViewBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet no pending work is lost: every mask tested in
            // executeBindings includes 256, so this one bit re-reads the model, all seven fields
            // and the click handlers.
            this.dirtyFlags = 256;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setPay, field change or invalidateAll until executeBindings
            // resets the flags to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the pay variable belongs to this layout. A false result tells the caller the id is
        // unknown here; a value that is not a PaymentViewModel throws ClassCastException on the
        // cast.
        if (BR.pay == variableId) {
            this.setPay((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPay(@Nullable PaymentViewModel Pay) {
        this.pay = Pay;
        synchronized (this) {
            // Bit 7 (128) is part of every field mask and of the click-handler mask 384, so a new
            // model causes every field to be re-read and every view to be rewritten.
            this.dirtyFlags |= 128;
        }
        // Tells listeners registered on this binding that its pay property changed. The next line
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.pay);
        super.requestRebind();
    }

    @Nullable
    public PaymentViewModel getPay() {
        return this.pay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        // The localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // deductAmount, 1 balanceLabel, 2 title, 3 payAmount, 4 rewardAmount, 5 detail, 6
        // totalAmount. An id outside 0-6 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0: {
                sDynDataDep = this.onChangePayPlatformPreferential((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                sDynDataDep = this.onChangePayBalanceTv((ObservableField<String>) object, fieldId);
                break;
            }
            case 2: {
                sDynDataDep = this.onChangePayGasStationName((ObservableField<String>) object, fieldId);
                break;
            }
            case 3: {
                sDynDataDep = this.onChangePayRealPay((ObservableField<String>) object, fieldId);
                break;
            }
            case 4: {
                sDynDataDep = this.onChangePayRewardAble((ObservableField<String>) object, fieldId);
                break;
            }
            case 5: {
                sDynDataDep = this.onChangePayOilType((ObservableField<String>) object, fieldId);
                break;
            }
            case 6: {
                sDynDataDep = this.onChangePayMoney((ObservableField<String>) object, fieldId);
                break;
            }
        }
        return sDynDataDep;
    }

    private boolean onChangePayPlatformPreferential(ObservableField<String> PayPlatformPreferential, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        // A fieldId of 0 is BR._all, the whole-value change an ObservableField reports from set.
        // Only then is the field's bit set and true returned, so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangePayBalanceTv(ObservableField<String> PayBalanceTv, int fieldId) {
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

    private boolean onChangePayGasStationName(ObservableField<String> PayGasStationName, int fieldId) {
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

    private boolean onChangePayRealPay(ObservableField<String> PayRealPay, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangePayRewardAble(ObservableField<String> PayRewardAble, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is 16, bit 4; the next two methods use bits 5 and 6 (0x20, 0x40) in the
                // same way.
                this.dirtyFlags |= 0x10;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangePayOilType(ObservableField<String> PayOilType, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    private boolean onChangePayMoney(ObservableField<String> PayMoney, int fieldId) {
        boolean sDynDataDep;
        sDynDataDep = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            sDynDataDep = true;
        }
        return sDynDataDep;
    }

    @Override
    protected void executeBindings() {
        long DPM;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a change arriving
            // while the views are being written sets fresh bits and gets its own later pass
            // instead of being cleared unseen.
            DPM = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingCommand closeBack = null;
        String PayPlatformPreferentialJavaLangStringGetPayPlatformPreferential = null;
        // 511 covers bits 0-8, so the model is read only when at least one bit is pending.
        long DPM2 = DPM & 511L;
        String PayBalanceTvJavaLangStringGetPayBalanceTv = null;
        String PayGasStationNameJavaLangStringGetPayGasStationName = null;
        PaymentViewModel Pay = this.pay;
        BindingCommand choicePay = null;
        String PayTotalMoneyJavaLangStringGetPayTotalMoney2 = null;
        View.OnClickListener typeClickListener = null;
        String PayOilDetailJavaLangStringGetPayOilDetail = null;
        String PayRewardAbleJavaLangStringGetPayRewardAble = null;
        String PayOilTypeJavaLangStringGetPayOilType = null;
        BindingCommand confirmPay = null;
        if (DPM2 != 0) {
            // 384 is the model bit (128) plus the full-rebind bit (256). The commands and the
            // listener are read only when the model is replaced or everything is invalidated, and
            // stay null when Pay is null.
            if ((DPM & 384L) != 0 && Pay != null) {
                closeBack = Pay.closeCommand;
                choicePay = Pay.rewardCommand;
                confirmPay = Pay.payCommand;
                typeClickListener = Pay.typeClickListener;
            }
            // Each field mask is 384 plus that field's own bit: 385 for bit 0, 386 for bit 1, 388
            // for bit 2, 392 for bit 3, 400 for bit 4, 416 for bit 5 and 448 for bit 6. For
            // example, a change to rewardAmount sets 16. Since 16 & 400 is nonzero and 16 & 384 is
            // zero, only that field is read and the click handlers stay as they are.
            if ((DPM & 385L) != 0) {
                ObservableField<String> PayPlatformPreferential;
                if (Pay != null) {
                    PayPlatformPreferential = Pay.deductAmount;
                } else {
                    PayPlatformPreferential = null;
                }
                // Moves slot 0's listener onto the current deductAmount field and drops the one on
                // any earlier field. A null field just clears the slot, so a replaced model's old
                // fields stop setting bits here.
                this.updateRegistration(0, PayPlatformPreferential);
                if (PayPlatformPreferential != null) {
                    PayPlatformPreferentialJavaLangStringGetPayPlatformPreferential = PayPlatformPreferential.get();
                }
            }
            if ((DPM & 386L) != 0) {
                ObservableField<String> PayBalanceTv;
                if (Pay != null) {
                    PayBalanceTv = Pay.balanceLabel;
                } else {
                    PayBalanceTv = null;
                }
                // Slot 1 follows balanceLabel in the same way; slots 2-6 below follow title,
                // payAmount, rewardAmount, detail and totalAmount.
                this.updateRegistration(1, PayBalanceTv);
                if (PayBalanceTv != null) {
                    PayBalanceTvJavaLangStringGetPayBalanceTv = PayBalanceTv.get();
                }
            }
            if ((DPM & 388L) != 0) {
                ObservableField<String> PayGasStationName;
                if (Pay != null) {
                    PayGasStationName = Pay.title;
                } else {
                    PayGasStationName = null;
                }
                this.updateRegistration(2, PayGasStationName);
                if (PayGasStationName != null) {
                    PayGasStationNameJavaLangStringGetPayGasStationName = PayGasStationName.get();
                }
            }
            if ((DPM & 392L) != 0) {
                ObservableField<String> PayTotalMoney;
                if (Pay != null) {
                    PayTotalMoney = Pay.payAmount;
                } else {
                    PayTotalMoney = null;
                }
                this.updateRegistration(3, PayTotalMoney);
                if (PayTotalMoney != null) {
                    PayTotalMoneyJavaLangStringGetPayTotalMoney2 = PayTotalMoney.get();
                }
            }
            if ((DPM & 400L) != 0) {
                ObservableField<String> PayRewardAble;
                if (Pay != null) {
                    PayRewardAble = Pay.rewardAmount;
                } else {
                    PayRewardAble = null;
                }
                this.updateRegistration(4, PayRewardAble);
                if (PayRewardAble != null) {
                    PayRewardAbleJavaLangStringGetPayRewardAble = PayRewardAble.get();
                }
            }
            if ((DPM & 416L) != 0) {
                ObservableField<String> PayOilType;
                if (Pay != null) {
                    PayOilType = Pay.detail;
                } else {
                    PayOilType = null;
                }
                this.updateRegistration(5, PayOilType);
                if (PayOilType != null) {
                    PayOilTypeJavaLangStringGetPayOilType = PayOilType.get();
                }
            }
            if ((DPM & 448L) != 0) {
                ObservableField<String> PayOilDetail;
                if (Pay != null) {
                    PayOilDetail = Pay.totalAmount;
                } else {
                    PayOilDetail = null;
                }
                this.updateRegistration(6, PayOilDetail);
                if (PayOilDetail != null) {
                    PayOilDetailJavaLangStringGetPayOilDetail = PayOilDetail.get();
                }
            }
        }
        // The three payment-type rows share one listener. When Pay is null they receive null
        // listeners, and the command views get null commands passed to ViewAdapter.
        if ((DPM & 384L) != 0) {
            ViewAdapter.onClickCommand(this.ivPayBack, closeBack, false);
            this.llPayAlipay.setOnClickListener(typeClickListener);
            this.llPayBalance.setOnClickListener(typeClickListener);
            ViewAdapter.onClickCommand(this.llPayReward, choicePay, false);
            this.llPayWechat.setOnClickListener(typeClickListener);
            ViewAdapter.onClickCommand(this.rtvPayButton, confirmPay, false);
        }
        if ((DPM & 386L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // shown text, so a rebind with unchanged values causes no redraw.
            TextViewBindingAdapter.setText(this.tvPayBalance, PayBalanceTvJavaLangStringGetPayBalanceTv);
        }
        if ((DPM & 385L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayPlatformPreferential, PayPlatformPreferentialJavaLangStringGetPayPlatformPreferential);
        }
        if ((DPM & 400L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayReward, PayRewardAbleJavaLangStringGetPayRewardAble);
        }
        if ((DPM & 392L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayMoney, PayTotalMoneyJavaLangStringGetPayTotalMoney2);
        }
        if ((DPM & 448L) != 0) {
            // tvPayTotalAmount shows totalAmount (bit 6, mask 448); tvPayOilType below shows
            // detail (mask 416) and tvPayGasStationName shows title (mask 388).
            TextViewBindingAdapter.setText(this.tvPayTotalAmount, PayOilDetailJavaLangStringGetPayOilDetail);
        }
        if ((DPM & 416L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayOilType, PayOilTypeJavaLangStringGetPayOilType);
        }
        if ((DPM & 388L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayGasStationName, PayGasStationNameJavaLangStringGetPayGasStationName);
        }
    }
}
