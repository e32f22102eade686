/*
 * Declares the view fields for layout fragment_follow__wd together with the static inflate and
 * bind entry points for it. The protected constructor just stores nine views that a subclass has
 * already looked up in the inflated tree. inflate builds the layout through DataBindingUtil, while
 * bind wraps a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() on to the overload that accepts one.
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
 * The fields are public and final: callers use the views directly, and each is assigned once, in
 * the constructor.
 */
public abstract class FragmentFollowWdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout follow;
    @NonNull
    public final ImageView followAdd;
    @NonNull
    public final MZBannerView followBanner;
    @NonNull
    public final ImageView followListNullIv;
    @NonNull
    public final RecyclerView followRlv;
    @NonNull
    public final RelativeLayout followSearchRl;
    @NonNull
    public final SpringView followSv;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount is forwarded to ViewDataBinding untouched. Views come in alphabetical order
     * of the field names; followAdd, followListNullIv and ivSearch share the ImageView type, so a
     * subclass that mixes up their order still compiles.
     */
    protected FragmentFollowWdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout follow
        , ImageView followAdd
        , MZBannerView followBanner
        , ImageView followListNullIv
        , RecyclerView followRlv
        , RelativeLayout followSearchRl
        , SpringView followSv
        , ImageView ivSearch
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.follow = follow;
        this.followAdd = followAdd;
        this.followBanner = followBanner;
        this.followListNullIv = followListNullIv;
        this.followRlv = followRlv;
        this.followSearchRl = followSearchRl;
        this.followSv = followSv;
        this.ivSearch = ivSearch;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static FragmentFollowWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root is used only for layout parameters and the inflated view
        // stays unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit generic argument and cast tie DataBindingUtil.inflate's result to this
        // class for R.layout.fragment_follow__wd.
        return (FragmentFollowWdBinding)DataBindingUtil.<FragmentFollowWdBinding>inflate(inflater, R.layout.fragment_follow__wd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFollowWdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the view is returned detached; the caller places
        // getRoot() into a container.
        return (FragmentFollowWdBinding)DataBindingUtil.<FragmentFollowWdBinding>inflate(inflater, R.layout.fragment_follow__wd, null, false, bindingComponent);
    }
    public static FragmentFollowWdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFollowWdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding's static bind uses the layout id to choose the binding for view, and the
        // result is cast here.
        return (FragmentFollowWdBinding)bind(bindingComponent, view, R.layout.fragment_follow__wd);
    }
}
