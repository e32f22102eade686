/*
 * Exposes the nine views of layout activity_follow_details as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in DataBindingUtil, which picks the concrete class for the layout id and runs
 * its constructor, so callers get ActivityFollowDetailsBindingImpl behind this abstract type.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and then
 * defer to the fuller overload.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Typed holder for the views of layout activity_follow_details. Each final field is a view with an
 * id in that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityFollowDetailsBinding extends ViewDataBinding {

    /**
     * Set from slot 1 of the subclass's bindings array, the slot that R.id.follow_details maps to.
     */
    @NonNull
    public final LinearLayout followDetails;
    /**
     * Filled from slot 9, the highest of the nine slots, which R.id.follow_details_btn maps to.
     */
    @NonNull
    public final TextView followDetailsBtn;
    @NonNull
    public final TextView followDetailsFollow;
    @NonNull
    public final ImageView followDetailsListNullIv;
    @NonNull
    public final TextView followDetailsLl;
    @NonNull
    public final TextView followDetailsProblem;
    @NonNull
    public final TextView followDetailsProblemTime;
    /**
     * Holds the RecyclerView from slot 7; this class sets no adapter or layout manager on it, so
     * the caller must do so.
     */
    @NonNull
    public final RecyclerView followDetailsRlv;
    @NonNull
    public final SpringView followDetailsSv;
    /**
     * Views arrive in alphabetical order of field name, not in slot order, so a caller must match
     * parameters by position; localFieldCount goes to ViewDataBinding as the number of observable
     * fields to track.
     */
    protected ActivityFollowDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout followDetails, TextView followDetailsBtn, TextView followDetailsFollow, ImageView followDetailsListNullIv, TextView followDetailsLl, TextView followDetailsProblem, TextView followDetailsProblemTime, RecyclerView followDetailsRlv, SpringView followDetailsSv) {
        super(bindingComponent, root, localFieldCount);
        this.followDetails = followDetails;
        this.followDetailsBtn = followDetailsBtn;
        this.followDetailsFollow = followDetailsFollow;
        this.followDetailsListNullIv = followDetailsListNullIv;
        this.followDetailsLl = followDetailsLl;
        this.followDetailsProblem = followDetailsProblem;
        this.followDetailsProblemTime = followDetailsProblemTime;
        this.followDetailsRlv = followDetailsRlv;
        this.followDetailsSv = followDetailsSv;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets the generic result be returned as this type without a
        // cast.
        return DataBindingUtil.<ActivityFollowDetailsBinding>inflate(inflater, R.layout.activity_follow_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the new tree is detached and gets no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityFollowDetailsBinding>inflate(inflater, R.layout.activity_follow_details, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_follow_details, for example one set as an
     * activity's content view.
     */
    public static ActivityFollowDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind uses the layout id to choose the implementation; the cast holds
        // only when the view came from this layout.
        return (ActivityFollowDetailsBinding)bind(bindingComponent, view, R.layout.activity_follow_details);
    }
}
