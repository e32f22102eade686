/*
 * Declares the typed binding for the activity_wd layout, exposing an image view, a TabLayout and a
 * ViewPager as non-null fields. The inflate overloads that take no binding component substitute
 * the default one and pass on to a full form, and both full forms reach DataBindingUtil.inflate
 * with R.layout.activity_wd. The bind overloads give a binding for a view already inflated from
 * that layout.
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
import android.widget.ImageView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_wd. Each final field is a view with an id in that
 * layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityWdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView wdFinish;
    @NonNull
    public final TabLayout wddyFrgTab;
    @NonNull
    public final ViewPager wddyFrgVp;
    protected ActivityWdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView wdFinish, TabLayout wddyFrgTab, ViewPager wddyFrgVp) {
        // localFieldCount goes to the base class; the three views are kept as passed.
        super(bindingComponent, root, localFieldCount);
        this.wdFinish = wdFinish;
        this.wddyFrgTab = wddyFrgTab;
        this.wddyFrgVp = wddyFrgVp;
    }
    @NonNull
    public static ActivityWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot chooses between adding the new root to the parent and only borrowing the
        // parent's layout parameters.
        return DataBindingUtil.<ActivityWdBinding>inflate(inflater, R.layout.activity_wd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the caller attaches the returned root view.
        return DataBindingUtil.<ActivityWdBinding>inflate(inflater, R.layout.activity_wd, null, false, bindingComponent);
    }
    public static ActivityWdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having come from activity_wd.
        return (ActivityWdBinding)bind(bindingComponent, view, R.layout.activity_wd);
    }
}
