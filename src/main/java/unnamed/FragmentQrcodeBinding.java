/*
 * Connects the fragment_qrcode view tree to one ShareRewardViewModel: rewardTextView shows its
 * rewardText field, and clicks on backButton, shareWechatButton and shareMomentsButton run
 * finishCommand, shareWechatCommand and shareMomentsCommand. qrCodeImage is only looked up, never
 * bound. setViewModel and rewardText changes set bits in mDirtyFlags and request a rebind;
 * executeBindings reads those bits once, clears them and updates the matching views. The inflate
 * and bind methods create the binding, and the constructor marks everything dirty.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds fragment_qrcode to a ShareRewardViewModel: reward text, back and the two share buttons.
 */
public class FragmentQrcodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_qr_code id to slot 5, so that view is found by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 5);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView rewardTextView;
    @NonNull
    public final TextView shareWechatButton;
    @NonNull
    public final TextView shareMomentsButton;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private ShareRewardViewModel mViewModel;

    public FragmentQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for rewardText.
        super(bindingComponent, root, 1);
        // Six slots: five tagged views plus qrCodeImage at index 5 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rewardTextView = (TextView) bindings[2];
        this.rewardTextView.setTag(null);
        this.shareWechatButton = (TextView) bindings[3];
        this.shareWechatButton.setTag(null);
        this.shareMomentsButton = (TextView) bindings[4];
        this.shareMomentsButton.setTag(null);
        // Found by id, so there is no binding tag to clear here.
        this.qrCodeImage = (ImageView) bindings[5];
        setRootTag(root);
        // Schedules the first pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks (0x7 and 0x6), so it replaces any earlier bits.
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ShareRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShareRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes 0x7 and 0x6, so a new model refreshes the text and all three click
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ShareRewardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardText(ObservableField<String> ViewModelRewardText, int fieldId) {
        // Only fieldId 0, the all-properties id from ObservableField.set, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a concurrent change from being wiped
        // before it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRewardTextGet = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelShareWechatCommand = null;
        BindingCommand viewModelShareMomentsCommand = null;
        ShareRewardViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so rewardText is re-read and re-registered on any change, unlike
        // the commands.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelRewardText = null;

            if (viewModel != null) {
                // read viewModel.rewardText
                viewModelRewardText = viewModel.rewardText;
            }
            // Points slot 0 at the current model's rewardText, or at null when there is none.
            updateRegistration(0, viewModelRewardText);
            if (viewModelRewardText != null) {
                viewModelRewardTextGet = viewModelRewardText.get();
            }
            // Example: only rewardText changed, so the bits are 0x1; 0x1 & 0x6 is 0 and the
            // commands are neither read nor rebound.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.shareWechatCommand
                    viewModelShareWechatCommand = viewModel.shareWechatCommand;
                    // read viewModel.shareMomentsCommand
                    viewModelShareMomentsCommand = viewModel.shareMomentsCommand;
                }
            }
        }

        // Runs only for a model change or full rebind, matching the read above.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.backButton, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.shareWechatButton, viewModelShareWechatCommand, false);
            ViewAdapter.onClickCommand(this.shareMomentsButton, viewModelShareMomentsCommand, false);
        }
        // Always true here whenever anything was dirty, so the text is set on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.rewardTextView, viewModelRewardTextGet);
        }
    }
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentQrcodeBinding>inflate(inflater, R.layout.fragment_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_qrcode, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentQrcodeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is missing or belongs to another layout.
        if (!"layout/fragment_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQrcodeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
