/*
 * Gives callers the ImageView, SwipeMenuRecyclerView and SpringView of fragment_mine__wdfb__frg,
 * either by inflating the layout or by binding a tree that exists. Short overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the long ones. The long ones call
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_mine__wdfb__frg, so the
 * layout id is fixed in one place per route.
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

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Typed holder for the views of layout fragment_mine__wdfb__frg. Each final field is a view with an
 * id in that layout, and the subclass fills them in through the constructor.
 */
public abstract class FragmentMineWdfbFrgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView wdListNullIv;
    @NonNull
    public final SwipeMenuRecyclerView wdRlv;
    @NonNull
    public final SpringView wdSpringview;
    /**
     * Stores the three views for the life of the binding; localFieldCount passes straight through
     * to the base class.
     */
    protected FragmentMineWdfbFrgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView wdListNullIv, SwipeMenuRecyclerView wdRlv, SpringView wdSpringview) {
        super(bindingComponent, root, localFieldCount);
        this.wdListNullIv = wdListNullIv;
        this.wdRlv = wdRlv;
        this.wdSpringview = wdSpringview;
    }
    @NonNull
    public static FragmentMineWdfbFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineWdfbFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; a non-null root with false
        // only lends layout parameters.
        return DataBindingUtil.<FragmentMineWdfbFrgBinding>inflate(inflater, R.layout.fragment_mine__wdfb__frg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineWdfbFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineWdfbFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches binding.getRoot() itself, and the root's XML
        // layout parameters stay unresolved until then.
        return DataBindingUtil.<FragmentMineWdfbFrgBinding>inflate(inflater, R.layout.fragment_mine__wdfb__frg, null, false, bindingComponent);
    }
    public static FragmentMineWdfbFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineWdfbFrgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base lookup goes by layout id and the result is cast, so the view should be the root
        // of an inflated fragment_mine__wdfb__frg layout.
        return (FragmentMineWdfbFrgBinding)bind(bindingComponent, view, R.layout.fragment_mine__wdfb__frg);
    }
}
