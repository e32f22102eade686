/*
 * Gives callers the ImageView, RecyclerView and SpringView of fragment_mine__wddy__frg, either by
 * inflating that layout or by binding a tree that already exists. Overloads lacking a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_mine__wddy__frg.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Typed holder for the views of layout fragment_mine__wddy__frg. Each final field is a view with an
 * id in that layout, and the subclass fills them in through the constructor.
 */
public abstract class FragmentMineWddyFrgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dyListNullIv;
    @NonNull
    public final RecyclerView dyRlv;
    @NonNull
    public final SpringView dySpringview;
    /**
     * The three views are set once here and read directly by callers; localFieldCount passes
     * unchanged to the base class.
     */
    protected FragmentMineWddyFrgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView dyListNullIv, RecyclerView dyRlv, SpringView dySpringview) {
        super(bindingComponent, root, localFieldCount);
        this.dyListNullIv = dyListNullIv;
        this.dyRlv = dyRlv;
        this.dySpringview = dySpringview;
    }
    @NonNull
    public static FragmentMineWddyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineWddyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the tree is added to root; root, when given, also supplies
        // the parent's layout parameters.
        return DataBindingUtil.<FragmentMineWddyFrgBinding>inflate(inflater, R.layout.fragment_mine__wddy__frg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineWddyFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineWddyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place binding.getRoot() in
        // a hierarchy itself.
        return DataBindingUtil.<FragmentMineWddyFrgBinding>inflate(inflater, R.layout.fragment_mine__wddy__frg, null, false, bindingComponent);
    }
    public static FragmentMineWddyFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineWddyFrgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by layout id and casts the result, so the view should be the root
        // of an inflated fragment_mine__wddy__frg layout.
        return (FragmentMineWddyFrgBinding)bind(bindingComponent, view, R.layout.fragment_mine__wddy__frg);
    }
}
