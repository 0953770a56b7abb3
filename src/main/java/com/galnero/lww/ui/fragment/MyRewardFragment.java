/*
 * Shows a reward screen on the fragment_my_reward layout and exposes a reward-rule view model
 * under the binding variable reward.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMyRewardBinding;
import unnamed.RewardRuleViewModel;

public class MyRewardFragment extends BaseFragment<FragmentMyRewardBinding, RewardRuleViewModel> {
    @Override
    public RewardRuleViewModel initViewModel() {
        // Only the context is passed, so this view model gets no reference to the binding.
        return new RewardRuleViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_reward;
    }

    @Override
    public int initVariableId() {
        return BR.reward;
    }
}
