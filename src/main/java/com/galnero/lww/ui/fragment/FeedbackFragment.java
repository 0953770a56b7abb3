/*
 * Runs the feedback screen by giving the MVVM base fragment a FeedbackViewModel, the feedback
 * layout and its binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FeedbackBinding;
import unnamed.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FeedbackFragment extends BaseFragment<FeedbackBinding, FeedbackViewModel> {

    @Override
    public FeedbackViewModel initViewModel() {

        // The fragment itself, not a context, is passed with the binding, so the model holds a
        // reference to this fragment instance.
        return new FeedbackViewModel(this, binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_feedback_view;
    }

    @Override
    public int initVariableId() {
        return BR.feedback;
    }


}
