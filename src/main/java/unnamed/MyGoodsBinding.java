/*
 * Created through the static inflate and bind factories, which check the root tag before calling
 * the constructor. The constructor maps five views, clears the tags it used and schedules a first
 * pass. setMyGood stores the model and requests a rebind. executeBindings then takes the pending
 * bits under a lock and applies only the blocks those bits select. The recyclerView gets a layout
 * manager but no adapter here, and refreshLayout and titleText are exposed without being bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds fragment_my_goods to a MyGoodsViewModel: a back click and a linear layout manager on a
 * SwipeRecyclerView. Nothing is observed. Dirty bits: 0x1 is myGood, 0x2 is a full rebind.
 */
public class MyGoodsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and refresh views are found by id into slots 3 and 4, after the tagged slots 0
        // to 2.
        sViewsWithIds.put(R.id.textView89, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private MyGoodsViewModel mMyGood;

    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 and 0x2 masks, so a full pass binds the back click
                // and sets the layout manager.
                mDirtyFlags = 0x2L;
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
        // Only BR.myGood is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.myGood == variableId) {
            setMyGood((MyGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyGood(@Nullable MyGoodsViewModel MyGood) {
        // Stored before the bit is set so the requested pass reads it. A command replaced on the
        // model later is not picked up until setMyGood or invalidateAll runs again.
        this.mMyGood = MyGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myGood);
        super.requestRebind();
    }
    @Nullable
    public MyGoodsViewModel getMyGood() {
        return mMyGood;
    }

    public MyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Five slots: the root, the back image and the list come from binding tags, and the other
        // two views come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (SwipeRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass so the back click and the layout manager are in place before
        // any model is set.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setMyGood call made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGoodsViewModel myGood = mMyGood;
        BindingCommand myGoodFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the command stays null and is passed to the click adapter as
                // null.
                if (myGood != null) {
                    // read myGood.finishCommand
                    myGoodFinishCommand = myGood.finishCommand;
                }
        }
        // Example: after setMyGood alone dirty is 0x1, and 0x1 & 0x3 is nonzero, so the back click
        // is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.backImage, myGoodFinishCommand, false);
        }
        // setMyGood never sets 0x2, so the layout manager is set only on full passes.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    @NonNull
    public static MyGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads add the default binding component, then inflate through DataBindingUtil
        // or inflate without a parent and pass through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyGoodsBinding>inflate(inflater, R.layout.fragment_my_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_goods, null, false), bindingComponent);
    }
    @NonNull
    public static MyGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyGoodsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws a RuntimeException before the
        // constructor casts any view.
        if (!"layout/fragment_my_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyGoodsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case because updateRegistration is never called, so no observed
        // field can report a change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): myGood
        flag 1 (0x2L): null
    flag mapping end*/
}
