/*
 * Keeps the views of the fragment_oil_detail layout in step with a GasStationDetailViewModel held
 * in oilDetail. The constructor pulls views out of the inflated tree into fields and schedules a
 * first pass. After that, setOilDetail, invalidateAll and the per-field handlers behind
 * onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the model members they name, re-subscribes to each
 * ObservableField it reads, and writes texts, an image URI and click commands into the views.
 * Instances come from the static inflate and bind methods.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.fyales.tagcloud.library.TagCloudLayout;

/**
 * Binds R.layout.fragment_oil_detail to a GasStationDetailViewModel. Each dirty bit names what must be
 * re-read: 0x1–0x100 are the nine ObservableFields (local ids 0–8), 0x200 is the oilDetail
 * reference itself and 0x400 is a full rebind.
 */
public class FragmentOilDetailBinding extends ViewDataBinding  {

    /**
     * Handed to mapBindings as the table of included layouts; null, so no included layout is
     * bound.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps the R.id of each view that has no binding expression to its slot in the bindings array,
     * 15 to 31. Slots 0 to 14 are found through their layout tags instead, which is why only those
     * views later get setTag(null).
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_share, 15);
        VIEW_ID_MAP.put(R.id.imageView15, 16);
        VIEW_ID_MAP.put(R.id.guideline4, 17);
        VIEW_ID_MAP.put(R.id.textView31, 18);
        VIEW_ID_MAP.put(R.id.textView32, 19);
        VIEW_ID_MAP.put(R.id.view, 20);
        VIEW_ID_MAP.put(R.id.textView33, 21);
        VIEW_ID_MAP.put(R.id.view1, 22);
        VIEW_ID_MAP.put(R.id.imageView, 23);
        VIEW_ID_MAP.put(R.id.view2, 24);
        VIEW_ID_MAP.put(R.id.imageView24, 25);
        VIEW_ID_MAP.put(R.id.view3, 26);
        VIEW_ID_MAP.put(R.id.textView, 27);
        VIEW_ID_MAP.put(R.id.tl_tag, 28);
        VIEW_ID_MAP.put(R.id.view4, 29);
        VIEW_ID_MAP.put(R.id.textView1, 30);
        VIEW_ID_MAP.put(R.id.rv_order, 31);
    }

    @NonNull
    public final TextView oilNoText;

    @NonNull
    public final View refuelButton;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView salePriceText;

    @NonNull
    public final TextView marketPriceText;

    @NonNull
    public final TextView salesVolumeText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView stationNameText;
    /**
     * May be null. executeBindings copies it into a local once per pass and treats null as "no
     * model", so every bound text becomes null and every click command null.
     */
    @Nullable
    private GasStationDetailViewModel oilDetail;

    @NonNull
    public final Guideline guideline;


    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView decorImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView oilImage;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final LinearLayout oilNoRow;

    @NonNull
    public final RelativeLayout phoneRow;

    @NonNull
    public final RelativeLayout addressRow;



    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TagCloudLayout tagCloud;

    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    @NonNull
    public final View separatorThree;

    @NonNull
    public final View separatorFour;

    @NonNull
    public final View separatorFive;
    /**
     * Every read and write of this field happens inside synchronized(this). The -1 start value
     * sets all bits only until the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1;

    /**
     * The 9 passed to super is the number of observable slots. It matches cases 0 to 8 in
     * onFieldChange and the ids given to updateRegistration; a new observed field needs a new
     * slot, bit and case.
     */
    public FragmentOilDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // Walks the view tree once and returns 32 entries. Tagged views land at their tag index,
        // and views listed in VIEW_ID_MAP land at the mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_ID_MAP);
        this.oilNoText = (TextView) bindings[6];
        // The tag was only a marker that let mapBindings find the view; clearing it hands the tag
        // back to the app.
        this.oilNoText.setTag(null);
        this.refuelButton = (View) bindings[14];
        this.refuelButton.setTag(null);
        this.distanceText = (TextView) bindings[13];
        this.distanceText.setTag(null);
        this.guideline = (Guideline) bindings[17];
        this.imageView = (ImageView) bindings[23];
        this.decorImage = (ImageView) bindings[16];
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.phoneText = (TextView) bindings[10];
        this.phoneText.setTag(null);
        this.oilImage = (ImageView) bindings[1];
        this.oilImage.setTag(null);
        this.photoImage = (ImageView) bindings[25];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oilNoRow = (LinearLayout) bindings[5];
        this.oilNoRow.setTag(null);
        this.phoneRow = (RelativeLayout) bindings[9];
        this.phoneRow.setTag(null);
        this.addressRow = (RelativeLayout) bindings[11];
        this.addressRow.setTag(null);
        this.orderList = (RecyclerView) bindings[31];
        this.salePriceText = (TextView) bindings[7];
        this.salePriceText.setTag(null);
        this.marketPriceText = (TextView) bindings[8];
        this.marketPriceText.setTag(null);
        this.salesVolumeText = (TextView) bindings[4];
        this.salesVolumeText.setTag(null);
        this.shareIcon = (ImageView) bindings[15];
        this.titleText = (TextView) bindings[27];
        this.detailText = (TextView) bindings[30];
        this.labelOne = (TextView) bindings[18];
        this.labelTwo = (TextView) bindings[19];
        this.labelThree = (TextView) bindings[21];

        this.tagCloud = (TagCloudLayout) bindings[28];
        this.addressText = (TextView) bindings[12];
        this.addressText.setTag(null);
        this.stationNameText = (TextView) bindings[3];
        this.stationNameText.setTag(null);
        this.separatorOne = (View) bindings[20];
        this.separatorTwo = (View) bindings[22];
        this.separatorThree = (View) bindings[24];
        this.separatorFour = (View) bindings[26];
        this.separatorFive = (View) bindings[29];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets 0x400 so the first executeBindings pass fills every bound view even before a model
        // is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so any bits already
     * pending are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the flags.
     */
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
     * Returns false for any variable id other than BR.oilDetail, which leaves the binding
     * unchanged. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.oilDetail == variableId) {
                setOilDetail((GasStationDetailViewModel) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The 0x200 bit matches every mask in executeBindings, so a new model, or null, causes all
     * commands and all nine fields to be re-read on the next pass. notifyPropertyChanged tells
     * observers of this binding that BR.oilDetail changed; requestRebind schedules the pass
     * instead of binding at once.
     */
    public void setOilDetail(@Nullable GasStationDetailViewModel OilDetail) {
        this.oilDetail = OilDetail;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.oilDetail);
        super.requestRebind();
    }
    @Nullable
    public GasStationDetailViewModel getOilDetail() {
        return oilDetail;
    }

    /**
     * localFieldId is the slot number an ObservableField was registered under in executeBindings.
     * A true result tells the base class that a dirty bit was set and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOilDetailSalesVolume((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOilDetailImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOilDetailOilName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOilDetailPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeOilDetailDistance((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeOilDetailAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeOilDetailPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeOilDetailName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeOilDetailPreferentialPrice((ObservableField<String>) object, fieldId);
        }
        // An unknown slot sets nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0 counts; ObservableField.set reports its whole-value change with that id, and
     * other ids are ignored. Example: salesCountText.set("12") arrives as slot 0, sets 0x1, and
     * the next pass updates salesVolumeText alone.
     */
    private boolean onChangeOilDetailSalesVolume(ObservableField<String> OilDetailSalesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailImageUrl(ObservableField<String> OilDetailImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailOilName(ObservableField<String> OilDetailOilName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailPhone(ObservableField<String> OilDetailPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailDistance(ObservableField<String> OilDetailDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailAddress(ObservableField<String> OilDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailPrice(ObservableField<String> OilDetailPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOilDetailName(ObservableField<String> OilDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 1 << 8 = 0x100, the highest field bit; 0x200 and 0x400 above it stay
     * reserved for the model and full rebind.
     */
    private boolean onChangeOilDetailPreferentialPrice(ObservableField<String> OilDetailPreferentialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind schedule, after one or more requestRebind calls, and consumes
     * all bits collected since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped out at the end of this
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String oilDetailSalesVolumeGet = null;
        java.lang.String oilDetailImageUrlGet = null;
        java.lang.String oilDetailOilNameGet = null;
        java.lang.String oilDetailPhoneGet = null;
        java.lang.String oilDetailAddressGet = null;
        java.lang.String oilDetailDistanceGet = null;
        java.lang.String oilDetailPriceGet = null;
        java.lang.String oilDetailNameGet = null;
        java.lang.String oilDetailPreferentialPriceGet = null;
        BindingCommand onClickNavigationOilDetailOnclick = null;
        unnamed.GasStationDetailViewModel oilDetail = this.oilDetail;
        BindingCommand onPhoneClickOilDetailOnclick = null;
        BindingCommand onBackCommandOilDetailOnclick = null;
        BindingCommand onRefuelClickOilDetailOnclick = null;
        BindingCommand onContentClickOilDetailOnclick = null;
        android.databinding.ObservableField<java.lang.String> oilDetailSalesVolume = null;
        android.databinding.ObservableField<java.lang.String> oilDetailImageUrl = null;
        android.databinding.ObservableField<java.lang.String> oilDetailOilName = null;
        android.databinding.ObservableField<java.lang.String> oilDetailPhone = null;
        android.databinding.ObservableField<java.lang.String> oilDetailDistance = null;
        android.databinding.ObservableField<java.lang.String> oilDetailAddress = null;
        android.databinding.ObservableField<java.lang.String> oilDetailPrice = null;
        android.databinding.ObservableField<java.lang.String> oilDetailName = null;
        android.databinding.ObservableField<java.lang.String> oilDetailPreferentialPrice = null;

        // 0x7ff is the OR of all eleven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Commands are re-read only for a new model or a full rebind. A plain field change
            // leaves these locals null, and the matching apply block below is skipped too, so
            // existing listeners stay attached.
            if ((dirtyFlags & 0x600L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.showPopupCommand
                    onContentClickOilDetailOnclick = oilDetail.showPopupCommand;
                    // read oilDetail.inputMoneyCommand
                    onRefuelClickOilDetailOnclick = oilDetail.inputMoneyCommand;
                    // read oilDetail.callCommand
                    onPhoneClickOilDetailOnclick = oilDetail.callCommand;
                    // read oilDetail.navigateCommand
                    onClickNavigationOilDetailOnclick = oilDetail.navigateCommand;
                    // read oilDetail.closeCommand
                    onBackCommandOilDetailOnclick = oilDetail.closeCommand;
                }
            }
            // Example: 0x601 matches a salesCountText change (0x1), a new oilDetail (0x200) or a full
            // rebind (0x400). A change to any other field leaves this block alone.
            if ((dirtyFlags & 0x601L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.salesCountText
                    oilDetailSalesVolume = oilDetail.salesCountText;
                }
                // Moves slot 0's listener to the current salesCountText object, dropping the one
                // on the previous model's field; with a null model or field it just drops it, and
                // the text below stays null.
                updateRegistration(0, oilDetailSalesVolume);


                // get() may return null, and setText then receives null.
                if (oilDetailSalesVolume != null) {
                    // read oilDetail.salesCountText.get()
                    oilDetailSalesVolumeGet = oilDetailSalesVolume.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.stationImage
                    oilDetailImageUrl = oilDetail.stationImage;
                }
                updateRegistration(1, oilDetailImageUrl);


                if (oilDetailImageUrl != null) {
                    // read oilDetail.stationImage.get()
                    oilDetailImageUrlGet = oilDetailImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.selectedOilNo
                    oilDetailOilName = oilDetail.selectedOilNo;
                }
                updateRegistration(2, oilDetailOilName);


                if (oilDetailOilName != null) {
                    // read oilDetail.selectedOilNo.get()
                    oilDetailOilNameGet = oilDetailOilName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.stationPhone
                    oilDetailPhone = oilDetail.stationPhone;
                }
                updateRegistration(3, oilDetailPhone);


                if (oilDetailPhone != null) {
                    // read oilDetail.stationPhone.get()
                    oilDetailPhoneGet = oilDetailPhone.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.distanceText
                    oilDetailDistance = oilDetail.distanceText;
                }
                updateRegistration(4, oilDetailDistance);


                if (oilDetailDistance != null) {
                    // read oilDetail.distanceText.get()
                    oilDetailDistanceGet = oilDetailDistance.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.stationAddress
                    oilDetailAddress = oilDetail.stationAddress;
                }
                updateRegistration(5, oilDetailAddress);


                if (oilDetailAddress != null) {
                    // read oilDetail.stationAddress.get()
                    oilDetailAddressGet = oilDetailAddress.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.marketPriceText
                    oilDetailPrice = oilDetail.marketPriceText;
                }
                updateRegistration(6, oilDetailPrice);


                if (oilDetailPrice != null) {
                    // read oilDetail.marketPriceText.get()
                    oilDetailPriceGet = oilDetailPrice.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.stationName
                    oilDetailName = oilDetail.stationName;
                }
                updateRegistration(7, oilDetailName);


                if (oilDetailName != null) {
                    // read oilDetail.stationName.get()
                    oilDetailNameGet = oilDetailName.get();
                }
            }
            // 0x700 is 0x100 for slot 8, salePriceText, plus the model and full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0) {
                if (oilDetail != null) {
                    // read oilDetail.salePriceText
                    oilDetailPreferentialPrice = oilDetail.salePriceText;
                }
                updateRegistration(8, oilDetailPreferentialPrice);


                if (oilDetailPreferentialPrice != null) {
                    // read oilDetail.salePriceText.get()
                    oilDetailPreferentialPriceGet = oilDetailPreferentialPrice.get();
                }
            }
        }
        // With a null model, all five commands are null and are passed to
        // ViewAdapter.onClickCommand as such.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.refuelButton, onRefuelClickOilDetailOnclick, false);
            ViewAdapter.onClickCommand(this.backImage, onBackCommandOilDetailOnclick, false);
            ViewAdapter.onClickCommand(this.oilNoRow, onContentClickOilDetailOnclick, false);
            ViewAdapter.onClickCommand(this.phoneRow, onPhoneClickOilDetailOnclick, false);
            ViewAdapter.onClickCommand(this.addressRow, onClickNavigationOilDetailOnclick, false);
        }
        // Each view update uses the same mask as its read block, so a view is written only when
        // its value was re-read. Example: dirtyFlags 0x8 updates phoneText and nothing else.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, oilDetailPhoneGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ImageViewAdapter.setImageUri(this.oilImage, oilDetailImageUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, oilDetailDistanceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.oilNoText, oilDetailOilNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.salePriceText, oilDetailPreferentialPriceGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.marketPriceText, oilDetailPriceGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.salesVolumeText, oilDetailSalesVolumeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, oilDetailAddressGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.stationNameText, oilDetailNameGet);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default DataBindingComponent, optionally attaching
     * to root.
     */
    @NonNull
    public static FragmentOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOilDetailBinding>inflate(inflater, R.layout.fragment_oil_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies.
     */
    @NonNull
    public static FragmentOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_oil_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOilDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/fragment_oil_detail_0"; any other view, including one
     * with no tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static FragmentOilDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_oil_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOilDetailBinding(bindingComponent, view);
    }
}
