/*
 * Binds layout activity_gd to two typed fields: an ImageView and a SwipeMenuRecyclerView from the
 * yanzhenjie swipe library. The static inflate and bind factories go through DataBindingUtil,
 * which builds ActivityGdBindingImpl for the layout id. Overloads without a component fall back to
 * the default component.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Typed holder for the views of layout activity_gd. Each final field is a view with an id in that
 * layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityGdBinding extends ViewDataBinding {

    /**
     * Slot 1 of the subclass's array, the slot mapped from R.id.gd_finish.
     */
    @NonNull
    public final ImageView gdFinish;
    /**
     * Slot 2, the last slot; this class holds only the reference, and no swipe menu or adapter is
     * set up here.
     */
    @NonNull
    public final SwipeMenuRecyclerView gdRlv;
    /**
     * gdFinish precedes gdRlv, matching both the field-name order and the slot order 1, 2.
     */
    protected ActivityGdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView gdFinish, SwipeMenuRecyclerView gdRlv) {
        super(bindingComponent, root, localFieldCount);
        this.gdFinish = gdFinish;
        this.gdRlv = gdRlv;
    }
    @NonNull
    public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGdBinding>inflate(inflater, R.layout.activity_gd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false leave the inflated tree detached and without parent layout
        // parameters.
        return DataBindingUtil.<ActivityGdBinding>inflate(inflater, R.layout.activity_gd, null, false, bindingComponent);
    }
    public static ActivityGdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, which is valid only for a view inflated from activity_gd.
        return (ActivityGdBinding)bind(bindingComponent, view, R.layout.activity_gd);
    }
}
