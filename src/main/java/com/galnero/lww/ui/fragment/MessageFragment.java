/*
 * Shows the message list: a MessageListViewModel built from the context and binding is bound to
 * the message layout through the message variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MessageViewBinding;
import unnamed.MessageListViewModel;

public class MessageFragment extends BaseFragment<MessageViewBinding, MessageListViewModel> {

    @Override
    public MessageListViewModel initViewModel() {
        // Reads no arguments, so the list does not depend on anything the caller puts in the
        // bundle.
        return new MessageListViewModel(getContext(), binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message_view;
    }

    @Override
    public int initVariableId() {
        return BR.message;
    }

}
