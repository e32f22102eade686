/*
 * Binds the demo layout, in which no view carries an id, so the binding gives access only to its
 * root through getRoot(). Inflate overloads build a new tree and bind overloads wrap an existing
 * one. Overloads without a component use DataBindingUtil's default and forward to the form that
 * takes one.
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
 * Binding for layout activity_demo. No view in that layout carries an id, so the binding holds only
 * the root view.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout exposes no views with ids. The subclass passes 0
     * for localFieldCount.
     */
    protected ActivityDemoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDemoBinding>inflate(inflater, R.layout.activity_demo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDemoBinding>inflate(inflater, R.layout.activity_demo, null, false, bindingComponent);
    }
    /**
     * Use this for a tree already inflated from activity_demo.
     */
    public static ActivityDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDemoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to come from this layout's id.
        return (ActivityDemoBinding)bind(bindingComponent, view, R.layout.activity_demo);
    }
}
