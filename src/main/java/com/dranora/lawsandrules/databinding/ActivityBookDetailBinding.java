/*
 * Gives typed access to the toolbar and the pager of activity_book_detail, plus the static ways to
 * obtain such a binding. Every inflate variant ends in DataBindingUtil.inflate with this layout
 * and uses the default DataBindingComponent when none is passed. bind attaches to a view that was
 * already inflated from the layout.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_book_detail. Each final field is a view with an id
 * in that layout, and the subclass fills them in through the constructor. An included layout is
 * held as its own binding.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ViewPager vpBookDetail;
    protected ActivityBookDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar, ViewPager vpBookDetail) {
        // localFieldCount is the number of observed fields that the base class tracks; the
        // subclass passes one, for the included toolbar binding.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.vpBookDetail = vpBookDetail;
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookDetailBinding>inflate(inflater, R.layout.activity_book_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookDetailBinding>inflate(inflater, R.layout.activity_book_detail, null, false, bindingComponent);
    }
    public static ActivityBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from activity_book_detail; the cast assumes
        // that the binding found belongs to this layout.
        return (ActivityBookDetailBinding)bind(bindingComponent, view, R.layout.activity_book_detail);
    }
}
