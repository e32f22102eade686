/*
 * Offers two routes to a binding for dialog_update_version: the inflate overloads create the view
 * tree and bind it, and the bind overloads wrap a tree that already exists. Each overload without
 * a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its fuller twin. Every
 * path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind carrying
 * R.layout.dialog_update_version.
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
import android.widget.Button;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout dialog_update_version. Each final field is a view with an id
 * in that layout, and the subclass fills them in through the constructor.
 */
public abstract class DialogUpdateVersionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVersion;
    /**
     * localFieldCount goes unchanged to the base class, and the four views arrive already cast, so
     * the fields hold them for the life of the binding.
     */
    protected DialogUpdateVersionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnCancel, Button btnUpdate, TextView tvContent, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvContent = tvContent;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root; a non-null root with false
        // still lends its layout parameters to the layout's root.
        return DataBindingUtil.<DialogUpdateVersionBinding>inflate(inflater, R.layout.dialog_update_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must place binding.getRoot() in a hierarchy
        // itself, and the root's XML layout parameters are not resolved against a parent.
        return DataBindingUtil.<DialogUpdateVersionBinding>inflate(inflater, R.layout.dialog_update_version, null, false, bindingComponent);
    }
    public static DialogUpdateVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by layout id and casts it; the view is expected to be the root of
        // an inflated dialog_update_version layout.
        return (DialogUpdateVersionBinding)bind(bindingComponent, view, R.layout.dialog_update_version);
    }
}
