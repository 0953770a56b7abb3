/*
 * Connects the fragment_main_profile layout to a MeViewModel. The constructor maps 32 views into
 * fields and marks everything dirty. setProfile, and set() on any of the model's seven observable
 * fields, OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads only the model parts their masks select, and re-registers a listener
 * on each field it read. It then writes text, badge visibility, the avatar image and click
 * commands, and the command fields, which are not observed, are reapplied only when the model is
 * replaced or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds the fragment_main_profile layout to a MeViewModel. Dirty bits 0-6 follow unreadMessageCount,
 * authStatus, userName, headUrl, reward, money and unreadBadgeVisibility. Bit 7 is set when the model is
 * replaced, and bit 8 by invalidateAll. Every mask below includes 0x180, so a new model or a full
 * rebind refreshes every view.
 */
public class FragmentMainProfileBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index here must match the cast in the constructor. For example, slot 31 becomes
     * scanIcon, which executeBindings still gives a click command even though it carries no
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.roundTextView4, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.guideline3, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.textView7, 23);
        sViewsWithIds.put(R.id.rv_function, 24);
        sViewsWithIds.put(R.id.view6, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.rv_person_service, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.view8, 29);
        sViewsWithIds.put(R.id.view9, 30);
        sViewsWithIds.put(R.id.iv_scan, 31);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final ImageView privacyArrow;
    @NonNull
    public final ImageView passwordArrow;
    @NonNull
    public final ImageView feedbackArrow;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    private final TextView rechargeText;
    @NonNull
    private final RoundTextView logoutButton;
    @NonNull
    private final RoundTextView unreadBadge;
    @NonNull
    private final TextView rewardText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    public final RoundTextView walletCard;
    @NonNull
    public final RoundTextView authStateText;
    @NonNull
    public final android.support.v7.widget.RecyclerView functionList;
    @NonNull
    public final android.support.v7.widget.RecyclerView personServiceList;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView functionLabel;
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final TextView walletTitle;
    @NonNull
    public final TextView rewardLabel;
    @NonNull
    public final TextView serviceLabel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RoundTextView functionCard;
    @NonNull
    public final RoundTextView serviceCard;
    @NonNull
    public final RoundTextView settingsCard;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final ImageView scanIcon;
    // variables
    @Nullable
    private MeViewModel profile;
    // dirty bits: 0-6 observable fields, 7 the profile variable, 8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentMainProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, the same as localFieldId 0-6 in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 7);
        // The array holds 32 slots. Tagged views use 0-17 and views found by id use 18-31, as
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.guideline = (android.support.constraint.Guideline) bindings[21];
        this.privacyArrow = (ImageView) bindings[16];
        // Tagged views have their tag cleared once mapped. Views taken by id (slots 18-31) keep
        // theirs.
        this.privacyArrow.setTag(null);
        this.passwordArrow = (ImageView) bindings[12];
        this.passwordArrow.setTag(null);
        this.feedbackArrow = (ImageView) bindings[14];
        this.feedbackArrow.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.avatar.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rechargeText = (TextView) bindings[10];
        this.rechargeText.setTag(null);
        this.logoutButton = (RoundTextView) bindings[17];
        this.logoutButton.setTag(null);
        this.unreadBadge = (RoundTextView) bindings[2];
        this.unreadBadge.setTag(null);
        this.rewardText = (TextView) bindings[6];
        this.rewardText.setTag(null);
        this.moneyText = (TextView) bindings[9];
        this.moneyText.setTag(null);
        // walletCard comes from slot 18 by id and keeps its tag, unlike balanceLabel and
        // walletTitle in slots 7 and 8. Those two are cleared and receive click commands.
        this.walletCard = (RoundTextView) bindings[18];
        this.authStateText = (RoundTextView) bindings[4];
        this.authStateText.setTag(null);
        this.functionList = (android.support.v7.widget.RecyclerView) bindings[24];
        this.personServiceList = (android.support.v7.widget.RecyclerView) bindings[27];
        this.headerLabel = (TextView) bindings[19];
        this.passwordText = (TextView) bindings[11];
        this.passwordText.setTag(null);
        this.feedbackText = (TextView) bindings[13];
        this.feedbackText.setTag(null);
        this.privacyText = (TextView) bindings[15];
        this.privacyText.setTag(null);
        this.functionLabel = (TextView) bindings[20];
        this.balanceLabel = (TextView) bindings[7];
        this.balanceLabel.setTag(null);
        this.walletTitle = (TextView) bindings[8];
        this.walletTitle.setTag(null);
        this.rewardLabel = (TextView) bindings[26];
        this.serviceLabel = (TextView) bindings[23];
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.functionCard = (RoundTextView) bindings[22];
        this.serviceCard = (RoundTextView) bindings[25];
        this.settingsCard = (RoundTextView) bindings[28];
        this.dividerSeven = (View) bindings[29];
        this.dividerEight = (View) bindings[30];
        this.scanIcon = (ImageView) bindings[31];
        setRootTag(root);
        // invalidateAll swaps the initial -1 flags for 0x100. That value passes every mask, so the
        // first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits 0-7. Nothing is lost, because 0x100
                // alone passes every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (BR.profile == variableId) {
            setProfile((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable MeViewModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x80 makes every field block and the command block run. A null profile therefore
            // clears all bound text and commands and drops every registration on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that the variable changed. requestRebind schedules
        // executeBindings, so several setters before the next pass cost one pass.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Nullable
    public MeViewModel getProfile() {
        return profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in the updateRegistration calls: 0 unreadMessageCount, 1
        // authStatus, 2 userName, 3 headUrl, 4 reward, 5 money, 6 unreadBadgeVisibility. Slot 6
        // holds an ObservableInt and the others an ObservableField<String>, and the casts rely on
        // that order.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileUnreadNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProfileAuthState((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeProfileName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeProfileHeadUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeProfileReward((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeProfileMoney((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeProfileUnreadVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileUnreadNum(ObservableField<String> Profile, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so the base class requests a rebind; other
        // ids are ignored. The handlers below do the same with bits 0x2 through 0x40, one per
        // slot.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileAuthState(ObservableField<String> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileName(ObservableField<String> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileHeadUrl(ObservableField<String> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileReward(ObservableField<String> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileMoney(ObservableField<String> Profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileUnreadVisible(ObservableInt Profile, int fieldId) {
        // Bit 0x40 reaches only mask 0x1c0, which updates the badge's visibility but not its text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a set() arriving mid-pass raises
        // fresh bits and a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> profileUnreadNum = null;
        java.lang.String profileAuthStateGet = null;
        java.lang.String profileNameGet = null;
        BindingCommand profileClickRechargeCommand = null;
        BindingCommand profileClickLogoutCommand = null;
        BindingCommand profileClickMessageCommand = null;
        java.lang.String profileUnreadNumGet = null;
        // The profile is read once into this local, so all branches of the pass use one instance
        // even if setProfile runs meanwhile.
        MeViewModel profile = this.profile;
        BindingCommand profileClickMoneyPacketCommand = null;
        BindingCommand profileClickChangePasswordCommand = null;
        android.databinding.ObservableField<java.lang.String> profileAuthState = null;
        android.databinding.ObservableField<java.lang.String> profileName = null;
        android.databinding.ObservableField<java.lang.String> profileHeadUrl = null;
        java.lang.String profileRewardGet = null;
        java.lang.String profileHeadUrlGet = null;
        android.databinding.ObservableField<java.lang.String> profileReward = null;
        java.lang.String profileMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> profileMoney = null;
        android.databinding.ObservableInt profileUnreadVisible = null;
        BindingCommand profileClickPrivacyCommand = null;
        BindingCommand profileClickEditProfileCommand = null;
        BindingCommand profileClickAuthCommand = null;
        BindingCommand profileClickFeedbackCommand = null;
        // Stays 0 when the model or its unreadBadgeVisibility field is null. 0 equals
        // View.VISIBLE, so in that case the badge is shown with null text.
        int profileUnreadVisibleGet = 0;

        // Example: money.set(...) alone leaves dirtyFlags at 0x20. 0x1ff matches, 0x180 does not,
        // so no commands are read. Of the field masks only 0x1a0 contains 0x20, so the pass ends
        // by setting moneyText only.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                // With a null profile every command stays null, and every clickable view receives
                // a null command.
                if (profile != null) {
                    // read profile.privacyCommand
                    profileClickPrivacyCommand = profile.privacyCommand;
                    // read profile.changePasswordCommand
                    profileClickChangePasswordCommand = profile.changePasswordCommand;
                    // read profile.profileCommand
                    profileClickEditProfileCommand = profile.profileCommand;
                    // read profile.messageCommand
                    profileClickMessageCommand = profile.messageCommand;
                    // read profile.moneyPacketCommand
                    profileClickMoneyPacketCommand = profile.moneyPacketCommand;
                    // read profile.logoutCommand
                    profileClickLogoutCommand = profile.logoutCommand;
                    // read profile.authCommand
                    profileClickAuthCommand = profile.authCommand;
                    // read profile.rechargeCommand
                    profileClickRechargeCommand = profile.rechargeCommand;
                    // read profile.feedbackCommand
                    profileClickFeedbackCommand = profile.feedbackCommand;
                }
            }
            // 0x181 = 0x100 | 0x80 | 0x1. The unread count is re-read on a full rebind, on a new
            // model, or when unreadMessageCount itself changes.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (profile != null) {
                        // read profile.unreadMessageCount
                        profileUnreadNum = profile.unreadMessageCount;
                    }
                    // Slot 0 must follow the unreadMessageCount field of the current model, so that set()
                    // on it reaches onChangeProfileUnreadNum. The same holds for slots 1-6 below.
                    updateRegistration(0, profileUnreadNum);


                    if (profileUnreadNum != null) {
                        // read profile.unreadMessageCount.get()
                        profileUnreadNumGet = profileUnreadNum.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (profile != null) {
                        // read profile.authStatus
                        profileAuthState = profile.authStatus;
                    }
                    updateRegistration(1, profileAuthState);


                    if (profileAuthState != null) {
                        // read profile.authStatus.get()
                        profileAuthStateGet = profileAuthState.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (profile != null) {
                        // read profile.userName
                        profileName = profile.userName;
                    }
                    updateRegistration(2, profileName);


                    if (profileName != null) {
                        // read profile.userName.get()
                        profileNameGet = profileName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (profile != null) {
                        // read profile.headUrl
                        profileHeadUrl = profile.headUrl;
                    }
                    // headUrl shares mask 0x188 with the avatar update below, so a new URL reloads
                    // the avatar and touches nothing else.
                    updateRegistration(3, profileHeadUrl);


                    if (profileHeadUrl != null) {
                        // read profile.headUrl.get()
                        profileHeadUrlGet = profileHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (profile != null) {
                        // read profile.reward
                        profileReward = profile.reward;
                    }
                    updateRegistration(4, profileReward);


                    if (profileReward != null) {
                        // read profile.reward.get()
                        profileRewardGet = profileReward.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (profile != null) {
                        // read profile.money
                        profileMoney = profile.money;
                    }
                    updateRegistration(5, profileMoney);


                    if (profileMoney != null) {
                        // read profile.money.get()
                        profileMoneyGet = profileMoney.get();
                    }
            }
            // 0x1c0 is bit 6 (unreadBadgeVisibility changed), bit 7 or bit 8.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (profile != null) {
                        // read profile.unreadBadgeVisibility
                        profileUnreadVisible = profile.unreadBadgeVisibility;
                    }
                    // This slot holds an ObservableInt, so its value is read into an int rather
                    // than a String.
                    updateRegistration(6, profileUnreadVisible);


                    if (profileUnreadVisible != null) {
                        // read profile.unreadBadgeVisibility.get()
                        profileUnreadVisibleGet = profileUnreadVisible.get();
                    }
            }
        }
        // Several commands serve more than one view. changePasswordCommand,
        // feedbackCommand, privacyCommand and profileCommand each serve
        // two, and moneyPacketCommand serves three. Replacing one of these changes what every
        // view sharing it does.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.privacyArrow, profileClickPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.passwordArrow, profileClickChangePasswordCommand, false);
            ViewAdapter.onClickCommand(this.feedbackArrow, profileClickFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.messageIcon, profileClickMessageCommand, false);
            ViewAdapter.onClickCommand(this.avatar, profileClickEditProfileCommand, false);
            ViewAdapter.onClickCommand(this.rechargeText, profileClickRechargeCommand, false);
            ViewAdapter.onClickCommand(this.logoutButton, profileClickLogoutCommand, false);
            ViewAdapter.onClickCommand(this.moneyText, profileClickMoneyPacketCommand, false);
            ViewAdapter.onClickCommand(this.authStateText, profileClickAuthCommand, false);
            // rewardCommand and scanCommand are read inline here rather than in the 0x180 block
            // above. The null check repeats that block's guard for them.
            ViewAdapter.onClickCommand(this.rewardText, profile != null ? profile.rewardCommand : null, false);
            ViewAdapter.onClickCommand(this.scanIcon, profile != null ? profile.scanCommand : null, false);
            ViewAdapter.onClickCommand(this.passwordText, profileClickChangePasswordCommand, false);
            ViewAdapter.onClickCommand(this.feedbackText, profileClickFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.privacyText, profileClickPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.balanceLabel, profileClickMoneyPacketCommand, false);
            ViewAdapter.onClickCommand(this.walletTitle, profileClickMoneyPacketCommand, false);
            ViewAdapter.onClickCommand(this.nameText, profileClickEditProfileCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The URL is null when the model or its headUrl field is null, and is passed on
            // unchanged together with a default mipmap resource and 0.
            ImageViewAdapter.setImageUri(this.avatar, profileHeadUrlGet, R.mipmap.me_photo_def, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The badge's visibility and text use separate masks, 0x1c0 and 0x181. Changing
            // unreadBadgeVisibility therefore leaves the text alone, and the reverse also holds.
            this.unreadBadge.setVisibility(profileUnreadVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadBadge, profileUnreadNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, profileRewardGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, profileMoneyGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authStateText, profileAuthStateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, profileNameGet);
        }
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With a parent, DataBindingUtil.inflate creates
        // the binding from this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_main_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails with a
        // RuntimeException showing the tag it found.
        if (!"layout/fragment_main_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainProfileBinding(bindingComponent, view);
    }
}
