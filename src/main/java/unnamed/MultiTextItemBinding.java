/*
 * Keeps one message-list row in step with a MessageItemViewModel, including two observable fields
 * that can change after the model is set. executeBindings reads the model and registers listeners
 * on its readVisibility and dateText observables through updateRegistration. It then writes only
 * the views whose dirty bits are set. Those listeners call onFieldChange, which sets the matching
 * bit so that the next pass redraws only that view. The static factories inflate or check the row
 * layout and pass the root to the constructor, which starts an initial full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;

/**
 * Binds a MessageItemViewModel to one message row. Title and content come from record, timeText
 * from the observable dateText, redIconView visibility from readVisibility, and a root click goes to
 * markReadCommand. Bits: 0x1 readVisibility, 0x2 dateText, 0x4 viewModel, 0x8 full rebind.
 */
@SuppressWarnings("unchecked")
public class MultiTextItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.flyco.roundview.RoundTextView redIconView;
    // variables
    @Nullable
    private MessageItemViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    public MultiTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 holds readVisibility and slot 1 holds dateText. These
        // numbers must match the ids used in updateRegistration and in the onFieldChange switch.
        super(bindingComponent, root, 2);
        // Five tagged views come back by index: 0 root, 1 redIconView, 2 titleText, 3 contentText,
        // 4 timeText.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.redIconView = (com.flyco.roundview.RoundTextView) bindings[1];
        this.redIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask that executeBindings tests (0xd, 0xc and 0xe), so every view is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also in all three masks. A new model therefore rereads both observables, moves
     * both listeners to it, and rewrites all four views.
     */
    public void setViewModel(@Nullable MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MessageItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The slot number chooses the handler. A slot other than 0 or 1 returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedIcon((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; returning true lets the base class
     * schedule a rebind. Any other fieldId returns false and sets no bit.
     */
    private boolean onChangeViewModelRedIcon(android.databinding.ObservableInt ViewModelRedIcon, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for slot 0, but it sets bit 0x2 for dateText.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a listener that fires during this pass
        // leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        int viewModelRedIconGet = 0;
        java.lang.String viewModelRecordTitle = null;
        java.lang.String viewModelRecordContent = null;
        BindingCommand viewModelMarkReadCommand = null;
        MessageItemViewModel viewModel = this.viewModel;
        com.galnero.lww.bean.messageBean.ResultBean.RecordsBean viewModelRecord = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.databinding.ObservableInt viewModelRedIcon = null;

        // Worked example: dateText.set(...) marks 0x2. Since 0xd & 0x2 and 0xc & 0x2 are both 0, only
        // the 0xe branch runs and only timeText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1, so readVisibility is reread on a full rebind, on a model
                // change, or when it fires.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.readVisibility
                            viewModelRedIcon = viewModel.readVisibility;
                        }
                        // This runs even when the value is null, so the listener follows the
                        // readVisibility of the current viewModel rather than an earlier one.
                        updateRegistration(0, viewModelRedIcon);


                        if (viewModelRedIcon != null) {
                            // read viewModel.readVisibility.get()
                            viewModelRedIconGet = viewModelRedIcon.get();
                        }
                }
                // 0xc is 0x8 | 0x4 only. record and markReadCommand are plain fields with no
                // listener, so changes to them after binding appear only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.markReadCommand
                            viewModelMarkReadCommand = viewModel.markReadCommand;
                            // read viewModel.record
                            viewModelRecord = viewModel.record;
                        }


                        // With no record the title and content stay null and both text views are
                        // set to null.
                        if (viewModelRecord != null) {
                            // read viewModel.record.title
                            viewModelRecordTitle = viewModelRecord.getTitle();
                            // read viewModel.record.content
                            viewModelRecordContent = viewModelRecord.getContent();
                        }
                }
                // 0xe is 0x8 | 0x4 | 0x2, so dateText is reread on a full rebind, on a model
                // change, or when it fires.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelTime = viewModel.dateText;
                        }
                        // Points slot 1 at the current dateText, or at nothing when it is null,
                        // for the same reason given for slot 0.
                        updateRegistration(1, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.dateText.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
        }
        // Click handler and record text are written together because they share the 0xc mask. A
        // null model passes a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelMarkReadCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelRecordContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRecordTitle);
        }
        // timeText gets the current dateText value, which is null when there is no model or no
        // observable.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so readVisibility must hold View.VISIBLE,
            // INVISIBLE or GONE. With no viewModel the value stays 0, which is VISIBLE.
            this.redIconView.setVisibility(viewModelRedIconGet);
        }
    }


    @NonNull
    public static MultiTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultiTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MultiTextItemBinding>inflate(inflater, com.galnero.lww.R.layout.recycle_item_multi_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultiTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.galnero.lww.R.layout.recycle_item_multi_text, null, false), bindingComponent);
    }
    @NonNull
    public static MultiTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultiTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and makes bind throw a
        // RuntimeException.
        if (!"layout/recycle_item_multi_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MultiTextItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.readVisibility
        flag 1 (0x2L): viewModel.dateText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
