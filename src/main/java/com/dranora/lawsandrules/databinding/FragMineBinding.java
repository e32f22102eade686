/*
 * Holds typed references to the views of the frag_mine layout and offers static inflate and bind
 * factories for it. Inflate overloads end in DataBindingUtil.inflate with R.layout.frag_mine and
 * bind overloads in ViewDataBinding.bind with the same id; the shorter forms of each use the
 * default component. The constructor is the only place the sixteen view fields are set.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Abstract; the subclass supplies the views, and callers get an instance typed as this class from
 * the static methods.
 */
public abstract class FragMineBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView mineDyCount;
  @NonNull
  public final ImageView mineSetting;
  @NonNull
  public final TextView mineWdCount;
  @NonNull
  public final LinearLayout tvCache;
  @NonNull
  public final LinearLayout tvCollection;
  @NonNull
  public final TextView tvCollectionNumber;
  @NonNull
  public final LinearLayout tvDingyue;
  @NonNull
  public final LinearLayout tvGywm;
  @NonNull
  public final TextView tvIsvip;
  @NonNull
  public final LinearLayout tvMember;
  @NonNull
  public final LinearLayout tvMessage;
  @NonNull
  public final LinearLayout tvProblem;
  @NonNull
  public final LinearLayout tvShare;
  @NonNull
  public final LinearLayout tvUpdate;
  @NonNull
  public final LinearLayout tvWtfk;
  @NonNull
  public final TextView username;
  /**
   * Parameters follow field declaration order, so a subclass must pass each view in that order;
   * localFieldCount goes straight to ViewDataBinding.
   */
  protected FragMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView mineDyCount, ImageView mineSetting, TextView mineWdCount, LinearLayout tvCache, LinearLayout tvCollection, TextView tvCollectionNumber, LinearLayout tvDingyue, LinearLayout tvGywm, TextView tvIsvip, LinearLayout tvMember, LinearLayout tvMessage, LinearLayout tvProblem, LinearLayout tvShare, LinearLayout tvUpdate, LinearLayout tvWtfk, TextView username) {
    super(bindingComponent, root, localFieldCount);
    this.mineDyCount = mineDyCount;
    this.mineSetting = mineSetting;
    this.mineWdCount = mineWdCount;
    this.tvCache = tvCache;
    this.tvCollection = tvCollection;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvDingyue = tvDingyue;
    this.tvGywm = tvGywm;
    this.tvIsvip = tvIsvip;
    this.tvMember = tvMember;
    this.tvMessage = tvMessage;
    this.tvProblem = tvProblem;
    this.tvShare = tvShare;
    this.tvUpdate = tvUpdate;
    this.tvWtfk = tvWtfk;
    this.username = username;
  }
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless set elsewhere, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return android.databinding.DataBindingUtil.<FragMineBinding>inflate(inflater, R.layout.frag_mine, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false: the inflated view gets no parent layout parameters and stays
    // detached.
    return android.databinding.DataBindingUtil.<FragMineBinding>inflate(inflater, R.layout.frag_mine, null, false, bindingComponent);
  }
  public static FragMineBinding bind(@NonNull View view) {
    // Binds a view already inflated from frag_mine, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // R.layout.frag_mine selects this layout's binding class; the cast narrows the returned
    // ViewDataBinding.
    return (FragMineBinding)bind(bindingComponent, view, R.layout.frag_mine);
  }
}
