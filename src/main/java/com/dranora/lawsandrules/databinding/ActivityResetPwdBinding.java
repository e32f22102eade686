/*
 * Declares the typed binding for the password-reset layout: twelve non-null view fields plus the
 * static ways to obtain an instance. The inflate overloads that take no binding component
 * substitute the default one and pass on to a full form, and both full forms reach
 * DataBindingUtil.inflate with R.layout.activity_reset_pwd. The bind overloads do the same for a
 * view that already exists. A concrete subclass supplies the views, so callers read fields instead
 * of searching by id.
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

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_reset_pwd. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgvBg;
    @NonNull
    public final LinearLayout llValid;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText pwd;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TabLayout tabLogin;
    @NonNull
    public final TextInputLayout tilNewPassword;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilPwd;
    @NonNull
    public final EditText valid;
    @NonNull
    public final Button validButton;
    /**
     * localFieldCount goes to the base class as the number of observed fields the subclass tracks;
     * each view argument is stored as given.
     */
    protected ActivityResetPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgvBg, LinearLayout llValid, EditText newPassword, EditText phone, EditText pwd, Button signInButton, TabLayout tabLogin, TextInputLayout tilNewPassword, TextInputLayout tilPhone, TextInputLayout tilPwd, EditText valid, Button validButton) {
        super(bindingComponent, root, localFieldCount);
        this.imgvBg = imgvBg;
        this.llValid = llValid;
        this.newPassword = newPassword;
        this.phone = phone;
        this.pwd = pwd;
        this.signInButton = signInButton;
        this.tabLogin = tabLogin;
        this.tilNewPassword = tilNewPassword;
        this.tilPhone = tilPhone;
        this.tilPwd = tilPwd;
        this.valid = valid;
        this.validButton = validButton;
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false and a parent is given, LayoutInflater uses the parent only
        // for layout parameters; when it is true, the new root is added to that parent.
        return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes the default component and delegates to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view in a
        // hierarchy itself.
        return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, null, false, bindingComponent);
    }
    public static ActivityResetPwdBinding bind(@NonNull View view) {
        // Substitutes the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_reset_pwd.
        return (ActivityResetPwdBinding)bind(bindingComponent, view, R.layout.activity_reset_pwd);
    }
}
