/*
 * Holds typed references to the views of the frag_home layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.frag_home, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id, so the caller gets back the concrete subclass the
 * library picks for that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component. The view
 * fields are set only in the constructor, so a subclass must hand over every view when it calls
 * it.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.view.MyScrollView;
import com.dranora.lawsandrules.view.ResizableImageView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Abstract, so an instance exists only through a subclass; callers normally get one from the
 * static inflate and bind methods, typed as this class.
 */
public abstract class FragHomeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ResizableImageView bannerBtn;
  @NonNull
  public final MZBannerView homeBanner;
  @NonNull
  public final TextView homeHotOne;
  @NonNull
  public final TextView homeHotTwo;
  @NonNull
  public final MyScrollView homeScrollview;
  @NonNull
  public final ResizableImageView homeSearchBanner;
  @NonNull
  public final RelativeLayout homeSearchRl;
  /**
   * Each LinearLayout item field from here on is paired with a TextView field of the same name
   * plus Tv, and the constructor assigns each pair side by side.
   */
  @NonNull
  public final LinearLayout homefragAlItem;
  @NonNull
  public final TextView homefragAlItemTv;
  @NonNull
  public final LinearLayout homefragCsgxItem;
  @NonNull
  public final TextView homefragCsgxItemTv;
  @NonNull
  public final LinearLayout homefragFgItem;
  @NonNull
  public final TextView homefragFgItemTv;
  @NonNull
  public final RecyclerView homefragHotRlv;
  @NonNull
  public final LinearLayout homefragJtjjItem;
  @NonNull
  public final TextView homefragJtjjItemTv;
  @NonNull
  public final LinearLayout homefragNcsqItem;
  @NonNull
  public final TextView homefragNcsqItemTv;
  @NonNull
  public final LinearLayout homefragTdggItem;
  @NonNull
  public final TextView homefragTdggItemTv;
  @NonNull
  public final LinearLayout homefragXxItem;
  @NonNull
  public final TextView homefragXxItemTv;
  @NonNull
  public final LinearLayout homefragZcItem;
  @NonNull
  public final TextView homefragZcItemTv;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final RecyclerView recyHome;
  @NonNull
  public final SwipeRefreshLayout refreshHome;
  @NonNull
  public final TextView tvSearch;
  /**
   * Takes one view per field, in field declaration order; localFieldCount tells ViewDataBinding
   * how many observable fields it tracks, and a subclass that observes none passes 0.
   */
  protected FragHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ResizableImageView bannerBtn, MZBannerView homeBanner, TextView homeHotOne, TextView homeHotTwo, MyScrollView homeScrollview, ResizableImageView homeSearchBanner, RelativeLayout homeSearchRl, LinearLayout homefragAlItem, TextView homefragAlItemTv, LinearLayout homefragCsgxItem, TextView homefragCsgxItemTv, LinearLayout homefragFgItem, TextView homefragFgItemTv, RecyclerView homefragHotRlv, LinearLayout homefragJtjjItem, TextView homefragJtjjItemTv, LinearLayout homefragNcsqItem, TextView homefragNcsqItemTv, LinearLayout homefragTdggItem, TextView homefragTdggItemTv, LinearLayout homefragXxItem, TextView homefragXxItemTv, LinearLayout homefragZcItem, TextView homefragZcItemTv, ImageView ivSearch, RecyclerView recyHome, SwipeRefreshLayout refreshHome, TextView tvSearch) {
    super(bindingComponent, root, localFieldCount);
    this.bannerBtn = bannerBtn;
    this.homeBanner = homeBanner;
    this.homeHotOne = homeHotOne;
    this.homeHotTwo = homeHotTwo;
    this.homeScrollview = homeScrollview;
    this.homeSearchBanner = homeSearchBanner;
    this.homeSearchRl = homeSearchRl;
    this.homefragAlItem = homefragAlItem;
    this.homefragAlItemTv = homefragAlItemTv;
    this.homefragCsgxItem = homefragCsgxItem;
    this.homefragCsgxItemTv = homefragCsgxItemTv;
    this.homefragFgItem = homefragFgItem;
    this.homefragFgItemTv = homefragFgItemTv;
    this.homefragHotRlv = homefragHotRlv;
    this.homefragJtjjItem = homefragJtjjItem;
    this.homefragJtjjItemTv = homefragJtjjItemTv;
    this.homefragNcsqItem = homefragNcsqItem;
    this.homefragNcsqItemTv = homefragNcsqItemTv;
    this.homefragTdggItem = homefragTdggItem;
    this.homefragTdggItemTv = homefragTdggItemTv;
    this.homefragXxItem = homefragXxItem;
    this.homefragXxItemTv = homefragXxItemTv;
    this.homefragZcItem = homefragZcItem;
    this.homefragZcItemTv = homefragZcItemTv;
    this.ivSearch = ivSearch;
    this.recyHome = recyHome;
    this.refreshHome = refreshHome;
    this.tvSearch = tvSearch;
  }
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and the call is passed on unchanged either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the layout's top view and
    // the view is not added to it; with true, it is added.
    return android.databinding.DataBindingUtil.<FragHomeBinding>inflate(inflater, R.layout.frag_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with an explicit component, using the process-wide default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the layout's top view gets no layout parameters from a
    // parent and stays detached until the caller adds it somewhere.
    return android.databinding.DataBindingUtil.<FragHomeBinding>inflate(inflater, R.layout.frag_home, null, false, bindingComponent);
  }
  public static FragHomeBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes R.layout.frag_home so the library resolves this layout's binding class; the cast
    // narrows the ViewDataBinding it returns to this type.
    return (FragHomeBinding)bind(bindingComponent, view, R.layout.frag_home);
  }
}
