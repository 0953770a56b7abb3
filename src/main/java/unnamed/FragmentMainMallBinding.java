/*
 * Connects the fragment_main_mall layout's message icon and message text to a FindViewModel, while
 * the tab strip, pager and other id-only views are only exposed as fields. setMall and the two
 * observed fields raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, rereads what the masks select, re-registers on the observables it
 * reads, and updates the views. The static inflate and bind methods create instances after
 * checking the root's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the fragment_main_mall layout to a FindViewModel. Flags 0x1 and 0x2 are the two observed
 * fields, 0x4 is a new mall and 0x8 forces a full rebind.
 */
public class FragmentMainMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 hold views found by id only; together with the three bound views at 0 to 2
        // this gives the 7 slots mapped below.
        sViewsWithIds.put(R.id.view27, 3);
        sViewsWithIds.put(R.id.textView34, 4);
        sViewsWithIds.put(R.id.tl_top, 5);
        sViewsWithIds.put(R.id.vp_container, 6);
    }
    // views
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final SlidingTabLayout tlTop;
    @NonNull
    public final View view27;
    @NonNull
    public final ViewPager vpContainer;
    // variables
    @Nullable
    private FindViewModel mMall;

    public FragmentMainMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots: 0 for messageVisibility, an ObservableInt, and 1 for message, an
        // ObservableField of String, matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (TextView) bindings[2];
        this.message.setTag(null);
        this.textView34 = (TextView) bindings[4];
        this.tlTop = (SlidingTabLayout) bindings[5];
        this.view27 = (View) bindings[3];
        this.vpContainer = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xd, 0xc, 0xe) contains 0x8, so this one bit
                // rewrites the click handler, the visibility and the text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mall is accepted; other ids return false, and a value for BR.mall that isn't a
        // FindViewModel throws ClassCastException.
        if (BR.mall == variableId) {
            setMall((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMall(@Nullable FindViewModel Mall) {
        this.mMall = Mall;
        synchronized(this) {
            // 0x4 is in every mask too, so a new or null mall rereads all three values; with null,
            // visibility falls back to 0 and text to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mall);
        super.requestRebind();
    }
    @Nullable
    public FindViewModel getMall() {
        return mMall;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 expects an ObservableInt and slot 1 an ObservableField, matching the
        // registrations made in executeBindings; any other object type here fails the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeMallMessageRedIconVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMallMessageCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMallMessageRedIconVisibility(android.databinding.ObservableInt MallMessageVisibility, int fieldId) {
        // Field id 0 is the whole-value change an observable reports on set; e.g. a visibility
        // change leaves 0x1, which matches 0xd but not 0xc or 0xe, so only setVisibility runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMallMessageCount(android.databinding.ObservableField<java.lang.String> MallMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes arriving mid-pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, so with no mall or no visibility field the message
        // view is shown.
        int mallMessageVisibilityGet = 0;
        android.databinding.ObservableInt mallMessageVisibility = null;
        BindingCommand mallMessageCommand = null;
        java.lang.String mallMessageGet = null;
        FindViewModel mall = mMall;
        android.databinding.ObservableField<java.lang.String> mallMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {
                    if (mall != null) {
                        // read mall.messageVisibility
                        mallMessageVisibility = mall.messageVisibility;
                    }
                    updateRegistration(0, mallMessageVisibility);


                    if (mallMessageVisibility != null) {
                        // read mall.messageVisibility.get()
                        mallMessageVisibilityGet = mallMessageVisibility.get();
                    }
            }
            // messageCommand isn't observed, so only a mall change or full rebind (0xc) refreshes
            // the click handler.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (mall != null) {
                        // read mall.messageCommand
                        mallMessageCommand = mall.messageCommand;
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (mall != null) {
                        // read mall.message
                        mallMessage = mall.message;
                    }
                    // Registering slot 1 with the current field, or with null, replaces the
                    // listener held from the previous mall.
                    updateRegistration(1, mallMessage);


                    if (mallMessage != null) {
                        // read mall.message.get()
                        mallMessageGet = mallMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.messageIcon, mallMessageCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.message.setVisibility(mallMessageVisibilityGet);
        }
        // The message view takes both its visibility and its text, and each update runs only when
        // its own mask matches, so one can change without the other.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, mallMessageGet);
        }
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_mall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then bind checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.fragment_main_mall, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/fragment_main_mall_0, including one whose tag is null, is
        // refused with a RuntimeException.
        if (!"layout/fragment_main_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMallBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mall.messageVisibility
        flag 1 (0x2L): mall.message
        flag 2 (0x4L): mall
        flag 3 (0x8L): null
    flag mapping end*/
}
