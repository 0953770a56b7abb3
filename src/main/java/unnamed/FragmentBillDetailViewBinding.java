/*
 * Maps the bill detail layout's views and fills them from a BillDetailViewModel given through
 * setBillDetail or setVariable. Four texts come from billDetail.record and the back click from
 * billDetail.closeCommand; these are read only when the model is replaced or everything is
 * invalidated. payTypeText and payTimeText are ObservableFields that stay registered, so their
 * changes reach onFieldChange and refresh one text view each. The dirty bit mask is shared by the
 * setters, the callbacks and executeBindings, always under the object's lock.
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
import com.galnero.lww.bean.BillDetailInfo;

/**
 * Binding for fragment_bill_detail_view. It shows one bill record plus two observed texts, and
 * clicks on backImage go to closeCommand.
 */
public class FragmentBillDetailViewBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView amountText;
    @Nullable
    private BillDetailViewModel billDetail;
    @NonNull
    public final TextView createTimeLabel;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Guideline guideline;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView orderNoLabel;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView payDescriptionText;
    @NonNull
    public final TextView payMethodLabel;
    @NonNull
    public final TextView payTypeLabel;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final ImageView receiptImage;
    @NonNull
    public final TextView remarkLabel;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tradeUserLabel;
    @NonNull
    public final TextView tradeUserText;

    static {
        sViewsWithIds.put(R.id.textView100, 8);
        sViewsWithIds.put(R.id.view53, 9);
        sViewsWithIds.put(R.id.linearLayout11, 10);
        sViewsWithIds.put(R.id.imageView55, 11);
        sViewsWithIds.put(R.id.textView114, 12);
        sViewsWithIds.put(R.id.textView116, 13);
        sViewsWithIds.put(R.id.textView117, 14);
        sViewsWithIds.put(R.id.textView118, 15);
        sViewsWithIds.put(R.id.textView119, 16);
        sViewsWithIds.put(R.id.textView120, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }

    public FragmentBillDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed fields: id 0 is billDetail.payTypeText and id 1 is
        // billDetail.payTimeText.
        super(bindingComponent, root, 2);
        // There are 19 slots: 0 to 7 hold views with bound expressions and 8 to 18 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        guideline = (Guideline) bindings[18];
        backImage = (ImageView) bindings[1];
        // Only views with bound expressions get their lookup tag cleared; views found by id keep
        // theirs.
        backImage.setTag(null);
        receiptImage = (ImageView) bindings[11];
        detailsLayout = (LinearLayout) bindings[10];
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleText = (TextView) bindings[8];
        amountText = (TextView) bindings[2];
        amountText.setTag(null);
        createTimeLabel = (TextView) bindings[12];
        payMethodLabel = (TextView) bindings[13];
        payTypeLabel = (TextView) bindings[14];
        tradeUserLabel = (TextView) bindings[15];
        orderNoLabel = (TextView) bindings[16];
        remarkLabel = (TextView) bindings[17];
        payDescriptionText = (TextView) bindings[7];
        payDescriptionText.setTag(null);
        orderNoText = (TextView) bindings[4];
        orderNoText.setTag(null);
        payTypeText = (TextView) bindings[6];
        payTypeText.setTag(null);
        timeText = (TextView) bindings[5];
        timeText.setTag(null);
        tradeUserText = (TextView) bindings[3];
        tradeUserText.setTag(null);
        // Slot 9 is typed as a plain View, so no widget-specific calls are possible on it.
        dividerView = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBillDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view without a tag throws the RuntimeException below
        // rather than a NullPointerException.
        if ("layout/fragment_bill_detail_view_0".equals(view.getTag())) {
            return new FragmentBillDetailViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentBillDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bill_detail_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBillDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // No cast is needed here, because the generic return type is inferred from this method's
        // declared type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail_view, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in masks 12, 13 and 14, so everything bound is refreshed on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.billDetail != variableId) {
            variableSet = false;
        } else {
            // Any object that is not a BillDetailViewModel throws ClassCastException here. Other
            // variable ids just return false.
            setBillDetail((BillDetailViewModel) variable);
        }
        return variableSet;
    }

    @Nullable
    public BillDetailViewModel getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(@Nullable BillDetailViewModel billDetail) {
        this.billDetail = billDetail;
        synchronized (this) {
            // Bit 4 marks a replaced model; it re-reads the record and command and re-registers
            // both observed texts.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.billDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The ids match updateRegistration in executeBindings: 0 is payTypeText, handled
                // as PayDes, and 1 is payTimeText.
                return onChangeBillDetailPayDes((ObservableField) object, fieldId);
            case 1:
                return onChangeBillDetailTime((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBillDetailPayDes(ObservableField<String> billDetailPayDes, int fieldId) {
        // ObservableField value changes arrive with property id 0. Other ids are ignored and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBillDetailTime(ObservableField<String> billDetailTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1 = pay description, 2 = time, 4 = bill detail model, 8 = full rebind
    @Override
    protected void executeBindings() {
        String billDetailPayDesGet;
        String billDetailTimeGet;
        int billDetailAmount;
        BindingCommand billDetailCloseCommand;
        String billDetailOrderNo;
        String billDetailPayTypeDictText;
        String billDetailTradeUser;
        long dirtyFlags;
        int billDetailAmount2 = 0;
        String billDetailOrderNo2 = null;
        String billDetailPayTypeDictText2 = null;
        String billDetailTradeUser2 = null;
        String billDetailTimeGet2 = null;
        BindingCommand billDetailCloseCommand2 = null;
        String billDetailPayDesGet2 = null;
        BillDetailInfo.ResultBean.RecordsBean recordsBean = null;
        // Reads and clears the bits together, so changes made during this pass set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillDetailViewModel billDetail = this.billDetail;
        // 15 covers all four bits. The else branch, taken only when nothing is dirty, gives the
        // same zero and null defaults.
        if ((15 & dirtyFlags) != 0) {
            // 12 is 4 plus 8. The record is not observed, so edits inside billDetail.record appear
            // only after setBillDetail or invalidateAll.
            if ((dirtyFlags & 12) != 0) {
                if (billDetail != null) {
                    recordsBean = billDetail.record;
                }
                if (billDetail != null) {
                    billDetailCloseCommand2 = billDetail.closeCommand;
                }
                // With no model or no record, the amount stays 0 and the three strings stay null.
                // amountText then shows "0".
                if (recordsBean != null) {
                    billDetailAmount2 = recordsBean.getAmount();
                    billDetailOrderNo2 = recordsBean.getOrderNo();
                    billDetailPayTypeDictText2 = recordsBean.getPayType_dictText();
                    billDetailTradeUser2 = recordsBean.getTradeUser();
                }
            }
            // 13 is 1, 4 and 8. For example, a payTypeText change gives dirtyFlags 1: 1 & 13 is
            // nonzero, while 1 & 12 and 1 & 14 are 0, so only payDescriptionText is set.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> billDetailPayDes = billDetail != null ? billDetail.payTypeText : null;
                // Registering null when the model is null drops the listener on the previous
                // model's field.
                updateRegistration(0, billDetailPayDes);
                if (billDetailPayDes != null) {
                    billDetailPayDesGet2 = billDetailPayDes.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> billDetailTime = billDetail != null ? billDetail.payTimeText : null;
                updateRegistration(1, billDetailTime);
                if (billDetailTime != null) {
                    billDetailTimeGet2 = billDetailTime.get();
                }
            }
            // Copies the working values into the locals used by the setter blocks below.
            billDetailOrderNo = billDetailOrderNo2;
            billDetailPayTypeDictText = billDetailPayTypeDictText2;
            billDetailTradeUser = billDetailTradeUser2;
            billDetailTimeGet = billDetailTimeGet2;
            billDetailCloseCommand = billDetailCloseCommand2;
            billDetailPayDesGet = billDetailPayDesGet2;
            billDetailAmount = billDetailAmount2;
        } else {
            billDetailAmount = 0;
            billDetailCloseCommand = null;
            billDetailOrderNo = null;
            billDetailPayTypeDictText = null;
            billDetailTradeUser = null;
            billDetailTimeGet = null;
            billDetailPayDesGet = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // With no model, the command is null, and it is passed on as null.
            ViewAdapter.onClickCommand(this.backImage, billDetailCloseCommand, false);
            // The amount is a number to show, not a string resource id
            this.amountText.setText(String.valueOf(billDetailAmount));
            TextViewBindingAdapter.setText(this.orderNoText, billDetailOrderNo);
            TextViewBindingAdapter.setText(this.payTypeText, billDetailPayTypeDictText);
            TextViewBindingAdapter.setText(this.tradeUserText, billDetailTradeUser);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.payDescriptionText, billDetailPayDesGet);
        }
        // 14 is 2, 4 and 8, so a payTimeText change alone updates only timeText.
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.timeText, billDetailTimeGet);
        }
    }
}
