/*
 * Connects fragment_my_path to a MyPathViewModel. The back image and the action text receive the
 * model's finish and add-path commands, and the SwipeRecyclerView receives a linear layout
 * manager. setPath raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings reattaches
 * both commands whenever either bit is set but applies the layout manager only on bit 0x2, so
 * swapping models keeps the existing one. The refresh layout and the title text are only looked up
 * by id and exposed.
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

/** Binds fragment_my_path to a MyPathViewModel: back and add clicks and a linear layout manager. */
public class FragmentMyPathBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding: the title text goes to slot 4 and the refresh
        // layout to slot 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView89, 4);
        sViewsWithIds.put(R.id.srl_refresh, 5);
    }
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
    @Nullable
    private MyPathViewModel mPath;

    /**
     * Starts with all bits set but is overwritten to 0x2 by invalidateAll in the constructor.
     * Every access is synchronized on this object.
     */
    private long mDirtyFlags = -1L;

    /**
     * This assigns 0x2 rather than ORing it. That bit alone both reattaches the commands, through
     * mask 0x3, and re-applies the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Only BR.path is accepted; other ids return false. A value that is not a MyPathViewModel
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.path == variableId) {
            setPath((MyPathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1. The next pass therefore reattaches the two click commands but leaves
     * the recycler's layout manager as it was.
     */
    public void setPath(@Nullable MyPathViewModel Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    @Nullable
    public MyPathViewModel getPath() {
        return mPath;
    }

    /**
     * The tagged views at slots 0 to 3 have their tags cleared. refreshLayout and titleText come
     * from id lookups and their tags are left as they are.
     */
    public FragmentMyPathBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. With a null model, both commands stay
        // null and are attached as null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPathViewModel path = mPath;
        BindingCommand pathAddPathCommand = null;
        BindingCommand pathFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (path != null) {

                    pathAddPathCommand = path.addPathCommand;

                    pathFinishCommand = path.finishCommand;

                }

            ViewAdapter.onClickCommand(this.backImage, pathFinishCommand, false);
            ViewAdapter.onClickCommand(this.actionButton, pathAddPathCommand, false);
        }
        // Only invalidateAll, including the call at construction, raises bit 0x2.
        // LayoutManagers.linear() is therefore applied once per full invalidation, not on each
        // setPath.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentMyPathBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPathBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyPathBinding>inflate(inflater, R.layout.fragment_my_path, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyPathBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPathBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind on
        // the new root.
        return bind(inflater.inflate(R.layout.fragment_my_path, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyPathBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPathBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not the fragment_my_path marker is rejected with a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_my_path_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyPathBinding(bindingComponent, view);
    }

    /**
     * The constructor reserved 0 listener slots, so no field change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
