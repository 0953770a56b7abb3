/*
 * Keeps the views of fragment_good_detail_view in step with a TransportDetailViewModel. Nine
 * ObservableField strings fill an avatar image and eight text views, and two BindingCommands drive
 * clicks on a close image and a call text. Each source owns one bit in mDirtyFlags. setGoodDetail,
 * invalidateAll and the field-change handlers set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose masks match. The two
 * MapView fields are only looked up by id and exposed, never bound; until a model is set, every
 * bound view receives null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds fragment_good_detail_view to a TransportDetailViewModel: owner, addresses, car and goods texts, two maps.
 */
public class FragmentGoodDetailViewBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have an id but no binding expression. The two map views land at slots 12 and
        // 13 of the bindings array, after the twelve tagged views at slots 0 to 11.
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.secondMapView, 13);
    }
    // views
    @NonNull
    public final MapView mapView;
    /**
     * The root and the tagged children are private because only executeBindings writes to them.
     * Each numeric suffix matches the view's slot in the bindings array filled by the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RoundedImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    public final MapView secondMapView;
    // variables
    @Nullable
    private TransportDetailViewModel mGoodDetail;

    /**
     * The root's tag must already have been checked by bind. The 9 passed to super reserves one
     * listener slot for each ObservableField that executeBindings registers; slots 0 to 8 match
     * the cases of onFieldChange.
     */
    public FragmentGoodDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // mapBindings walks the tree once and fills 14 slots. Tagged views are cast from slots 0
        // to 11 and their tags cleared, so the binding markers do not stay on the live views; the
        // map views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mapView = (MapView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.secondMapView = (MapView) bindings[13];
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x400 and requests the
        // first bind. Every mask in executeBindings contains that bit, so every view is written
        // once even before a model is set.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, dropping any pending bits. Bit 10 alone is enough because
     * every mask tested in executeBindings includes 0x400, so the next pass re-reads all nine
     * fields and both commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any bit is raised until executeBindings clears the whole word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.goodDetail id is accepted; any other id returns false and leaves the state
     * unchanged. A value of the wrong type for that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodDetail == variableId) {
            setGoodDetail((TransportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then raises bit 9 under the lock. Bit 9 is in every per-field mask,
     * so replacing the model re-reads all nine fields, moves their listeners and rebinds both
     * click commands. Null is accepted and clears every bound view on the next pass.
     */
    public void setGoodDetail(@Nullable TransportDetailViewModel GoodDetail) {
        this.mGoodDetail = GoodDetail;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.goodDetail);
        super.requestRebind();
    }
    @Nullable
    public TransportDetailViewModel getGoodDetail() {
        return mGoodDetail;
    }

    /**
     * Dispatch target for the listeners attached by updateRegistration. localFieldId is the slot
     * number passed there, 0 to 8, which matches flag bits 0 to 8. Unknown slots return false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodDetailPhotoUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodDetailUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoodDetailPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGoodDetailFromAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGoodDetailFromAddressDetail((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGoodDetailToAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeGoodDetailToAddressDetail((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGoodDetailCarInfo((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeGoodDetailGoodsInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below acts only when fieldId equals BR._all. It then ORs in its own bit and
     * returns true so a rebind follows; any other fieldId returns false. For example, a change on
     * slot 1 raises 0x2, and the next pass runs only the 0x602 blocks, touching mboundView3 alone.
     */
    private boolean onChangeGoodDetailPhotoUrl(ObservableField<String> GoodDetailPhotoUrl, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailUserName(ObservableField<String> GoodDetailUserName, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailPhone(ObservableField<String> GoodDetailPhone, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailFromAddress(ObservableField<String> GoodDetailFromAddress, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailFromAddressDetail(ObservableField<String> GoodDetailFromAddressDetail, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailToAddress(ObservableField<String> GoodDetailToAddress, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailToAddressDetail(ObservableField<String> GoodDetailToAddressDetail, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodDetailCarInfo(ObservableField<String> GoodDetailCarInfo, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest field bit. Combined with bits 9 and 10 it forms mask 0x700, the gate
     * for mboundView11.
     */
    private boolean onChangeGoodDetailGoodsInfo(ObservableField<String> GoodDetailGoodsInfo, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the pass works from the copy. A change
     * arriving mid-pass therefore raises fresh bits and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one instance.
        TransportDetailViewModel goodDetail = mGoodDetail;
        // Every local starts as null. A skipped read block leaves its local unused, because the
        // matching view write below is gated by the same mask.
        BindingCommand goodDetailCloseCommand = null;
        BindingCommand goodDetailCallCommand = null;
        ObservableField<String> goodDetailPhotoUrl = null;
        String goodDetailPhotoUrlGet = null;
        ObservableField<String> goodDetailUserName = null;
        String goodDetailUserNameGet = null;
        ObservableField<String> goodDetailPhone = null;
        String goodDetailPhoneGet = null;
        ObservableField<String> goodDetailFromAddress = null;
        String goodDetailFromAddressGet = null;
        ObservableField<String> goodDetailFromAddressDetail = null;
        String goodDetailFromAddressDetailGet = null;
        ObservableField<String> goodDetailToAddress = null;
        String goodDetailToAddressGet = null;
        ObservableField<String> goodDetailToAddressDetail = null;
        String goodDetailToAddressDetailGet = null;
        ObservableField<String> goodDetailCarInfo = null;
        String goodDetailCarInfoGet = null;
        ObservableField<String> goodDetailGoodsInfo = null;
        String goodDetailGoodsInfoGet = null;

        // 0x7ff covers all eleven bits. Each inner block runs only when its own field bit, bit 9
        // (new model) or bit 10 (full invalidation) is set; for example, 0x601 = 0x400 | 0x200 |
        // 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.photoUrl
                        goodDetailPhotoUrl = goodDetail.photoUrl;
                    }
                    // This runs even when goodDetail is null, so slot 0 follows whatever field the
                    // current model holds. A replaced model's old field then no longer feeds bit
                    // 0.
                    updateRegistration(0, goodDetailPhotoUrl);


                    // A null model or a null field leaves the string null, and that null is what
                    // reaches the image adapter below.
                    if (goodDetailPhotoUrl != null) {
                        // read goodDetail.photoUrl.get()
                        goodDetailPhotoUrlGet = goodDetailPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.userName
                        goodDetailUserName = goodDetail.userName;
                    }
                    updateRegistration(1, goodDetailUserName);


                    if (goodDetailUserName != null) {
                        // read goodDetail.userName.get()
                        goodDetailUserNameGet = goodDetailUserName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.phone
                        goodDetailPhone = goodDetail.phone;
                    }
                    updateRegistration(2, goodDetailPhone);


                    if (goodDetailPhone != null) {
                        // read goodDetail.phone.get()
                        goodDetailPhoneGet = goodDetailPhone.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.fromAddress
                        goodDetailFromAddress = goodDetail.fromAddress;
                    }
                    updateRegistration(3, goodDetailFromAddress);


                    if (goodDetailFromAddress != null) {
                        // read goodDetail.fromAddress.get()
                        goodDetailFromAddressGet = goodDetailFromAddress.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.fromAddressDetail
                        goodDetailFromAddressDetail = goodDetail.fromAddressDetail;
                    }
                    updateRegistration(4, goodDetailFromAddressDetail);


                    if (goodDetailFromAddressDetail != null) {
                        // read goodDetail.fromAddressDetail.get()
                        goodDetailFromAddressDetailGet = goodDetailFromAddressDetail.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.toAddress
                        goodDetailToAddress = goodDetail.toAddress;
                    }
                    updateRegistration(5, goodDetailToAddress);


                    if (goodDetailToAddress != null) {
                        // read goodDetail.toAddress.get()
                        goodDetailToAddressGet = goodDetailToAddress.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.toAddressDetail
                        goodDetailToAddressDetail = goodDetail.toAddressDetail;
                    }
                    updateRegistration(6, goodDetailToAddressDetail);


                    if (goodDetailToAddressDetail != null) {
                        // read goodDetail.toAddressDetail.get()
                        goodDetailToAddressDetailGet = goodDetailToAddressDetail.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.carInfo
                        goodDetailCarInfo = goodDetail.carInfo;
                    }
                    updateRegistration(7, goodDetailCarInfo);


                    if (goodDetailCarInfo != null) {
                        // read goodDetail.carInfo.get()
                        goodDetailCarInfoGet = goodDetailCarInfo.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (goodDetail != null) {
                        // read goodDetail.goodsInfo
                        goodDetailGoodsInfo = goodDetail.goodsInfo;
                    }
                    updateRegistration(8, goodDetailGoodsInfo);


                    if (goodDetailGoodsInfo != null) {
                        // read goodDetail.goodsInfo.get()
                        goodDetailGoodsInfoGet = goodDetailGoodsInfo.get();
                    }
            }
            // The commands are plain fields, not observables. They are re-read only when the model
            // is replaced or everything is invalidated, never on a single field change.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (goodDetail != null) {
                        goodDetailCloseCommand = goodDetail.closeCommand;
                        goodDetailCallCommand = goodDetail.callCommand;
                    }
            }
        }
        // All writes come after all reads, and each write is gated by the same mask as its read
        // block. A view is therefore only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, goodDetailCloseCommand, false);
            // mboundView5 takes the call command; the text views are mboundView3, 4 and 6 to 11.
            ViewAdapter.onClickCommand(this.mboundView5, goodDetailCallCommand, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The URL string is passed together with R.mipmap.me_photo_def and 0 to
            // ImageViewAdapter.setImageUri. A null URL is passed through unchanged.
            ImageViewAdapter.setImageUri(this.mboundView2, goodDetailPhotoUrlGet, R.mipmap.me_photo_def, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, goodDetailUserNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, goodDetailPhoneGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, goodDetailFromAddressGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, goodDetailFromAddressDetailGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, goodDetailToAddressGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, goodDetailToAddressDetailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, goodDetailCarInfoGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, goodDetailGoodsInfoGet);
        }
    }

    /**
     * The inflate overloads that take no component fall back to
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentGoodDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, with the result typed
        // through the explicit type argument.
        return DataBindingUtil.<FragmentGoodDetailViewBinding>inflate(inflater, R.layout.fragment_good_detail_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoodDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly, which
        // runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_good_detail_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoodDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker string, so a binding is never built
     * over a different tree. The exception message includes the tag that was found.
     */
    @NonNull
    public static FragmentGoodDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_good_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodDetailViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodDetail.photoUrl
        flag 1 (0x2L): goodDetail.userName
        flag 2 (0x4L): goodDetail.phone
        flag 3 (0x8L): goodDetail.fromAddress
        flag 4 (0x10L): goodDetail.fromAddressDetail
        flag 5 (0x20L): goodDetail.toAddress
        flag 6 (0x40L): goodDetail.toAddressDetail
        flag 7 (0x80L): goodDetail.carInfo
        flag 8 (0x100L): goodDetail.goodsInfo
        flag 9 (0x200L): goodDetail
        flag 10 (0x400L): null
    flag mapping end*/
}
