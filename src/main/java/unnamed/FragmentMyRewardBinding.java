/*
 * Connects the fragment_my_reward view tree to one RewardRuleViewModel: clicks on backImage and
 * billText run the model's finishCommand and billCommand, and three TextViews show the model's
 * rewardText, getRule and useRule ObservableFields. Setting the model, or any of the three fields
 * changing, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only what they cover, and pushes it into the views. The static inflate and
 * bind methods are the entry points; each one ends in the constructor, which maps the views and
 * marks everything dirty.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/** Binds fragment_my_reward to a RewardRuleViewModel: back, reward amount, the two rules, bill link. */
public class FragmentMyRewardBinding extends ViewDataBinding {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id, and all
     * six views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView getRuleText;
    @NonNull
    public final TextView useRuleText;
    @NonNull
    public final TextView billText;
    /**
     * The only bound variable; it may be null, and then every view gets null commands and null
     * text.
     */
    @Nullable
    private RewardRuleViewModel mReward;

    /**
     * Bits are 0x1 rewardText, 0x2 getRule, 0x4 useRule, 0x8 the reward variable and 0x10 full
     * rebind; starting at -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills a 6-slot array by the index in each view's tag, so bindings[0] is the
        // root and 1 to 5 follow the layout's bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.rewardText = (TextView) bindings[2];
        this.rewardText.setTag(null);
        this.getRuleText = (TextView) bindings[3];
        this.getRuleText.setTag(null);
        this.useRuleText = (TextView) bindings[4];
        this.useRuleText.setTag(null);
        this.billText = (TextView) bindings[5];
        this.billText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any partial bits, because 0x10 alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only the reward variable is known; any other id returns false and changes nothing.
        if (BR.reward == variableId) {
            setReward((RewardRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable RewardRuleViewModel Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // 0x8 matches all four masks (0x18, 0x19, 0x1a, 0x1c), so a new model refreshes every
            // view and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that reward changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }
    @Nullable
    public RewardRuleViewModel getReward() {
        return mReward;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 rewardText, 1 getRule, 2
        // useRule; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardRewardText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRewardGetRule((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRewardUseRule((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardRewardText(ObservableField<String> RewardRewardText, int fieldId) {
        // Only fieldId 0, the all-properties id that ObservableField.set reports, marks the field
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardGetRule(ObservableField<String> RewardGetRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardUseRule(ObservableField<String> RewardUseRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being set raises new bits and another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardRuleViewModel reward = mReward;
        BindingCommand rewardFinishCommand = null;
        BindingCommand rewardBillCommand = null;
        android.databinding.ObservableField<java.lang.String> rewardRewardText = null;
        java.lang.String rewardRewardTextGet = null;
        android.databinding.ObservableField<java.lang.String> rewardGetRule = null;
        java.lang.String rewardGetRuleGet = null;
        android.databinding.ObservableField<java.lang.String> rewardUseRule = null;
        java.lang.String rewardUseRuleGet = null;

        // 0x1f is the union of all five bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (reward != null) {
                    rewardFinishCommand = reward.finishCommand;
                    rewardBillCommand = reward.billCommand;
                }
            }
            // Example: getRule alone changes, so the bits are 0x2; 0x2 & 0x19 is 0 and rewardText
            // is skipped, while 0x2 & 0x1a is nonzero and only getRuleText is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (reward != null) {
                    rewardRewardText = reward.rewardText;
                }
                // Moves the listener in slot 0 onto the current field; a null model gives null
                // here, so no field stays observed.
                updateRegistration(0, rewardRewardText);
                if (rewardRewardText != null) {
                    rewardRewardTextGet = rewardRewardText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (reward != null) {
                    rewardGetRule = reward.getRule;
                }
                updateRegistration(1, rewardGetRule);
                if (rewardGetRule != null) {
                    rewardGetRuleGet = rewardGetRule.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (reward != null) {
                    rewardUseRule = reward.useRule;
                }
                updateRegistration(2, rewardUseRule);
                if (rewardUseRule != null) {
                    rewardUseRuleGet = rewardUseRule.get();
                }
            }
        }
        // Commands are bound only when the model or everything is dirty, because a text change
        // cannot replace them.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, rewardFinishCommand, false);
            ViewAdapter.onClickCommand(this.billText, rewardBillCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, rewardRewardTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.getRuleText, rewardGetRuleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.useRuleText, rewardUseRuleGet);
        }
    }

    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component; the four-argument form inflates fragment_my_reward and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyRewardBinding>inflate(inflater, R.layout.fragment_my_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_my_reward, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyRewardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag; a wrong or null tag throws, with the tag text in the
        // message.
        if (!"layout/fragment_my_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyRewardBinding(bindingComponent, view);
    }
}
