/*
 * Declares the view fields for layout fragment_follow__gd and the static ways to obtain a binding
 * for it. The protected constructor only stores the nine views it is handed, so a subclass has to
 * find them in the inflated tree first. inflate creates the layout through DataBindingUtil, and
 * bind attaches to a view that already exists. Each overload without a DataBindingComponent fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * The fields are public and final, so callers reach the views directly and each is set exactly
 * once.
 */
public abstract class FragmentFollowGdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout followGd;
    @NonNull
    public final ImageView followGdAdd;
    @NonNull
    public final MZBannerView followGdBanner;
    @NonNull
    public final ImageView followGdListNullIv;
    @NonNull
    public final RecyclerView followGdRlv;
    @NonNull
    public final RelativeLayout followGdSearchRl;
    @NonNull
    public final SpringView followGdSv;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. Views arrive in the fields' alphabetical
     * order, and a subclass must keep it: three parameters are ImageViews, so swapping two of them
     * would still compile.
     */
    protected FragmentFollowGdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout followGd
        , ImageView followGdAdd
        , MZBannerView followGdBanner
        , ImageView followGdListNullIv
        , RecyclerView followGdRlv
        , RelativeLayout followGdSearchRl
        , SpringView followGdSv
        , ImageView ivSearch
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followGd = followGd;
        this.followGdAdd = followGdAdd;
        this.followGdBanner = followGdBanner;
        this.followGdListNullIv = followGdListNullIv;
        this.followGdRlv = followGdRlv;
        this.followGdSearchRl = followGdSearchRl;
        this.followGdSv = followGdSv;
        this.ivSearch = ivSearch;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static FragmentFollowGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate is generic, and the explicit type argument plus cast fix the
        // result to this class for R.layout.fragment_follow__gd.
        return (FragmentFollowGdBinding)DataBindingUtil.<FragmentFollowGdBinding>inflate(inflater, R.layout.fragment_follow__gd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFollowGdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowGdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root view comes back detached, and the caller must
        // add getRoot() to a container itself.
        return (FragmentFollowGdBinding)DataBindingUtil.<FragmentFollowGdBinding>inflate(inflater, R.layout.fragment_follow__gd, null, false, bindingComponent);
    }
    public static FragmentFollowGdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFollowGdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for view; the result is cast
        // to this class.
        return (FragmentFollowGdBinding)bind(bindingComponent, view, R.layout.fragment_follow__gd);
    }
}
