/*
 * Declares the typed binding for the toolbar layout, with its back image and title text, plus
 * static ways to create it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.toolbar. When the caller leaves them out, it fills in the default component or a null
 * parent. Each bind overload ends in ViewDataBinding.bind on a view that already exists.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout toolbar. Each final field is a view with an id in that
 * layout, and the subclass fills them in through the constructor.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView tvToolbarTitle;
    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivToolbarBack, TextView tvToolbarTitle) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // ToolbarBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivToolbarBack = ivToolbarBack;
        this.tvToolbarTitle = tvToolbarTitle;
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any binding adapters it supplies apply to the
        // toolbar too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is attached nowhere and the caller
        // must add it to a hierarchy.
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, null, false, bindingComponent);
    }
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding built for R.layout.toolbar being a ToolbarBinding; a view
        // from another layout would not produce one.
        return (ToolbarBinding)bind(bindingComponent, view, R.layout.toolbar);
    }
}
