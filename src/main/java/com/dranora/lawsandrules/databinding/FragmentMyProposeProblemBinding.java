/*
 * Provides inflate overloads that build fragment_my_propose_problem and bind it, and bind
 * overloads that wrap a tree already inflated; the layout is reached only through getRoot(). Each
 * overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its
 * fuller form. The fuller form ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_my_propose_problem.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranora.lawsandrules.R;

/**
 * Binding for layout fragment_my_propose_problem. No view in that layout carries an id, so the
 * binding holds only the root view.
 */
public abstract class FragmentMyProposeProblemBinding extends ViewDataBinding {

    /**
     * Passes only the root and localFieldCount to the base class, as there are no view fields.
     */
    protected FragmentMyProposeProblemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentMyProposeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyProposeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; a non-null root with false still supplies
        // layout parameters.
        return DataBindingUtil.<FragmentMyProposeProblemBinding>inflate(inflater, R.layout.fragment_my_propose_problem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyProposeProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyProposeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller has to place binding.getRoot() in a
        // hierarchy.
        return DataBindingUtil.<FragmentMyProposeProblemBinding>inflate(inflater, R.layout.fragment_my_propose_problem, null, false, bindingComponent);
    }
    public static FragmentMyProposeProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyProposeProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding by layout id and casts it, so the view should be the root of an
        // inflated fragment_my_propose_problem layout.
        return (FragmentMyProposeProblemBinding)bind(bindingComponent, view, R.layout.fragment_my_propose_problem);
    }
}
