/*
 * Keeps the views of the fragment_add_path layout in step with one AddPathViewModel. Five
 * ObservableField strings (fromCity, carLength, toCity, loads, carTypeHint) are mirrored into text
 * views and an EditText, six BindingCommands are attached to click targets, and text typed in the
 * EditText is written back into loads. mDirtyFlags ties the parts together: setAddPath, field
 * callbacks and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * bits, reading only the fields and updating only the views whose masks match. The constructor has
 * to map the views before any field is used, and it ends by queuing a full pass.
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
 * Binding for one layout and one variable (addPath); the flag-mapping block at the end gives each
 * dirty bit, bits 0 to 4 for the five fields, 0x20 for the view model and 0x40 for a full pass.
 */
public class FragmentAddPathBinding extends ViewDataBinding  {
    /**
     * Null because this layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 27 of the bindings array; slots 0 to 11 are views located by
     * binding tags, and only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.view10, 14);
        sViewsWithIds.put(R.id.imageView12, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.view11, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.view12, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
        sViewsWithIds.put(R.id.view14, 21);
        sViewsWithIds.put(R.id.textView9, 22);
        sViewsWithIds.put(R.id.textView10, 23);
        sViewsWithIds.put(R.id.view50, 24);
        sViewsWithIds.put(R.id.textView88, 25);
        sViewsWithIds.put(R.id.textView77, 26);
        sViewsWithIds.put(R.id.view49, 27);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView77;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view11;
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
    private AddPathViewModel mAddPath;
    // listeners
    private InverseBindingListener carLoadInverseListener = new InverseBindingListener() {
        // Called by the TextWatcher installed on editText after its text changes; it copies the
        // text into viewModel.loads, despite the listener's name.
        @Override
        public void onChange() {
            // Inverse of viewModel.loads.get()
            //         is viewModel.loads.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            AddPathViewModel viewModel = mAddPath;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loads
            android.databinding.ObservableField<java.lang.String> viewModelCarLoad = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set the edit is dropped, and a null loads field is skipped the
            // same way.
            if (viewModelJavaLangObjectNull) {


                // viewModel.loads != null
                boolean viewModelCarLoadJavaLangObjectNull = false;

                viewModelCarLoad = viewModel.loads;

                viewModelCarLoadJavaLangObjectNull = (viewModelCarLoad) != (null);
                if (viewModelCarLoadJavaLangObjectNull) {




                    // Setting loads notifies its observers, which arrives at onFieldChange with
                    // local id 3, sets bit 0x8 and schedules a rebind that writes this text back
                    // into editText.
                    viewModelCarLoad.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40; every access
     * is made under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddPathBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, matching local ids 0 to 4 used with updateRegistration.
        super(bindingComponent, root, 5);
        // Fills a 28-slot array in one walk of the tree; each cast below relies on a view's fixed
        // index, so the layout and this mapping must agree.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        // Removes the binding tag on each tagged view; views found only by id through
        // sViewsWithIds have none to clear.
        this.constraintLayout.setTag(null);
        this.editText = ((android.widget.EditText) bindings[11]);
        this.editText.setTag(null);
        this.imageView12 = ((android.widget.ImageView) bindings[15]);
        this.imageView13 = ((android.widget.ImageView) bindings[20]);
        this.imageView3 = ((android.widget.ImageView) bindings[1]);
        this.imageView3.setTag(null);
        this.linearLayout4 = ((android.widget.LinearLayout) bindings[4]);
        this.linearLayout4.setTag(null);
        this.linearLayout6 = ((android.widget.LinearLayout) bindings[7]);
        this.linearLayout6.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView8 = ((android.widget.TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.LinearLayout) bindings[9]);
        this.mboundView9.setTag(null);
        this.textView10 = ((android.widget.TextView) bindings[23]);
        this.textView3 = ((android.widget.TextView) bindings[12]);
        this.textView4 = ((android.widget.TextView) bindings[16]);
        this.textView5 = ((android.widget.TextView) bindings[18]);
        // submitButton sits at slot 6 among the tagged views even though it is declared higher up
        // with the public fields.
        this.submitButton = ((android.widget.TextView) bindings[6]);
        this.submitButton.setTag(null);
        this.textView77 = ((android.widget.TextView) bindings[26]);
        this.textView88 = ((android.widget.TextView) bindings[25]);
        this.textView9 = ((android.widget.TextView) bindings[22]);
        this.view10 = ((android.view.View) bindings[14]);
        this.view11 = ((android.view.View) bindings[17]);
        this.view12 = ((android.view.View) bindings[19]);
        this.view14 = ((android.view.View) bindings[21]);
        this.view49 = ((android.view.View) bindings[27]);
        this.view50 = ((android.view.View) bindings[24]);
        this.view8 = ((android.view.View) bindings[13]);
        // Records this binding as the owner of the root view.
        setRootTag(root);
        // Queues the first full pass that sets all texts, installs the text watcher and attaches
        // the six click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x40 is included in every mask
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, that is, whether a pass is still owed.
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
     * Only BR.addPath is accepted; any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addPath == variableId) {
            setAddPath((AddPathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass binds null texts and commands and unregisters all five
     * fields.
     */
    public void setAddPath(@Nullable AddPathViewModel AddPath) {
        this.mAddPath = AddPath;
        synchronized(this) {
            // Bit 0x20 appears in every mask except the watcher mask 0x40, so swapping the view
            // model refreshes all fields and commands without installing a second watcher.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the addPath property changed.
        notifyPropertyChanged(BR.addPath);
        super.requestRebind();
    }
    @Nullable
    public AddPathViewModel getAddPath() {
        return mAddPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match updateRegistration in executeBindings: 0 fromCity, 1 carLength, 2
        // toCity, 3 loads, 4 carTypeHint.
        switch (localFieldId) {
            case 0 :
                return onChangeAddPathFromAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddPathCarSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddPathToAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddPathCarLoad((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddPathCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * These five handlers each map a whole-value change of one field (reported with field id 0) to
     * its own dirty bit; any other field id returns false and triggers no rebind.
     */
    private boolean onChangeAddPathFromAddress(android.databinding.ObservableField<java.lang.String> AddPathFromAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPathCarSize(android.databinding.ObservableField<java.lang.String> AddPathCarSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPathToAddress(android.databinding.ObservableField<java.lang.String> AddPathToAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPathCarLoad(android.databinding.ObservableField<java.lang.String> AddPathCarLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPathCarType(android.databinding.ObservableField<java.lang.String> AddPathCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending pass. For example, after the user types in editText only bit 0x8 is set: 0x7f
     * and 0x68 match, so loads is re-read and editText updated, while 0x61, 0x60, 0x62, 0x64 and
     * 0x70 all AND to zero and their views keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets new bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addPathToAddressGet = null;
        BindingCommand addPathOpenCarTypeCommand = null;
        java.lang.String addPathCarLoadGet = null;
        java.lang.String addPathCarTypeGet = null;
        BindingCommand addPathSelectToCityCommand = null;
        BindingCommand addPathSubmitCommand = null;
        ObservableField<java.lang.String> addPathCarSize = null;
        ObservableField<java.lang.String> addPathCarLoad = null;
        ObservableField<java.lang.String> addPathToAddress = null;
        java.lang.String addPathFromAddressGet = null;
        BindingCommand addPathOpenCarSizeCommand = null;
        java.lang.String addPathCarSizeGet = null;
        BindingCommand addPathFinishCommand = null;
        BindingCommand addPathSelectFromCityCommand = null;
        ObservableField<java.lang.String> addPathFromAddress = null;
        ObservableField<java.lang.String> addPathCarType = null;
        // variable values
        AddPathViewModel addPath = mAddPath;

        // 0x7f is the union of all seven bits; when it is zero nothing below runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is fromCity (0x1) plus view model (0x20) plus full pass (0x40); the other field
            // blocks follow the same pattern with their own low bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (addPath != null) {
                        // read addPath.fromCity
                        addPathFromAddress = addPath.fromCity;
                    }
                    // Watches fromCity under local id 0; passing null when there is no view model
                    // drops the old registration.
                    updateRegistration(0, addPathFromAddress);


                    if (addPathFromAddress != null) {
                        // read addPath.fromCity.get()
                        addPathFromAddressGet = addPathFromAddress.get();
                    }
            }
            // The six commands are not observable, so they change only with a new view model or on
            // a full pass, both covered by 0x60.
            if ((dirtyFlags & 0x60L) != 0) {

                if (addPath != null) {
                    addPathOpenCarTypeCommand = addPath.carTypeCommand;
                    addPathSelectToCityCommand = addPath.selectToCityCommand;
                    addPathSubmitCommand = addPath.submitCommand;
                    addPathOpenCarSizeCommand = addPath.carSizeCommand;
                    addPathFinishCommand = addPath.finishCommand;
                    addPathSelectFromCityCommand = addPath.selectFromCityCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (addPath != null) {
                        // read addPath.carLength
                        addPathCarSize = addPath.carLength;
                    }
                    // Local id 1 watches carLength, whose text goes to mboundView10.
                    updateRegistration(1, addPathCarSize);


                    if (addPathCarSize != null) {
                        // read addPath.carLength.get()
                        addPathCarSizeGet = addPathCarSize.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (addPath != null) {
                        // read addPath.toCity
                        addPathToAddress = addPath.toCity;
                    }
                    // Local id 2 watches toCity, shown in mboundView5.
                    updateRegistration(2, addPathToAddress);


                    if (addPathToAddress != null) {
                        // read addPath.toCity.get()
                        addPathToAddressGet = addPathToAddress.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (addPath != null) {
                        // read addPath.loads
                        addPathCarLoad = addPath.loads;
                    }
                    // Local id 3 watches loads, the field the inverse listener writes, so edits
                    // come back here as bit 0x8.
                    updateRegistration(3, addPathCarLoad);


                    if (addPathCarLoad != null) {
                        // read addPath.loads.get()
                        addPathCarLoadGet = addPathCarLoad.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (addPath != null) {
                        // read addPath.carTypeHint
                        addPathCarType = addPath.carTypeHint;
                    }
                    // Local id 4 watches carTypeHint, shown in mboundView8.
                    updateRegistration(4, addPathCarType);


                    if (addPathCarType != null) {
                        // read addPath.carTypeHint.get()
                        addPathCarTypeGet = addPathCarType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.editText, addPathCarLoadGet);
        }
        // The watcher is installed only on a full pass so that rebinding after each edit does not
        // add watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carLoadInverseListener);
        }
        // Every click target is bound in one group because all six commands come from the same
        // view model read.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.submitButton, addPathSubmitCommand, false);
            ViewAdapter.onClickCommand(this.imageView3, addPathFinishCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout4, addPathSelectToCityCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout6, addPathOpenCarTypeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, addPathSelectFromCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, addPathOpenCarSizeCommand, false);
        }
        // Each text view below uses the same mask as the block that read its value, so a view
        // changes only when its own source was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, addPathCarSizeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, addPathFromAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, addPathToAddressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, addPathCarTypeGet);
        }
    }

    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static FragmentAddPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates inflation and binding creation to DataBindingUtil, optionally attaching to root.
     */
    @NonNull
    public static FragmentAddPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddPathBinding>inflate(inflater, R.layout.fragment_add_path, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentAddPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and hands the root to bind for the tag check.
     */
    @NonNull
    public static FragmentAddPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_path, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static FragmentAddPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree whose root must be the top view of fragment_add_path.
     */
    @NonNull
    public static FragmentAddPathBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag means the view is not from this layout, so it fails fast
        // before any cast in the constructor could go wrong.
        if (!"layout/fragment_add_path_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddPathBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addPath.fromCity
        flag 1 (0x2L): addPath.carLength
        flag 2 (0x4L): addPath.toCity
        flag 3 (0x8L): addPath.loads
        flag 4 (0x10L): addPath.carTypeHint
        flag 5 (0x20L): addPath
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
