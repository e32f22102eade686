/*
 * Binds layout activity_main to two typed fields: a FrameLayout content area and a
 * BottomNavigationView. The static inflate and bind factories go through DataBindingUtil, which
 * builds ActivityMainBindingImpl for this layout id. Overloads without a DataBindingComponent
 * supply the default one.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_main. Each final field is a view with an id in that
 * layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Slot 1 of the subclass's array, the slot R.id.fl_content maps to; this class places nothing
     * inside it.
     */
    @NonNull
    public final FrameLayout flContent;
    /**
     * Slot 2; this class sets no menu listener on it.
     */
    @NonNull
    public final BottomNavigationView naviMain;
    /**
     * flContent precedes naviMain, which matches both field-name order and slot order here.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout flContent, BottomNavigationView naviMain) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.naviMain = naviMain;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached tree for the caller to place.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
