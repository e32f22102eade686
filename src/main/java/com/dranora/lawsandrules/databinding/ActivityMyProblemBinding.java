/*
 * Abstract holder for the activity_my_problem layout that exposes an ImageView, a TabLayout and a
 * ViewPager. Static inflate and bind factories produce an instance; every overload without a
 * component delegates with DataBindingUtil's default component. The protected constructor is the
 * only place the three fields are set.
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

public abstract class ActivityMyProblemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView myProblemFinish;
    @NonNull
    public final TabLayout myProblemTab;
    @NonNull
    public final ViewPager myProblemVp;
    /**
     * The three views come from the subclass by position; localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected ActivityMyProblemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView myProblemFinish, TabLayout myProblemTab, ViewPager myProblemVp) {
        super(bindingComponent, root, localFieldCount);
        this.myProblemFinish = myProblemFinish;
        this.myProblemTab = myProblemTab;
        this.myProblemVp = myProblemVp;
    }
    @NonNull
    public static ActivityMyProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Common target of the three-argument overload, naming R.layout.activity_my_problem. When
     * attachToRoot is true the result is added to root.
     */
    @NonNull
    public static ActivityMyProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyProblemBinding>inflate(inflater, R.layout.activity_my_problem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attachment, so the caller is responsible for placing the returned
     * root view.
     */
    @NonNull
    public static ActivityMyProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyProblemBinding>inflate(inflater, R.layout.activity_my_problem, null, false, bindingComponent);
    }
    public static ActivityMyProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for a view already inflated from activity_my_problem and casts it to
     * this type.
     */
    public static ActivityMyProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyProblemBinding)bind(bindingComponent, view, R.layout.activity_my_problem);
    }
}
