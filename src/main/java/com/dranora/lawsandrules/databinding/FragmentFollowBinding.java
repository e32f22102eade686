/*
 * Holds typed references to the views of the fragment_follow layout and offers static factories
 * that inflate it or bind an already inflated view. Inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_follow and bind overloads in ViewDataBinding.bind
 * with the same id, and the shorter forms of each supply DataBindingUtil.getDefaultComponent().
 * The eleven view fields are assigned only by the constructor, which a subclass calls with the
 * views it has found.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
 * Abstract; instances come from a subclass, reached through the static inflate and bind methods,
 * which return this type.
 */
public abstract class FragmentFollowBinding extends android.databinding.ViewDataBinding {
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
  public final TabLayout followTab;
  @NonNull
  public final ViewPager followVp;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final TextView tvSearch;
  /**
   * Views must be passed in field declaration order; localFieldCount is handed to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected FragmentFollowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout follow, ImageView followAdd, MZBannerView followBanner, ImageView followListNullIv, RecyclerView followRlv, RelativeLayout followSearchRl, SpringView followSv, TabLayout followTab, ViewPager followVp, ImageView ivSearch, TextView tvSearch) {
    super(bindingComponent, root, localFieldCount);
    this.follow = follow;
    this.followAdd = followAdd;
    this.followBanner = followBanner;
    this.followListNullIv = followListNullIv;
    this.followRlv = followRlv;
    this.followSearchRl = followSearchRl;
    this.followSv = followSv;
    this.followTab = followTab;
    this.followVp = followVp;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent; the call delegates either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, which
    // is not added to it.
    return android.databinding.DataBindingUtil.<FragmentFollowBinding>inflate(inflater, R.layout.fragment_follow, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false: the inflated view gets no parent layout parameters and is not
    // attached.
    return android.databinding.DataBindingUtil.<FragmentFollowBinding>inflate(inflater, R.layout.fragment_follow, null, false, bindingComponent);
  }
  public static FragmentFollowBinding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_follow, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // R.layout.fragment_follow selects this layout's binding class, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentFollowBinding)bind(bindingComponent, view, R.layout.fragment_follow);
  }
}
