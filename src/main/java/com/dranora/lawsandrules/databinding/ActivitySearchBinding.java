/*
 * Declares the typed binding for the activity_search layout, exposing a text field, an image view
 * and a RecyclerView as non-null fields. The inflate overloads that take no binding component
 * substitute the default one and pass on to a full form, and both full forms reach
 * DataBindingUtil.inflate with R.layout.activity_search. The bind overloads return a binding for a
 * view that is already inflated.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_search. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recySearch;
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edtSearch, ImageView ivSearch, RecyclerView recySearch) {
        // localFieldCount goes to the base class; each view argument is stored unchanged.
        super(bindingComponent, root, localFieldCount);
        this.edtSearch = edtSearch;
        this.ivSearch = ivSearch;
        this.recySearch = recySearch;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new root is added to the parent; with false the parent only
        // provides layout parameters.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is involved, so the returned root is not attached to anything.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
