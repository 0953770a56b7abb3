/*
 * Connects the fragment_input_oil_money layout to a GasOrderViewModel. It pushes the view model's
 * click commands, station name and logo, pump number and amount into typed views, and writes edits
 * of the amount field back into payAmount. Changes are tracked as bits in mDirtyFlags:
 * setInputMoney and the two observed ObservableFields set bits and request a rebind, and
 * executeBindings later reads and clears those bits and refreshes only the views they touch.
 * Observation of payAmount and gunNo is (re)registered inside executeBindings, so a new view model
 * is only observed after a binding pass has run. Instances come from bind or an inflate overload,
 * which check or supply the expected layout.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class FragmentInputOilMoneyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivStationLogo;
    @NonNull
    public final android.widget.ImageView ivEnterIcon;
    @Nullable
    private GasOrderViewModel inputMoney;
    /**
     * Two-way half of the amount binding: on each text change of etMoney it copies the text into
     * inputMoney.payAmount, and does nothing when no view model is set or its payAmount is null.
     * Setting payAmount in turn marks bit 0x1, so the next pass writes the same text back into
     * etMoney.
     */
    private InverseBindingListener moneyChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to inputMoney.payAmount
            java.lang.String inputMoneyPayAmountToString = TextViewBindingAdapter.getTextString(etMoney);
            // inputMoney != null
            boolean inputMoneyJavaLangObjectNull = false;
            // inputMoney
            GasOrderViewModel inputMoney = FragmentInputOilMoneyBinding.this.inputMoney;
            // inputMoney.payAmount
            android.databinding.ObservableField<java.lang.String> inputMoneyPayAmount = null;
            // inputMoney.payAmount != null
            boolean inputMoneyPayAmountJavaLangObjectNull = false;



            inputMoneyJavaLangObjectNull = (inputMoney) != (null);
            if (inputMoneyJavaLangObjectNull) {


                inputMoneyPayAmount = inputMoney.payAmount;

                inputMoneyPayAmountJavaLangObjectNull = (inputMoneyPayAmount) != (null);
                if (inputMoneyPayAmountJavaLangObjectNull) {




                    inputMoneyPayAmount.set(inputMoneyPayAmountToString);
                }
            }
        }
    };

    static {
        // Views that only have ids are collected into slots 8 to 16 of the binding array; slots 0
        // to 7 are filled from views that carry binding tags, which is why only those get
        // setTag(null) in the constructor.
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.textView15, 9);
        sViewsWithIds.put(R.id.view48, 10);
        sViewsWithIds.put(R.id.textView20, 11);
        sViewsWithIds.put(R.id.iv_enter_icon, 12);
        sViewsWithIds.put(R.id.view51, 13);
        sViewsWithIds.put(R.id.textView108, 14);
        sViewsWithIds.put(R.id.textView109, 15);
        sViewsWithIds.put(R.id.view52, 16);
    }
    @NonNull
    private final android.widget.TextView tvGunNum;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvConfirm;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout rrlGunNum;
    @NonNull
    public final android.widget.TextView tvLabelOne;
    @NonNull
    public final android.widget.TextView tvLabelTwo;
    @NonNull
    public final android.widget.TextView tvLabelThree;
    @NonNull
    public final android.widget.TextView tvLabelFour;
    @NonNull
    public final android.widget.TextView tvStationName;
    @NonNull
    public final android.view.View viewDividerOne;
    @NonNull
    public final android.view.View viewDividerTwo;
    @NonNull
    public final android.view.View viewDividerThree;
    @NonNull
    public final android.view.View viewDividerFour;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 at once,
     * and 0x8 is part of every mask executeBindings tests, so the first pass refreshes all views
     * and attaches the text watcher.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputOilMoneyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 reserves the two observable-field slots used by updateRegistration: slot 0
        // for payAmount and slot 1 for gunNo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 17 is the total number of views collected, indices 0 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etMoney = (android.widget.EditText) bindings[6];
        this.etMoney.setTag(null);
        this.ivCancel = (android.widget.ImageView) bindings[1];
        this.ivCancel.setTag(null);
        this.ivStationLogo = (android.widget.ImageView) bindings[2];
        this.ivStationLogo.setTag(null);
        // ivEnterIcon and the other id-only views in slots 8 to 16 carry no binding tag, so no tag
        // is cleared for them.
        this.ivEnterIcon = (android.widget.ImageView) bindings[12];
        this.tvGunNum = (android.widget.TextView) bindings[5];
        this.tvGunNum.setTag(null);
        this.rtvConfirm = (com.flyco.roundview.RoundTextView) bindings[7];
        this.rtvConfirm.setTag(null);
        this.rrlGunNum = (com.flyco.roundview.RoundRelativeLayout) bindings[4];
        this.rrlGunNum.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[14];
        this.tvLabelTwo = (android.widget.TextView) bindings[15];
        this.tvLabelThree = (android.widget.TextView) bindings[9];
        this.tvLabelFour = (android.widget.TextView) bindings[11];
        this.tvStationName = (android.widget.TextView) bindings[3];
        this.tvStationName.setTag(null);
        this.viewDividerOne = (android.view.View) bindings[10];
        this.viewDividerTwo = (android.view.View) bindings[13];
        this.viewDividerThree = (android.view.View) bindings[16];
        this.viewDividerFour = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: all pending bits are replaced by 0x8, which on its own
            // still makes every section of executeBindings run, since 0xc, 0xd and 0xe all contain
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 setup bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the inputMoney variable id is accepted; any other id returns false so the caller
        // can tell this layout has no such variable.
        if (BR.inputMoney == variableId) {
            setInputMoney((GasOrderViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setInputMoney(@Nullable GasOrderViewModel InputMoney) {
        this.inputMoney = InputMoney;
        synchronized (this) {
            // Bit 0x4 stands for the view model itself and is part of the 0xc, 0xd and 0xe masks,
            // so a new view model refreshes commands, station views, amount and pump number, and
            // re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputMoney);
        // The rebind is only requested here; the views change on the next pass of executeBindings.
        super.requestRebind();
    }
    @Nullable
    public GasOrderViewModel getInputMoney() {
        return inputMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is payAmount,
        // 1 is gunNo; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputMoneyMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputMoneyGunNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputMoneyMoney(android.databinding.ObservableField<java.lang.String> InputMoneyMoney, int fieldId) {
        // Only a field id of 0 marks the amount dirty; any other id is ignored and returns false,
        // so no rebind follows from it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeInputMoneyGunNum(android.databinding.ObservableField<java.lang.String> InputMoneyGunNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks bit 0x2, which only the 0xe sections test, so the next pass refreshes tvGunNum
            // alone.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving while views are
            // being updated sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> inputMoneyMoney = null;
        java.lang.String inputMoneyMoneyInputMoneyGunNumGet = null;
        java.lang.String inputMoneyStationDataImg = null;
        java.lang.String inputMoneyStationDataRealname = null;
        com.galnero.lww.bean.GasStationDetailInfo.DataBean inputMoneyStationData = null;
        com.galnero.lww.bean.GasStationDetailInfo inputMoneyStation = null;
        BindingCommand inputMoneyShowPopCommand = null;
        java.lang.String inputMoneyMoneyInputMoneyMoneyGet = null;

        GasOrderViewModel inputMoney = this.inputMoney;
        android.databinding.ObservableField<java.lang.String> inputMoneyGunNum = null;
        BindingCommand inputMoneySubmitCommand = null;
        BindingCommand inputMoneyCloseCommand = null;

        // 0xf covers all four bits. Example: if only payAmount changed, dirtyFlags is 0x1; 0x1 &
        // 0xc is 0, so commands and station are skipped, 0x1 & 0xd is 1, so the amount is read,
        // and 0x1 & 0xe is 0, so the pump number is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // read inputMoney != null
                    boolean InputMoneyJavaLangObjectNull = false;



                    InputMoneyJavaLangObjectNull = (inputMoney) != (null);
                    if (InputMoneyJavaLangObjectNull) {








                        inputMoneyShowPopCommand = inputMoney.showPopCommand;
                        inputMoneySubmitCommand = inputMoney.submitCommand;
                        inputMoneyCloseCommand = inputMoney.closeCommand;

                        // read inputMoney.station
                        inputMoneyStation = inputMoney.station;

                    }



                    // read inputMoney.station != null
                    boolean inputMoneyStationJavaLangObjectNull = false;



                    // Each step of the station, data, realname/img chain is null-checked; a null
                    // at any level leaves name and logo null, and those nulls are still pushed to
                    // tvStationName and ivStationLogo below.
                    inputMoneyStationJavaLangObjectNull = (inputMoneyStation) != (null);
                    if (inputMoneyStationJavaLangObjectNull) {




                        inputMoneyStationData = inputMoneyStation.getData();


                        // read inputMoney.station.data != null
                        boolean inputMoneyStationDataJavaLangObjectNull = false;



                        inputMoneyStationDataJavaLangObjectNull = (inputMoneyStationData) != (null);
                        if (inputMoneyStationDataJavaLangObjectNull) {




                            inputMoneyStationDataRealname = inputMoneyStationData.getRealname();
                            inputMoneyStationDataImg = inputMoneyStationData.getImg();
                        }
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (inputMoney != null) {
                        // read inputMoney.payAmount
                        inputMoneyMoney = inputMoney.payAmount;
                    }
                    // Registration runs even when inputMoneyMoney is null, which stops observing a
                    // previous view model's payAmount; with a non-null field it starts listening,
                    // so later set calls mark bit 0x1 through slot 0.
                    updateRegistration(0, inputMoneyMoney);


                    if (inputMoneyMoney != null) {
                        // read inputMoney.payAmount.get()
                        inputMoneyMoneyInputMoneyMoneyGet = inputMoneyMoney.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (inputMoney != null) {
                        // read inputMoney.gunNo
                        inputMoneyGunNum = inputMoney.gunNo;
                    }
                    // Same as for payAmount, but in slot 1, whose changes mark bit 0x2.
                    updateRegistration(1, inputMoneyGunNum);


                    if (inputMoneyGunNum != null) {
                        // read inputMoney.gunNo.get()
                        inputMoneyMoneyInputMoneyGunNumGet = inputMoneyGunNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the current payAmount text into etMoney; a null value is passed on as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, inputMoneyMoneyInputMoneyMoneyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only when bit 0x8 is set, meaning the first pass or a pass
            // after invalidateAll; passes caused by data changes skip it, and moneyChangeListener
            // is the only callback supplied.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyChangeListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Click handlers are re-bound with the view model's commands; without a view model
            // they get null commands.
            ViewAdapter.onClickCommand(this.ivCancel, inputMoneyCloseCommand, false);
            ImageViewAdapter.setImageUri(this.ivStationLogo, inputMoneyStationDataImg, 0, 0);
            ViewAdapter.onClickCommand(this.rtvConfirm, inputMoneySubmitCommand, false);
            ViewAdapter.onClickCommand(this.rrlGunNum, inputMoneyShowPopCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, inputMoneyStationDataRealname);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGunNum, inputMoneyMoneyInputMoneyGunNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputMoney.payAmount
        flag 1 (0x2L): inputMoney.gunNo
        flag 2 (0x4L): inputMoney
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentInputOilMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent; the one taking a
        // parent delegates to DataBindingUtil, which builds this binding for the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInputOilMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInputOilMoneyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnero.lww.R.layout.fragment_input_oil_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInputOilMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInputOilMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view, so the returned
        // root is detached.
        return bind(inflater.inflate(com.galnero.lww.R.layout.fragment_input_oil_money, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInputOilMoneyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInputOilMoneyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view, including one with
        // no tag, makes bind throw a RuntimeException.
        if (!"layout/fragment_input_oil_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInputOilMoneyBinding(bindingComponent, view);
    }
}
