/*
 * Exposes the tab strip, title text and pager of the book type layout as typed fields, and
 * provides inflate and bind factories. Each overload that omits a component uses DataBindingUtil's
 * default and forwards to the one that takes a component, which passes the layout id to
 * DataBindingUtil. Inflate creates a new tree, while bind wraps one that already exists.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_book_type. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityBookTypeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. The subclass chooses which view of the inflated tree goes into
     * each field.
     */
    @NonNull
    public final TabLayout tabBookType;
    @NonNull
    public final TextView tvTitleBookType;
    @NonNull
    public final ViewPager vpBookType;
    /**
     * The view parameters run tabBookType, tvTitleBookType, vpBookType in name order, which
     * differs from the slot numbers the subclass gives their ids.
     */
    protected ActivityBookTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabBookType, TextView tvTitleBookType, ViewPager vpBookType) {
        super(bindingComponent, root, localFieldCount);
        this.tabBookType = tabBookType;
        this.tvTitleBookType = tvTitleBookType;
        this.vpBookType = vpBookType;
    }
    @NonNull
    public static ActivityBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookTypeBinding>inflate(inflater, R.layout.activity_book_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookTypeBinding>inflate(inflater, R.layout.activity_book_type, null, false, bindingComponent);
    }
    /**
     * Use this for a tree already inflated from activity_book_type.
     */
    public static ActivityBookTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from this layout, because the base call looks the binding
        // up by this layout id.
        return (ActivityBookTypeBinding)bind(bindingComponent, view, R.layout.activity_book_type);
    }
}
