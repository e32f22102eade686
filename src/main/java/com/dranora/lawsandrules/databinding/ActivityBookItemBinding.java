/*
 * Gives typed access to the seven views of activity_book_item that have ids: two TextViews, an
 * ImageView, a LinearLayout, a WebView, a SwipeRefreshLayout and a RecyclerView. The static
 * inflate variants create the views through DataBindingUtil with this layout and use the default
 * DataBindingComponent when none is given. bind attaches to views already inflated from the
 * layout.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_book_item. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityBookItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btStar;
    @NonNull
    public final RecyclerView recyBookItem;
    @NonNull
    public final SwipeRefreshLayout refreshBookItem;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout tvBookItemLl;
    @NonNull
    public final WebView tvBookItemWebview;
    @NonNull
    public final TextView tvBookItemXuyan;
    protected ActivityBookItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView btStar, RecyclerView recyBookItem, SwipeRefreshLayout refreshBookItem, TextView title, LinearLayout tvBookItemLl, WebView tvBookItemWebview, TextView tvBookItemXuyan) {
        // The subclass finds the views and passes them in the order of this parameter list, which
        // differs from the slot order it uses to find them.
        super(bindingComponent, root, localFieldCount);
        this.btStar = btStar;
        this.recyBookItem = recyBookItem;
        this.refreshBookItem = refreshBookItem;
        this.title = title;
        this.tvBookItemLl = tvBookItemLl;
        this.tvBookItemWebview = tvBookItemWebview;
        this.tvBookItemXuyan = tvBookItemXuyan;
    }
    @NonNull
    public static ActivityBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the views are added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivityBookItemBinding>inflate(inflater, R.layout.activity_book_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The one-argument inflate ends here with no parent, so the root view gets no container
        // layout params.
        return DataBindingUtil.<ActivityBookItemBinding>inflate(inflater, R.layout.activity_book_item, null, false, bindingComponent);
    }
    public static ActivityBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from activity_book_item; the result is cast
        // to this type.
        return (ActivityBookItemBinding)bind(bindingComponent, view, R.layout.activity_book_item);
    }
}
