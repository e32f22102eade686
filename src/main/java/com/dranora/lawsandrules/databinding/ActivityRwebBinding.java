/*
 * Declares the typed binding for the activity_rweb layout, exposing an image view, a text view and
 * a web view as non-null fields. The inflate overloads that take no binding component substitute
 * the default one and pass on to a full form, and both full forms reach DataBindingUtil.inflate
 * with R.layout.activity_rweb. The bind overloads look up a binding for a view that is already
 * inflated.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_rweb. Each final field is a view with an id in that
 * layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityRwebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    protected ActivityRwebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack, TextView tvTitle, WebView webView) {
        // localFieldCount goes to the base class; the three views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    @NonNull
    public static ActivityRwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, then the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new root is added to the parent or the parent only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityRwebBinding>inflate(inflater, R.layout.activity_rweb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the caller must attach the returned root view itself.
        return DataBindingUtil.<ActivityRwebBinding>inflate(inflater, R.layout.activity_rweb, null, false, bindingComponent);
    }
    public static ActivityRwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRwebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_rweb.
        return (ActivityRwebBinding)bind(bindingComponent, view, R.layout.activity_rweb);
    }
}
