/*
 * Gives typed access to the five views of layout activity_follow_search: an EditText, two
 * ImageViews, a RecyclerView and a TextView. The static factories either inflate the layout
 * through DataBindingUtil or wrap a view inflated earlier. DataBindingUtil returns
 * ActivityFollowSearchBindingImpl, whose constructor supplies the views. Overloads without a
 * component take the default one and defer to the fuller overload.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_follow_search. Each final field is a view with an
 * id in that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityFollowSearchBinding extends ViewDataBinding {

    /**
     * Slot 2 of the subclass's array, the slot that R.id.follow_search_edt maps to.
     */
    @NonNull
    public final EditText followSearchEdt;
    /**
     * Taken from slot 1, the first id in the subclass's table.
     */
    @NonNull
    public final ImageView followSearchFinish;
    @NonNull
    public final ImageView followSearchListNullIv;
    /**
     * RecyclerView from slot 4; this class configures nothing on it, so the caller must attach the
     * adapter.
     */
    @NonNull
    public final RecyclerView followSearchRlv;
    @NonNull
    public final TextView followSearchSearch;
    /**
     * Parameters are ordered by field name, so the subclass passes slots 2, 1, 5, 4, 3 in that
     * order; the fields are final and keep these references for the binding's life.
     */
    protected ActivityFollowSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText followSearchEdt, ImageView followSearchFinish, ImageView followSearchListNullIv, RecyclerView followSearchRlv, TextView followSearchSearch) {
        super(bindingComponent, root, localFieldCount);
        this.followSearchEdt = followSearchEdt;
        this.followSearchFinish = followSearchFinish;
        this.followSearchListNullIv = followSearchListNullIv;
        this.followSearchRlv = followSearchRlv;
        this.followSearchSearch = followSearchSearch;
    }
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFollowSearchBinding>inflate(inflater, R.layout.activity_follow_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return DataBindingUtil.<ActivityFollowSearchBinding>inflate(inflater, R.layout.activity_follow_search, null, false, bindingComponent);
    }
    /**
     * Used when the layout was already inflated elsewhere and only the binding is needed.
     */
    public static ActivityFollowSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id must match the view's layout, or the cast to ActivityFollowSearchBinding
        // fails.
        return (ActivityFollowSearchBinding)bind(bindingComponent, view, R.layout.activity_follow_search);
    }
}
