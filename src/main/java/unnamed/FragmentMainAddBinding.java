/*
 * Binds the fragment_main_add layout to an AddOrderViewModel held in the variable "add", and keeps
 * eight string fields of that model in step with the views. Setting the model, or a change in one
 * of its watched ObservableFields, sets a bit in a dirty mask and requests a rebind.
 * executeBindings then takes and clears that mask and pushes only the affected values into the
 * views. Text typed into the three EditTexts flows back through inverse listeners into the model
 * fields, which in turn mark their own bits dirty. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag.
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
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.view.loopview.LoopView;

/**
 * Dirty bit layout, where local field id n uses bit 1<<n: 0x1 goodsTypeHint, 0x2 fromAddress, 0x4
 * freight, 0x8 carSize, 0x10 toAddress, 0x20 remarks, 0x40 goodsWeight, 0x80 carTypeHint. Bit
 * 0x100 means the add variable was replaced and 0x200 means a full invalidation. Every refresh
 * mask ORs its own bit with 0x300, so either of the last two bits refreshes all values.
 */
public class FragmentMainAddBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; only these views are
     * looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots used here run from 15 to 40, so the array size of 41 passed to mapBindings
        // must stay above the highest slot; slots 0 to 14 hold the root and the views that carry
        // binding expressions.
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.cl_box, 16);
        sViewsWithIds.put(R.id.view10, 17);
        sViewsWithIds.put(R.id.imageView12, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.view11, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.loopView_time, 24);
        sViewsWithIds.put(R.id.view12, 25);
        sViewsWithIds.put(R.id.imageView13, 26);
        sViewsWithIds.put(R.id.view13, 27);
        sViewsWithIds.put(R.id.view14, 28);
        sViewsWithIds.put(R.id.view15, 29);
        sViewsWithIds.put(R.id.view16, 30);
        sViewsWithIds.put(R.id.imageView14, 31);
        sViewsWithIds.put(R.id.view17, 32);
        sViewsWithIds.put(R.id.textView8, 33);
        sViewsWithIds.put(R.id.textView9, 34);
        sViewsWithIds.put(R.id.textView10, 35);
        sViewsWithIds.put(R.id.textView11, 36);
        sViewsWithIds.put(R.id.textView12, 37);
        sViewsWithIds.put(R.id.textView13, 38);
        sViewsWithIds.put(R.id.textView77, 39);
        sViewsWithIds.put(R.id.view49, 40);
    }
    // views
    @NonNull
    public final ConstraintLayout clBox;
    @NonNull
    public final EditText etGoodWeight;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final LinearLayout llToAddress;
    @NonNull
    public final LinearLayout llCarType;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final LoopView loopViewTime;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final View view;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;
    @NonNull
    public final View view49;
    // variables
    @Nullable
    private AddOrderViewModel mAdd;
    // listeners
    private InverseBindingListener etGoodWeightandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etGoodWeight's text changes, once its watcher has been installed in
        // executeBindings, and copies the current text into add.goodsWeight.
        @Override
        public void onChange() {
            // Inverse of add.goodsWeight
            //         is add.goodsWeight.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoodWeight);
            // localize variables for thread safety
            // add != null
            boolean addJavaLangObjectNull = false;
            // add.goodsWeight
            android.databinding.ObservableField<java.lang.String> addGoodsWeight = null;
            // add
            AddOrderViewModel add = mAdd;
            // add.goodsWeight != null
            boolean addGoodsWeightJavaLangObjectNull = false;
            // add != null
            addJavaLangObjectNull = (add) != (null);
            // With no model set, or with a null goodsWeight field, the typed text is not stored
            // anywhere and the listener just returns.
            if (addJavaLangObjectNull) {


                addGoodsWeight = add.goodsWeight;

                addGoodsWeightJavaLangObjectNull = (addGoodsWeight) != (null);
                if (addGoodsWeightJavaLangObjectNull) {




                    // goodsWeight is registered in slot 6, so this set reaches
                    // onChangeAddGoodWeight, which sets bit 0x40; the next pass then writes the
                    // model value back into etGoodWeight.
                    addGoodsWeight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etMoney, whose text is stored in add.freight; freight is watched in slot 2,
     * bit 0x4, through onChangeAddMoney.
     */
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of add.freight
            //         is add.freight.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // add.freight
            android.databinding.ObservableField<java.lang.String> addFreight = null;
            // add.freight != null
            boolean addFreightJavaLangObjectNull = false;
            // add != null
            boolean addJavaLangObjectNull = false;
            // add
            AddOrderViewModel add = mAdd;



            // The model is read once into a local, so a concurrent setAdd cannot swap it between
            // the null check and the write.
            addJavaLangObjectNull = (add) != (null);
            if (addJavaLangObjectNull) {


                addFreight = add.freight;

                addFreightJavaLangObjectNull = (addFreight) != (null);
                if (addFreightJavaLangObjectNull) {




                    addFreight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etRemark, whose text is stored in add.remarks; remarks is watched in slot
     * 5, bit 0x20, through onChangeAddRemark.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of add.remarks
            //         is add.remarks.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // add.remarks != null
            boolean addRemarksJavaLangObjectNull = false;
            // add != null
            boolean addJavaLangObjectNull = false;
            // add.remarks
            android.databinding.ObservableField<java.lang.String> addRemarks = null;
            // add
            AddOrderViewModel add = mAdd;





            addJavaLangObjectNull = (add) != (null);
            if (addJavaLangObjectNull) {


                addRemarks = add.remarks;

                addRemarksJavaLangObjectNull = (addRemarks) != (null);
                if (addRemarksJavaLangObjectNull) {




                    addRemarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * These views are driven only by binding expressions and click commands, so they stay private;
     * tvSubmit below is the only bound view also exposed publicly.
     */
    @NonNull
    private final LinearLayout llGoodType;
    @NonNull
    private final LinearLayout llCarSize;
    @NonNull
    private final LinearLayout llFromAddress;
    @NonNull
    private final TextView tvCarSize;
    @NonNull
    private final TextView tvCarType;
    @NonNull
    private final TextView tvFromAddress;
    @NonNull
    private final TextView tvGoodType;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    private final TextView tvToAddress;
    /**
     * Root of the layout, slot 0 in the bindings array.
     */
    @NonNull
    private final ConstraintLayout clRoot;
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 8 passed to super is the number of observable slots (local ids 0 to 7) used by
     * updateRegistration and onFieldChange. mDirtyFlags starts with every bit set, but
     * invalidateAll at the end replaces that with 0x200.
     */
    public FragmentMainAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // mapBindings walks the inflated tree once and fills the 41 slots, taking slots 15 to 40
        // from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.clBox = (ConstraintLayout) bindings[16];
        this.etGoodWeight = (EditText) bindings[12];
        // Each view in slots 0 to 14 has its tag reset to null right after it is mapped.
        this.etGoodWeight.setTag(null);
        this.etMoney = (EditText) bindings[13];
        this.etMoney.setTag(null);
        this.etRemark = (EditText) bindings[14];
        this.etRemark.setTag(null);
        this.imageView = (ImageView) bindings[23];
        this.imageView12 = (ImageView) bindings[18];
        this.imageView13 = (ImageView) bindings[26];
        this.imageView14 = (ImageView) bindings[31];
        this.llToAddress = (LinearLayout) bindings[3];
        this.llToAddress.setTag(null);
        this.llCarType = (LinearLayout) bindings[6];
        this.llCarType.setTag(null);
        this.loopViewTime = (LoopView) bindings[24];
        this.textView10 = (TextView) bindings[35];
        this.textView11 = (TextView) bindings[36];
        this.textView12 = (TextView) bindings[37];
        this.textView13 = (TextView) bindings[38];
        this.textView3 = (TextView) bindings[15];
        this.textView4 = (TextView) bindings[19];
        this.textView5 = (TextView) bindings[21];
        this.textView77 = (TextView) bindings[39];
        this.textView8 = (TextView) bindings[33];
        this.textView9 = (TextView) bindings[34];
        this.view = (View) bindings[22];
        this.view10 = (View) bindings[17];
        this.view11 = (View) bindings[20];
        this.view12 = (View) bindings[25];
        this.view13 = (View) bindings[27];
        this.view14 = (View) bindings[28];
        this.view15 = (View) bindings[29];
        this.view16 = (View) bindings[30];
        this.view17 = (View) bindings[32];
        this.view49 = (View) bindings[40];
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llGoodType = (LinearLayout) bindings[10];
        this.llGoodType.setTag(null);
        this.llCarSize = (LinearLayout) bindings[8];
        this.llCarSize.setTag(null);
        this.llFromAddress = (LinearLayout) bindings[1];
        this.llFromAddress.setTag(null);
        this.tvCarSize = (TextView) bindings[9];
        this.tvCarSize.setTag(null);
        this.tvCarType = (TextView) bindings[7];
        this.tvCarType.setTag(null);
        this.tvFromAddress = (TextView) bindings[2];
        this.tvFromAddress.setTag(null);
        this.tvGoodType = (TextView) bindings[11];
        this.tvGoodType.setTag(null);
        this.tvSubmit = (TextView) bindings[5];
        this.tvSubmit.setTag(null);
        this.tvToAddress = (TextView) bindings[4];
        this.tvToAddress.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets bit 0x200, so the first pass reads every model value, hands over the click commands
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced. Nothing is lost, because every
     * refresh mask includes 0x200; for example 0x200 & 0x301 is nonzero, so goodsTypeHint is still
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that executeBindings takes to clear it, so any set
        // bit counts as pending work.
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
        if (BR.add == variableId) {
            setAdd((AddOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted. The next pass then calls updateRegistration with null for every slot and
     * leaves every read value and command null. Bit 0x100 reaches every refresh mask but not the
     * watcher install, which needs 0x200.
     */
    public void setAdd(@Nullable AddOrderViewModel Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the add property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }
    @Nullable
    public AddOrderViewModel getAdd() {
        return mAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddGoodType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddFromAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddCarSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddToAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddGoodWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification an ObservableField sends when its value is set.
     * Any other id leaves the mask unchanged and returns false.
     */
    private boolean onChangeAddGoodType(android.databinding.ObservableField<java.lang.String> AddGoodType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, add.fromAddress, sets bit 0x2.
     */
    private boolean onChangeAddFromAddress(android.databinding.ObservableField<java.lang.String> AddFromAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, add.freight, sets bit 0x4, which drives etMoney.
     */
    private boolean onChangeAddMoney(android.databinding.ObservableField<java.lang.String> AddMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, add.carSize, sets bit 0x8.
     */
    private boolean onChangeAddCarSize(android.databinding.ObservableField<java.lang.String> AddCarSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, add.toAddress, sets bit 0x10.
     */
    private boolean onChangeAddToAddress(android.databinding.ObservableField<java.lang.String> AddToAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, add.remarks, sets bit 0x20.
     */
    private boolean onChangeAddRemark(android.databinding.ObservableField<java.lang.String> AddRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, add.goodsWeight, sets bit 0x40.
     */
    private boolean onChangeAddGoodWeight(android.databinding.ObservableField<java.lang.String> AddGoodWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, add.carTypeHint, sets bit 0x80, which drives tvCarType.
     */
    private boolean onChangeAddCarType(android.databinding.ObservableField<java.lang.String> AddCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // add
        AddOrderViewModel add = mAdd;
        // add.freight.get()
        String addFreightGet = null;
        // add.remarks.get()
        String addRemarksGet = null;
        // add.goodsWeight.get()
        String addGoodsWeightGet = null;
        // add.goodsTypeHint.get()
        String addGoodsTypeHintGet = null;
        // add.selectToCommand
        BindingCommand addSelectToCommand = null;
        // add.carTypeCommand
        BindingCommand addCarTypeCommand = null;
        // add.selectFromCommand
        BindingCommand addSelectFromCommand = null;
        // add.carSizeCommand
        BindingCommand addCarSizeCommand = null;
        // add.goodTypeCommand
        BindingCommand addGoodTypeCommand = null;
        // add.submitCommand
        BindingCommand addSubmitCommand = null;
        // add.fromAddress.get()
        String addFromAddressGet = null;
        // add.toAddress.get()
        String addToAddressGet = null;
        // add.carTypeHint.get()
        String addCarTypeHintGet = null;
        // add.carSize.get()
        String addCarSizeGet = null;

        // 0x3ff covers all ten bits, so this read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: after only freight changes, the mask is 0x4. Here 0x4 & 0x301 is 0, so
            // goodsTypeHint is not read, and tvGoodType is skipped too, because its write below
            // uses the same mask. Each read mask equals its write mask, so a skipped read never
            // writes a null.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> addGoodsTypeHint = null;
                if (add != null) {
                    addGoodsTypeHint = add.goodsTypeHint;
                }
                // Moves slot 0's listener to the current model's field; passing null clears the
                // slot, so a replaced model's field no longer marks this binding dirty.
                updateRegistration(0, addGoodsTypeHint);
                if (addGoodsTypeHint != null) {
                    addGoodsTypeHintGet = addGoodsTypeHint.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated. With a null model they stay null and
            // null is handed on below.
            if ((dirtyFlags & 0x300L) != 0 && add != null) {
                addCarTypeCommand = add.carTypeCommand;
                addSelectToCommand = add.selectToCommand;
                addSelectFromCommand = add.selectFromCommand;
                addCarSizeCommand = add.carSizeCommand;
                addGoodTypeCommand = add.goodTypeCommand;
                addSubmitCommand = add.submitCommand;
            }
            // Each of the following blocks repeats the slot 0 pattern for its own slot and bit:
            // fromAddress 1, freight 2, carSize 3, toAddress 4, remarks 5, goodsWeight 6,
            // carTypeHint 7.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> addFromAddress = null;
                if (add != null) {
                    addFromAddress = add.fromAddress;
                }
                updateRegistration(1, addFromAddress);
                if (addFromAddress != null) {
                    addFromAddressGet = addFromAddress.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> addFreight = null;
                if (add != null) {
                    addFreight = add.freight;
                }
                updateRegistration(2, addFreight);
                if (addFreight != null) {
                    addFreightGet = addFreight.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> addCarSize = null;
                if (add != null) {
                    addCarSize = add.carSize;
                }
                updateRegistration(3, addCarSize);
                if (addCarSize != null) {
                    addCarSizeGet = addCarSize.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> addToAddress = null;
                if (add != null) {
                    addToAddress = add.toAddress;
                }
                updateRegistration(4, addToAddress);
                if (addToAddress != null) {
                    addToAddressGet = addToAddress.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> addRemarks = null;
                if (add != null) {
                    addRemarks = add.remarks;
                }
                updateRegistration(5, addRemarks);
                if (addRemarks != null) {
                    addRemarksGet = addRemarks.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> addGoodsWeight = null;
                if (add != null) {
                    addGoodsWeight = add.goodsWeight;
                }
                updateRegistration(6, addGoodsWeight);
                if (addGoodsWeight != null) {
                    addGoodsWeightGet = addGoodsWeight.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> addCarTypeHint = null;
                if (add != null) {
                    addCarTypeHint = add.carTypeHint;
                }
                updateRegistration(7, addCarTypeHint);
                if (addCarTypeHint != null) {
                    addCarTypeHintGet = addCarTypeHint.get();
                }
            }
        }
            // Write phase: each view is touched only when its bit, 0x100 or 0x200 is in the
            // snapshot.
            if ((dirtyFlags & 0x304L) != 0) {
                    TextViewBindingAdapter.setText(this.etMoney, addFreightGet);
            }
            // Runs only on a full invalidation, the first pass included, and connects the three
            // inverse listeners to their EditTexts. A setAdd alone sets 0x100 and leaves the
            // watchers already installed.
            if ((dirtyFlags & 0x200L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etGoodWeight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGoodWeightandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    TextViewBindingAdapter.setText(this.etRemark, addRemarksGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    TextViewBindingAdapter.setText(this.etGoodWeight, addGoodsWeightGet);
            }
            // Hands the six model commands to the five rows and the submit view, passing false as
            // the third argument each time.
            if ((dirtyFlags & 0x300L) != 0) {
                    ViewAdapter.onClickCommand(this.llToAddress, addSelectToCommand, false);
                    ViewAdapter.onClickCommand(this.llCarType, addCarTypeCommand, false);
                    ViewAdapter.onClickCommand(this.llFromAddress, addSelectFromCommand, false);
                    ViewAdapter.onClickCommand(this.llGoodType, addGoodTypeCommand, false);
                    ViewAdapter.onClickCommand(this.llCarSize, addCarSizeCommand, false);
                    ViewAdapter.onClickCommand(this.tvSubmit, addSubmitCommand, false);
            }
            // goodsTypeHint, not a goods type value, is the text shown in tvGoodType.
            if ((dirtyFlags & 0x301L) != 0) {
                    TextViewBindingAdapter.setText(this.tvGoodType, addGoodsTypeHintGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    TextViewBindingAdapter.setText(this.tvFromAddress, addFromAddressGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    TextViewBindingAdapter.setText(this.tvToAddress, addToAddressGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // carTypeHint is the text shown in tvCarType.
                    TextViewBindingAdapter.setText(this.tvCarType, addCarTypeHintGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    TextViewBindingAdapter.setText(this.tvCarSize, addCarSizeGet);
            }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentMainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater's rules: the parent supplies layout params and
     * optionally receives the inflated view.
     */
    @NonNull
    public static FragmentMainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainAddBinding>inflate(inflater, R.layout.fragment_main_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the parent's layout params are not applied, and then binds the
     * result through the tag check in bind.
     */
    @NonNull
    public static FragmentMainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root view carrying this layout's tag is accepted; any other view, including one with
     * a null tag, gets a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentMainAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainAddBinding(bindingComponent, view);
    }
}
