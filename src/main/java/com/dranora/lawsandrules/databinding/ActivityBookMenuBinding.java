/*
 * Gives callers typed access to the seven views of the book menu layout that carry ids, and offers
 * four ways to get an instance. The inflate overloads build a new view tree through
 * DataBindingUtil. The bind overloads wrap a tree that already exists. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one, and only that overload passes the layout id on. The concrete subclass supplies every view,
 * so each field is set exactly once, in the constructor.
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
 * Typed holder for the views of layout activity_book_menu. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityBookMenuBinding extends ViewDataBinding {

    /**
     * The subclass decides which view from the inflated tree lands in each field; nothing here
     * looks views up by id.
     */
    @NonNull
    public final LinearLayout bookMenuLl;
    @NonNull
    public final WebView bookMenuWebview;
    @NonNull
    public final ImageView btStar;
    @NonNull
    public final RecyclerView recyBookMenu;
    @NonNull
    public final SwipeRefreshLayout refreshBookMenu;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBookMenu;
    /**
     * The subclass passes 0 for localFieldCount, so no observable object is tracked. The view
     * parameters follow the fields' alphabetical name order, not the slot order the subclass gives
     * their ids, so callers must match arguments by position with care.
     */
    protected ActivityBookMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bookMenuLl, WebView bookMenuWebview, ImageView btStar, RecyclerView recyBookMenu, SwipeRefreshLayout refreshBookMenu, TextView title, TextView tvBookMenu) {
        super(bindingComponent, root, localFieldCount);
        this.bookMenuLl = bookMenuLl;
        this.bookMenuWebview = bookMenuWebview;
        this.btStar = btStar;
        this.recyBookMenu = recyBookMenu;
        this.refreshBookMenu = refreshBookMenu;
        this.title = title;
        this.tvBookMenu = tvBookMenu;
    }
    @NonNull
    public static ActivityBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookMenuBinding>inflate(inflater, R.layout.activity_book_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookMenuBinding>inflate(inflater, R.layout.activity_book_menu, null, false, bindingComponent);
    }
    /**
     * Use this for a view tree that was already inflated from activity_book_menu.
     */
    public static ActivityBookMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from this layout, since the base lookup
        // is keyed by the layout id.
        return (ActivityBookMenuBinding)bind(bindingComponent, view, R.layout.activity_book_menu);
    }
}
