/*
 * Keeps the views of the fragment_add_car layout in step with one CarInfoViewModel. It mirrors the
 * view model's three ObservableField strings into text views and an EditText, hooks four
 * BindingCommands to click targets, and writes edits in the EditText back into carLoad. All work
 * runs through one bit set, mDirtyFlags: setAddCar, field-change callbacks and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose mask matches. The constructor must run mapBindings before any view field is
 * read, and it ends with a full invalidation so the first pass binds everything.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binding for one layout and one variable (addCar); the flag-mapping block at the end of the class
 * gives the meaning of each dirty bit.
 */
public class FragmentAddCarBinding extends ViewDataBinding  {

    /**
     * Null because the layout pulls in no included binding layouts, so mapBindings has nothing
     * extra to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 18 of the bindings array; slots 0 to 7 are views found by their
     * binding tags instead, which is why only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.view50, 15);
        sViewsWithIds.put(R.id.textView88, 16);
        sViewsWithIds.put(R.id.textView77, 17);
        sViewsWithIds.put(R.id.view49, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView77;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.view.View view12;
    @NonNull
    public final android.view.View view14;
    @NonNull
    public final android.view.View view49;
    @NonNull
    public final android.view.View view50;
    @NonNull
    public final android.view.View view8;
    // variables
    @Nullable
    private CarInfoViewModel mAddCar;
    // listeners
    private InverseBindingListener carLoadInverseListener = new InverseBindingListener() {
        // Two-way half of the carLoad binding: the TextWatcher installed on editText calls this
        // after the text changes, and the current text is pushed into viewModel.carLoad.
        @Override
        public void onChange() {
            // Inverse of viewModel.carLoad.get()
            //         is viewModel.carLoad.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            CarInfoViewModel viewModel = mAddCar;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carLoad
            android.databinding.ObservableField<java.lang.String> viewModelCarLoad = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is simply dropped and the field keeps its old
            // value.
            if (viewModelJavaLangObjectNull) {


                // viewModel.carLoad != null
                boolean viewModelCarLoadJavaLangObjectNull = false;

                viewModelCarLoad = viewModel.carLoad;

                viewModelCarLoadJavaLangObjectNull = (viewModelCarLoad) != (null);
                if (viewModelCarLoadJavaLangObjectNull) {




                    // Setting the field makes it notify its observers, which reaches onFieldChange
                    // with local id 1, sets bit 0x2 and schedules a rebind that writes the same
                    // text back into editText.
                    viewModelCarLoad.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x10; every read and write of it is done while holding the lock
     * on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can watch, one for each local id 0
        // to 2 used in updateRegistration.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills a 19-slot array: tagged views and those listed in
        // sViewsWithIds land at fixed indexes, which the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        // Clears the binding tag left by the layout so the view carries no stale marker; views
        // found only by id were never tagged and skip this.
        this.constraintLayout.setTag(null);
        this.editText = ((android.widget.EditText) bindings[7]);
        this.editText.setTag(null);
        this.imageView13 = ((android.widget.ImageView) bindings[11]);
        this.imageView2 = ((android.widget.ImageView) bindings[1]);
        this.imageView2.setTag(null);
        this.linearLayout5 = ((android.widget.LinearLayout) bindings[3]);
        this.linearLayout5.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.textView10 = ((android.widget.TextView) bindings[14]);
        this.textView3 = ((android.widget.TextView) bindings[8]);
        this.textView5 = ((android.widget.TextView) bindings[2]);
        this.textView5.setTag(null);
        this.textView77 = ((android.widget.TextView) bindings[17]);
        this.textView88 = ((android.widget.TextView) bindings[16]);
        this.textView9 = ((android.widget.TextView) bindings[13]);
        this.view12 = ((android.view.View) bindings[10]);
        this.view14 = ((android.view.View) bindings[12]);
        this.view49 = ((android.view.View) bindings[18]);
        this.view50 = ((android.view.View) bindings[15]);
        this.view8 = ((android.view.View) bindings[9]);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Queues the first full pass; without it no text, watcher or click command would be bound
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x10 alone already matches every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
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
     * Lets generic code set the variable by its BR id; any other id is refused with false, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addCar == variableId) {
            setAddCar((CarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: executeBindings then binds null text and null commands, and unregisters the
     * three fields.
     */
    public void setAddCar(@Nullable CarInfoViewModel AddCar) {
        this.mAddCar = AddCar;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the watcher mask 0x10, so a new view model
            // re-reads all fields and commands but leaves the already installed TextWatcher in
            // place.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that addCar changed, apart from the view rebind
        // requested next.
        notifyPropertyChanged(BR.addCar);
        super.requestRebind();
    }
    @Nullable
    public CarInfoViewModel getAddCar() {
        return mAddCar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the first argument of updateRegistration in executeBindings:
        // 0 carSizeText, 1 carLoad, 2 carTypeText.
        switch (localFieldId) {
            case 0 :
                return onChangeAddCarCarSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddCarCarLoad((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddCarCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers turns a change of one watched field into its dirty bit;
     * ObservableField reports a whole-value change with field id 0, and any other id is ignored
     * and returns false so no rebind follows.
     */
    private boolean onChangeAddCarCarSize(android.databinding.ObservableField<java.lang.String> AddCarCarSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCarCarLoad(android.databinding.ObservableField<java.lang.String> AddCarCarLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCarCarType(android.databinding.ObservableField<java.lang.String> AddCarCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass. For example, after the user edits editText only bit 0x2 is set: masks
     * 0x1f and 0x1a match, so carLoad is re-read and editText gets its text, while the commands
     * (0x18), carSizeText (0x19) and carTypeText (0x1c) are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addCarCarTypeGet = null;
        BindingCommand addCarOpenCarTypeCommand = null;
        java.lang.String addCarCarSizeGet = null;
        java.lang.String addCarCarLoadGet = null;
        BindingCommand addCarSubmitCommand = null;
        BindingCommand addCarCloseCommand = null;
        ObservableField<java.lang.String> addCarCarType = null;
        ObservableField<java.lang.String> addCarCarSize = null;
        BindingCommand addCarOpenCarSizeCommand = null;
        ObservableField<java.lang.String> addCarCarLoad = null;
        // variable values
        CarInfoViewModel addCar = mAddCar;

        // 0x1f covers all five bits; it skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are plain fields, not observables, so they are only re-read when the view
            // model itself changes or on a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (addCar != null) {
                    addCarOpenCarTypeCommand = addCar.openCarTypeCommand;
                    addCarCloseCommand = addCar.closeCommand;
                    addCarOpenCarSizeCommand = addCar.openCarSizeCommand;
                    addCarSubmitCommand = addCar.submitCommand;
                }
            }
            // 0x19 = carSizeText 0x1 | addCar 0x8 | all 0x10. A change to carSizeText alone gives 0x1,
            // which matches.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (addCar != null) {
                        // read addCar.carSizeText
                        addCarCarSize = addCar.carSizeText;
                    }
                    // Points local id 0 at the current field, or at nothing when the view model or
                    // field is null, so later changes to it reach onFieldChange.
                    updateRegistration(0, addCarCarSize);


                    if (addCarCarSize != null) {
                        // read addCar.carSizeText.get()
                        addCarCarSizeGet = addCarCarSize.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (addCar != null) {
                        // read addCar.carLoad
                        addCarCarLoad = addCar.carLoad;
                    }
                    // Re-registering local id 1 follows a swapped view model to its own carLoad
                    // field.
                    updateRegistration(1, addCarCarLoad);


                    if (addCarCarLoad != null) {
                        // read addCar.carLoad.get()
                        addCarCarLoadGet = addCarCarLoad.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (addCar != null) {
                        // read addCar.carTypeText
                        addCarCarType = addCar.carTypeText;
                    }
                    // Local id 2 watches carTypeText; its value feeds mboundView4.
                    updateRegistration(2, addCarCarType);


                    if (addCarCarType != null) {
                        // read addCar.carTypeText.get()
                        addCarCarTypeGet = addCarCarType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.editText, addCarCarLoadGet);
        }
        // The text watcher is installed only on a full invalidation, normally just once after
        // construction, so repeated rebinds do not stack watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carLoadInverseListener);
        }
        // All four click bindings share mask 0x18 because they all come from the same variable
        // read.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.imageView2, addCarCloseCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout5, addCarOpenCarTypeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, addCarOpenCarSizeCommand, false);
            ViewAdapter.onClickCommand(this.textView5, addCarSubmitCommand, false);
        }
        // carTypeText is shown in mboundView4 and carSizeText in mboundView6; both are private, so
        // only this binding updates them.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, addCarCarTypeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, addCarCarSizeGet);
        }
    }

    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create the binding, with optional attachment to
     * root.
     */
    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddCarBinding>inflate(inflater, R.layout.fragment_add_car, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the root through bind, which checks its tag.
     */
    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_car, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static FragmentAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree; the root must be the top view of this exact layout.
     */
    @NonNull
    public static FragmentAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, means a different layout, so it fails with a
        // RuntimeException rather than casting the wrong views.
        if (!"layout/fragment_add_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addCar.carSizeText
        flag 1 (0x2L): addCar.carLoad
        flag 2 (0x4L): addCar.carTypeText
        flag 3 (0x8L): addCar
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
