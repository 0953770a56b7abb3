/*
 * Connects fragment_money_packet to a BalanceViewModel in both directions: moneyText shows
 * moneyPacket.money, and edits to that text are written back into the same field through an
 * inverse listener. Four views run the model's close, recharge, noOp and bill commands on click.
 * The money field is observed in slot 0, so a new value sets bit 0x1 and reruns the reads and the
 * text. A new model sets 0x2, and invalidateAll sets 0x4 for a full pass that also installs the
 * text watcher. The static factories check the root tag and call the constructor, which maps the
 * views and schedules the first pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

public class MoneyPacketBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views with no binding expression are found by id and stored in slots 6 to 10,
        // after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.linearLayout10, 10);
        sViewsWithIds.put(R.id.iv_head_bg, 6);
        sViewsWithIds.put(R.id.textView100, 7);
        sViewsWithIds.put(R.id.textView102, 8);
        sViewsWithIds.put(R.id.view36, 9);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RoundTextView roundTextView1;
    @NonNull
    public final RoundTextView roundTextView2;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView billText;
    @NonNull
    public final View dividerView;
    // variables
    @Nullable
    private BalanceViewModel mMoneyPacket;
    // Inverse Binding Event Handlers
    private InverseBindingListener moneyTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when moneyText's text changes, once setTextWatcher in executeBindings has installed
        // this listener. It reads the current text as a String and writes it into
        // moneyPacket.money.
        @Override
        public void onChange() {
            // Inverse of moneyPacket.money.get()
            //         is moneyPacket.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(moneyText);
            // localize variables for thread safety
            // moneyPacket
            BalanceViewModel viewModel = mMoneyPacket;
            // moneyPacket != null
            boolean viewModelJavaLangObjectNull = false;
            // moneyPacket.money
            android.databinding.ObservableField<java.lang.String> viewModelMoneyPacketMoney = null;
            // moneyPacket.money != null
            boolean viewModelMoneyPacketMoneyJavaLangObjectNull = false;



            // If the model or its money field is null, the edited text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoneyPacketMoney = viewModel.money;

                viewModelMoneyPacketMoneyJavaLangObjectNull = (viewModelMoneyPacketMoney) != (null);
                if (viewModelMoneyPacketMoneyJavaLangObjectNull) {




                    // Setting the field notifies its registered observer, which marks bit 0x1 and
                    // schedules executeBindings to push the value back into moneyText.
                    viewModelMoneyPacketMoney.set(callbackArg_0);
                }
            }
        }
    };

    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, which still passes every mask in executeBindings, so all
                // blocks run, including the watcher installation.
                mDirtyFlags = 0x4L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.moneyPacket is accepted; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.moneyPacket == variableId) {
            setMoneyPacket((BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoneyPacket(@Nullable BalanceViewModel MoneyPacket) {
        // Stored before the bit is set, so the requested pass sees the new model. Bit 0x2 reruns
        // the reads, the clicks and the text, but does not reinstall the watcher.
        this.mMoneyPacket = MoneyPacket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moneyPacket);
        super.requestRebind();
    }
    @Nullable
    public BalanceViewModel getMoneyPacket() {
        return mMoneyPacket;
    }

    public MoneyPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: slot 0 holds moneyPacket.money.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        // Tags on the views found through their binding tags are cleared, while views found by id
        // keep theirs.
        this.backImage.setTag(null);
        this.headImage = (ImageView) bindings[6];
        this.linearLayout = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundTextView1 = (RoundTextView) bindings[3];
        this.roundTextView1.setTag(null);
        this.roundTextView2 = (RoundTextView) bindings[4];
        this.roundTextView2.setTag(null);
        this.labelText = (TextView) bindings[7];
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.billText = (TextView) bindings[5];
        this.billText.setTag(null);
        this.dividerView = (View) bindings[9];
        setRootTag(root);
        // Schedules the first pass so that the clicks, the text and the watcher are set up before
        // any model is given.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the money field, is registered, so any other local id is ignored. A true
        // result makes the base class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMoneyPacketMoney((ObservableField) object, fieldId);
    }
    private boolean onChangeMoneyPacketMoney(ObservableField<String> MoneyPacketMoney, int fieldId) {
        // Only field id 0 marks the money value dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during this pass as a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelNoOpCommand = null;
        BindingCommand viewModelBillCommand = null;
        java.lang.String viewModelMoneyPacketMoneyGet = null;
        BindingCommand viewModelCloseCommand = null;
        BalanceViewModel viewModelMoneyPacket = mMoneyPacket;
        android.databinding.ObservableField<java.lang.String> viewModelMoneyPacketMoney = null;
        BindingCommand viewModelRechargeCommand = null;


        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the four commands stay null and are passed on as null.
                if (viewModelMoneyPacket != null) {
                    // read moneyPacket.noOpCommand
                    viewModelNoOpCommand = viewModelMoneyPacket.noOpCommand;
                    // read moneyPacket.billCommand
                    viewModelBillCommand = viewModelMoneyPacket.billCommand;
                    // read moneyPacket.closeCommand
                    viewModelCloseCommand = viewModelMoneyPacket.closeCommand;
                    // read moneyPacket.rechargeCommand
                    viewModelRechargeCommand = viewModelMoneyPacket.rechargeCommand;
                }


                if (viewModelMoneyPacket != null) {
                    // read moneyPacket.money
                    viewModelMoneyPacketMoney = viewModelMoneyPacket.money;
                }
                // Moves the observer to the current money field, so replacing the model stops
                // tracking the old field's changes.
                updateRegistration(0, viewModelMoneyPacketMoney);


                // The displayed text is null when the model or its money field is null.
                if (viewModelMoneyPacketMoney != null) {
                    // read moneyPacket.money.get()
                    viewModelMoneyPacketMoneyGet = viewModelMoneyPacketMoney.get();
                }
        }
        // Example: typing into moneyText sets the field and leaves dirty as 0x1, and 0x1 & 0x6 is
        // 0, so the four click handlers stay as they are, while 0x1 & 0x7 is nonzero and the text
        // is set again below.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.backImage, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.roundTextView1, viewModelRechargeCommand, false);
            ViewAdapter.onClickCommand(this.roundTextView2, viewModelNoOpCommand, false);
            ViewAdapter.onClickCommand(this.billText, viewModelBillCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.moneyText, viewModelMoneyPacketMoneyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full pass. The listener reads mMoneyPacket each
            // time it fires, so it follows later setMoneyPacket calls without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.moneyText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, moneyTextandroidTextAttrChanged);
        }
    }
    @NonNull
    public static MoneyPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default binding component. The attachToRoot forms inflate
        // through DataBindingUtil, and the others inflate with no parent and pass through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoneyPacketBinding>inflate(inflater, R.layout.fragment_money_packet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoneyPacketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_money_packet, null, false), bindingComponent);
    }
    @NonNull
    public static MoneyPacketBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyPacketBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag is rejected with a RuntimeException before any
        // cast in the constructor.
        if (!"layout/fragment_money_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoneyPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): moneyPacket.money
        flag 1 (0x2L): moneyPacket
        flag 2 (0x4L): null
    flag mapping end*/
}
