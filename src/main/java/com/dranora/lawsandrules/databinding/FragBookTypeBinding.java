/*
 * Offers inflate overloads that build the frag_book_type view tree and bind it, and bind overloads
 * that wrap a tree already inflated. Every overload lacking a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. All paths therefore end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.frag_book_type. Callers then reach
 * the tab bar, the refresh layout and the list through the three public fields.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout frag_book_type. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class FragBookTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyBookType;
    @NonNull
    public final SwipeRefreshLayout refreshBookTypeFrag;
    @NonNull
    public final TabLayout tabFragBookType;
    /**
     * The three views are stored once and not replaced, and localFieldCount passes straight to the
     * base class.
     */
    protected FragBookTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyBookType, SwipeRefreshLayout refreshBookTypeFrag, TabLayout tabFragBookType) {
        super(bindingComponent, root, localFieldCount);
        this.recyBookType = recyBookType;
        this.refreshBookTypeFrag = refreshBookTypeFrag;
        this.tabFragBookType = tabFragBookType;
    }
    @NonNull
    public static FragBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree joins root; if it is false, a non-null root only
        // supplies layout parameters.
        return DataBindingUtil.<FragBookTypeBinding>inflate(inflater, R.layout.frag_book_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied until the
        // caller attaches binding.getRoot() somewhere.
        return DataBindingUtil.<FragBookTypeBinding>inflate(inflater, R.layout.frag_book_type, null, false, bindingComponent);
    }
    public static FragBookTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBookTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding through the base lookup by layout id and casts it, so the view
        // should be the root of an inflated frag_book_type layout.
        return (FragBookTypeBinding)bind(bindingComponent, view, R.layout.frag_book_type);
    }
}
