/*
 * Connects fragment_my_car to a MyCarViewModel: the back image runs finishCommand, actionButton
 * runs addCarCommand, and the SwipeRecyclerView gets a linear layout manager. No field of the
 * model is observed, so the only triggers are setCar, which sets bit 0x1, and invalidateAll, which
 * sets 0x2. Either bit reruns the click block, and only 0x2 sets the layout manager. The static
 * factories check the root tag and call the constructor, which maps the views and schedules the
 * first pass.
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

public class MyCarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and refresh views have no binding expression and are found by id into slots 4
        // and 5, after tagged slots 0 to 3.
        sViewsWithIds.put(R.id.textView89, 4);
        sViewsWithIds.put(R.id.srl_refresh, 5);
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
    @NonNull
    public final TextView actionButton;
    // variables
    @Nullable
    private MyCarViewModel mCar;

    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both masks in executeBindings, so a full pass rebinds the clicks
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
        // Only BR.car is accepted; any other id returns false so the caller knows the variable is
        // not in this layout.
        if (BR.car == variableId) {
            setCar((MyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable MyCarViewModel Car) {
        // Nothing inside the model is observed, so replacing a command on the model after binding
        // has no effect until setCar or invalidateAll runs again.
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }
    @Nullable
    public MyCarViewModel getCar() {
        return mCar;
    }

    public MyCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange below never reporting a change.
        super(bindingComponent, root, 0);
        // Six slots: the root, the back image, actionButton and the list are found through binding
        // tags, and the rest by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (SwipeRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.titleText = (TextView) bindings[4];
        this.actionButton = (TextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the layout manager is set and the clicks are bound even
        // before setCar.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setCar call made during this pass as a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCarViewModel car = mCar;
        BindingCommand carAddCarCommand = null;
        BindingCommand carFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null car both commands stay null and are passed to the click adapter as
                // null.
                if (car != null) {

                    carAddCarCommand = car.addCarCommand;

                    carFinishCommand = car.finishCommand;

                }


            // Example: after setCar alone dirty is 0x1, and 0x1 & 0x3 is nonzero, so both clicks
            // are rebound with the new model's commands.
            ViewAdapter.onClickCommand(this.backImage, carFinishCommand, false);
            ViewAdapter.onClickCommand(this.actionButton, carAddCarCommand, false);
        }
        // Only 0x2 reaches this block, so the layout manager is set once per full pass and not on
        // every setCar; no adapter is set in this class.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    @NonNull
    public static MyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads add the default binding component and delegate, either to
        // DataBindingUtil or to bind after a parentless inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyCarBinding>inflate(inflater, R.layout.fragment_my_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_car, null, false), bindingComponent);
    }
    @NonNull
    public static MyCarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCarBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, or a RuntimeException is thrown before
        // the constructor casts any view.
        if (!"layout/fragment_my_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCarBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since no observable is ever registered through
        // updateRegistration.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
    flag mapping end*/
}
