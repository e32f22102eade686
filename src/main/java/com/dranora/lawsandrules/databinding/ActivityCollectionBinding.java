/*
 * Holds typed references to the list, its pull-to-refresh container and the title of the
 * collection layout, and offers inflate and bind factories for it. Each overload that omits a
 * component uses DataBindingUtil's default and forwards to the overload that takes one, which
 * hands the layout id to DataBindingUtil. Inflate builds a new tree, while bind wraps an existing
 * one.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_collection. Each final field is a view with an id
 * in that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {

    /**
     * All three fields are assigned only in the constructor, from views the subclass picks out of
     * the inflated tree.
     */
    @NonNull
    public final RecyclerView recyCollection;
    @NonNull
    public final SwipeRefreshLayout refreshCollectionFrag;
    @NonNull
    public final TextView title;
    /**
     * The views arrive in field name order, recyCollection, refreshCollectionFrag, title. That is
     * the reverse of the slots 3, 2, 1 the subclass assigns their ids.
     */
    protected ActivityCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyCollection, SwipeRefreshLayout refreshCollectionFrag, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.recyCollection = recyCollection;
        this.refreshCollectionFrag = refreshCollectionFrag;
        this.title = title;
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCollectionBinding>inflate(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCollectionBinding>inflate(inflater, R.layout.activity_collection, null, false, bindingComponent);
    }
    /**
     * Use this for a tree already inflated from activity_collection.
     */
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from this layout.
        return (ActivityCollectionBinding)bind(bindingComponent, view, R.layout.activity_collection);
    }
}
