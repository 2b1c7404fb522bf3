/*
 * Splits setup over two lifecycle callbacks. onCreateView builds the binding and returns its root,
 * then onViewCreated, which the framework calls after that, runs the subclass's initData with
 * mDataBinding already set.
 */
package com.example.accountingone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose layout is bound to mDataBinding; initData runs once the view exists.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T mDataBinding;
    /** The hosting Activity; dialogs opened from fragments take it. */
    protected Activity mContext;

    protected abstract int getLayoutId();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Not attached here because the fragment manager adds the returned root to the container
        // itself; attaching as well would give the view a second parent.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
