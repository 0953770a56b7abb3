/*
 * Connects the fragment_profile_info view tree to one EditUserInfoViewModel in both directions.
 * Model to view: avatarPath drives avatarImage, nickname fills nicknameEdit, and finishCommand,
 * selectPhotoCommand and submitCommand handle clicks on the back button, the avatar and the submit
 * view. View to model: a text watcher attached on the full rebind calls
 * nicknameEditandroidTextAttrChanged, which writes each edit back into nickname. Field changes and
 * setProfileInfo set bits in mDirtyFlags and request a rebind, and executeBindings refreshes only
 * the views those bits cover; the flag mapping at the end of the class lists the bits.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds fragment_profile_info to an EditUserInfoViewModel: avatar, two-way nickname, back and save.
 */
public class FragmentProfileInfoBinding extends ViewDataBinding {

    /**
     * No included layouts and no id table, so all five views are located through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    public final TextView submitButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private EditUserInfoViewModel profileInfo;
    /**
     * Called on each edit; copies the EditText text into the current model's nickname and does
     * nothing when the model or its nickname field is null.
     */
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameEditTextString = TextViewBindingAdapter.getTextString(nicknameEdit);
            EditUserInfoViewModel viewModel = profileInfo;
            if (viewModel != null && viewModel.nickname != null) {
                // set notifies the binding, which marks 0x2 and rebinds; the adapter's setText
                // leaves the EditText alone when the text is already the same, so the round trip
                // stops there.
                viewModel.nickname.set(nicknameEditTextString);
            }
        }
    };

    public FragmentProfileInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for avatarPath and 1 for nickname.
        super(bindingComponent, root, 2);
        // Five views are mapped by tag index: root, back, avatar, nickname and submit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears each view's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameEdit = (EditText) bindings[3];
        this.nicknameEdit.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, since the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so it replaces the bits instead
                // of ORing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since mDirtyFlags starts at -1.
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
        // Only profileInfo is accepted; any other id returns false and leaves the state as it was.
        if (BR.profileInfo == variableId) {
            setProfileInfo((EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileInfo(@Nullable EditUserInfoViewModel ProfileInfo) {
        this.profileInfo = ProfileInfo;
        synchronized(this) {
            // 0x4 hits 0xd, 0xe and 0xc, so a new model re-reads the avatar, the nickname and all
            // three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileInfo);
        super.requestRebind();
    }
    @Nullable
    public EditUserInfoViewModel getProfileInfo() {
        return profileInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 avatarPath, 1 nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfoAvatarPath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProfileInfoNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileInfoAvatarPath(ObservableField<String> ProfileInfoAvatarPath, int fieldId) {
        // Only the all-properties id 0 counts; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileInfoNickname(ObservableField<String> ProfileInfoNickname, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> profileInfoAvatarPath = null;
        String profileInfoAvatarPathGet = null;
        ObservableField<String> profileInfoNickname = null;
        String profileInfoNicknameGet = null;
        BindingCommand profileInfoFinishCommand = null;
        BindingCommand profileInfoSelectPhotoCommand = null;
        BindingCommand profileInfoSubmitCommand = null;
        EditUserInfoViewModel profileInfo = this.profileInfo;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is avatarPath, model or full; a nickname change (0x2) skips the avatar entirely.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (profileInfo != null) {
                        // read profileInfo.avatarPath
                        profileInfoAvatarPath = profileInfo.avatarPath;
                    }
                    // Re-points slot 0 at the model's current avatarPath; with a null model it
                    // passes null and no avatar field is observed.
                    updateRegistration(0, profileInfoAvatarPath);

                    if (profileInfoAvatarPath != null) {
                        // read profileInfo.avatarPath.get()
                        profileInfoAvatarPathGet = profileInfoAvatarPath.get();
                    }
            }
            // 0xe is nickname, model or full. Example: typing sets 0x2, 0x2 & 0xe is nonzero and
            // 0x2 & 0xd is 0, so only the nickname is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (profileInfo != null) {
                        // read profileInfo.nickname
                        profileInfoNickname = profileInfo.nickname;
                    }
                    updateRegistration(1, profileInfoNickname);

                    if (profileInfoNickname != null) {
                        // read profileInfo.nickname.get()
                        profileInfoNicknameGet = profileInfoNickname.get();
                    }
            }
            // Commands change only with the model or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (profileInfo != null) {
                        // read profileInfo.finishCommand
                        profileInfoFinishCommand = profileInfo.finishCommand;
                        // read profileInfo.selectPhotoCommand
                        profileInfoSelectPhotoCommand = profileInfo.selectPhotoCommand;
                        // read profileInfo.submitCommand
                        profileInfoSubmitCommand = profileInfo.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.backButton, profileInfoFinishCommand, false);
            // avatarImage both takes clicks for selectPhotoCommand and shows the avatar below.
            ViewAdapter.onClickCommand(this.avatarImage, profileInfoSelectPhotoCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, profileInfoSubmitCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs with a null path too, when the model or its avatarPath is missing.
            ImageViewAdapter.setImageUri(this.avatarImage, profileInfoAvatarPathGet, R.mipmap.me_photo_def, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nicknameEdit, profileInfoNicknameGet);
        }
        // Only on a full rebind, so the watcher is attached once per invalidateAll and not on
        // every nickname change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameEditandroidTextAttrChanged);
        }
    }
    @NonNull
    public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfileInfoBinding>inflate(inflater, R.layout.fragment_profile_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.fragment_profile_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileInfoBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException showing the tag found.
        if (!"layout/fragment_profile_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): profileInfo.avatarPath
        flag 1 (0x2L): profileInfo.nickname
        flag 2 (0x4L): profileInfo
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
