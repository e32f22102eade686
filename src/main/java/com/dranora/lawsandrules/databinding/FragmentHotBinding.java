/*
 * Declares the view fields for layout fragment_hot and the static inflate and bind entry points
 * for it. The fifteen views are one EditText, three RecyclerViews, a SpringView, and plain
 * layouts, images and text views. The protected constructor only stores views that a subclass has
 * already found in the inflated tree. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * The public final fields give callers direct access to each view, set once in the constructor.
 */
public abstract class FragmentHotBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout hotBantou;
    @NonNull
    public final ImageView hotListNullIv;
    @NonNull
    public final RecyclerView hotRlv;
    @NonNull
    public final ImageView hotSearch;
    @NonNull
    public final EditText hotSearchEt;
    @NonNull
    public final LinearLayout hotSearchLl;
    @NonNull
    public final SpringView hotSv;
    @NonNull
    public final ImageView hotTimeIv;
    @NonNull
    public final LinearLayout hotTimeLl;
    @NonNull
    public final RecyclerView hotTimeRlv;
    @NonNull
    public final TextView hotTimeTv;
    @NonNull
    public final ImageView hotTypeIv;
    @NonNull
    public final LinearLayout hotTypeLl;
    @NonNull
    public final RecyclerView hotTypeRlv;
    @NonNull
    public final TextView hotTypeTv;

    /**
     * _localFieldCount passes straight to ViewDataBinding. The fifteen views arrive in
     * alphabetical field order. hotRlv, hotTimeRlv and hotTypeRlv share the RecyclerView type, so
     * a subclass that swaps two of them still compiles and wires the wrong list.
     */
    protected FragmentHotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout hotBantou
        , ImageView hotListNullIv
        , RecyclerView hotRlv
        , ImageView hotSearch
        , EditText hotSearchEt
        , LinearLayout hotSearchLl
        , SpringView hotSv
        , ImageView hotTimeIv
        , LinearLayout hotTimeLl
        , RecyclerView hotTimeRlv
        , TextView hotTimeTv
        , ImageView hotTypeIv
        , LinearLayout hotTypeLl
        , RecyclerView hotTypeRlv
        , TextView hotTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotBantou = hotBantou;
        this.hotListNullIv = hotListNullIv;
        this.hotRlv = hotRlv;
        this.hotSearch = hotSearch;
        this.hotSearchEt = hotSearchEt;
        this.hotSearchLl = hotSearchLl;
        this.hotSv = hotSv;
        this.hotTimeIv = hotTimeIv;
        this.hotTimeLl = hotTimeLl;
        this.hotTimeRlv = hotTimeRlv;
        this.hotTimeTv = hotTimeTv;
        this.hotTypeIv = hotTypeIv;
        this.hotTypeLl = hotTypeLl;
        this.hotTypeRlv = hotTypeRlv;
        this.hotTypeTv = hotTypeTv;
    }
    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and does not receive the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument and cast fix DataBindingUtil.inflate's result to this class
        // for R.layout.fragment_hot.
        return (FragmentHotBinding)DataBindingUtil.<FragmentHotBinding>inflate(inflater, R.layout.fragment_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attach returns the view detached; adding getRoot() to a container
        // is left to the caller.
        return (FragmentHotBinding)DataBindingUtil.<FragmentHotBinding>inflate(inflater, R.layout.fragment_hot, null, false, bindingComponent);
    }
    public static FragmentHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding's static bind picks the binding from the layout id, and the result is
        // cast to this class.
        return (FragmentHotBinding)bind(bindingComponent, view, R.layout.fragment_hot);
    }
}
