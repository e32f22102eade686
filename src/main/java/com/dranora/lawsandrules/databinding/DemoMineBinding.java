/*
 * Declares the binding for the demo_mine layout, which exposes no view fields. The inflate
 * overloads that take no binding component substitute the default one and pass on to a full form,
 * and both full forms reach DataBindingUtil.inflate with R.layout.demo_mine. The bind overloads
 * return a binding for a view that already exists.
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
 * Binding for layout demo_mine. No view in that layout carries an id, so the binding holds only the
 * root view.
 */
public abstract class DemoMineBinding extends ViewDataBinding {

    /**
     * Only the root and the observed-field count go to the base class.
     */
    protected DemoMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static DemoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, then the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false a given parent supplies only layout parameters.
        return DataBindingUtil.<DemoMineBinding>inflate(inflater, R.layout.demo_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemoMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the caller attaches the returned root.
        return DataBindingUtil.<DemoMineBinding>inflate(inflater, R.layout.demo_mine, null, false, bindingComponent);
    }
    public static DemoMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DemoMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for a view inflated from demo_mine.
        return (DemoMineBinding)bind(bindingComponent, view, R.layout.demo_mine);
    }
}
