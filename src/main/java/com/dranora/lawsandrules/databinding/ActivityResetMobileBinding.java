/*
 * Abstract holder for the activity_reset_mobile layout, exposing eleven views: a phone field and a
 * code field, each inside its own TextInputLayout, a TabLayout, two Buttons, a ProgressBar, two
 * LinearLayout containers and a background ImageView. The static inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the variants that name
 * R.layout.activity_reset_mobile. The bind overloads wrap a view inflated earlier from the same
 * layout. The protected constructor is the only writer of the final fields.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dranora.lawsandrules.R;

public abstract class ActivityResetMobileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emailLoginForm;
    @NonNull
    public final ImageView imgvBg;
    @NonNull
    public final LinearLayout llValid;
    @NonNull
    public final ProgressBar loginProgress;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TabLayout tabLogin;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilValid;
    @NonNull
    public final EditText valid;
    @NonNull
    public final Button validButton;
    /**
     * A subclass passes the eleven views by position after localFieldCount. Because phone and
     * valid are both EditText, and tilPhone and tilValid are both TextInputLayout, swapping either
     * pair would compile but misassign the fields.
     */
    protected ActivityResetMobileBinding(DataBindingComponent bindingComponent, View root
        , int localFieldCount, LinearLayout emailLoginForm
        , ImageView imgvBg, LinearLayout llValid, ProgressBar loginProgress
        , EditText phone, Button signInButton, TabLayout tabLogin, TextInputLayout tilPhone
        , TextInputLayout tilValid, EditText valid, Button validButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailLoginForm = emailLoginForm;
        this.imgvBg = imgvBg;
        this.llValid = llValid;
        this.loginProgress = loginProgress;
        this.phone = phone;
        this.signInButton = signInButton;
        this.tabLogin = tabLogin;
        this.tilPhone = tilPhone;
        this.tilValid = tilValid;
        this.valid = valid;
        this.validButton = validButton;
    }
    /**
     * Uses the default component. Passing attachToRoot true adds the inflated tree to root.
     */
    @NonNull
    public static ActivityResetMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shared end point for inflation with a parent. root may be null, in which case nothing is
     * attached.
     */
    @NonNull
    public static ActivityResetMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResetMobileBinding>inflate(inflater, R.layout.activity_reset_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation with null parent and attachToRoot false. The caller must add the returned
     * root view to a window or container.
     */
    @NonNull
    public static ActivityResetMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResetMobileBinding>inflate(inflater, R.layout.activity_reset_mobile, null, false, bindingComponent);
    }
    /**
     * Convenience form that supplies the default component to the two-argument bind.
     */
    public static ActivityResetMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds the binding for a view of this layout and casts it to ActivityResetMobileBinding.
     */
    public static ActivityResetMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityResetMobileBinding)bind(bindingComponent, view, R.layout.activity_reset_mobile);
    }
}
