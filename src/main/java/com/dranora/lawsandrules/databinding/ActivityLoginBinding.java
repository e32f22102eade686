/*
 * Exposes the seventeen views of layout activity_login as typed final fields: input fields with
 * their TextInputLayouts, buttons, a tab bar, a checkbox with its text, images and a progress bar.
 * The static factories inflate the layout or bind an existing view through DataBindingUtil, which
 * builds ActivityLoginBindingImpl for this layout id. Overloads without a component use the
 * default one and defer to the fuller overload.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

/**
 * Typed holder for the views of layout activity_login. Each final field is a view with an id in
 * that layout, and the subclass fills them in through the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Slot 12 of the subclass's array, the slot R.id.home_xy_cb maps to; homeXyTv comes from the
     * next slot, 13.
     */
    @NonNull
    public final CheckBox homeXyCb;
    @NonNull
    public final TextView homeXyTv;
    /**
     * Slot 1, the first id in the subclass's table.
     */
    @NonNull
    public final ImageView imgvBg;
    @NonNull
    public final ImageView ivWxLogin;
    @NonNull
    public final LinearLayout llValid;
    /**
     * Slot 17, the highest slot; this class never changes its visibility, so the caller controls
     * it.
     */
    @NonNull
    public final ProgressBar loginProgress;
    /**
     * EditText from slot 11; slot 10 holds tilPassword.
     */
    @NonNull
    public final EditText password;
    /**
     * From slot 6; tilPhone comes from slot 5.
     */
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button signInButton;
    /**
     * Slot 2; this class adds no tabs and sets no listener.
     */
    @NonNull
    public final TabLayout tabLogin;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilPhone;
    /**
     * Slot 3; user comes from slot 4.
     */
    @NonNull
    public final TextInputLayout tilUser;
    @NonNull
    public final EditText user;
    /**
     * Slot 8, inside llValid from slot 7; validButton is slot 9.
     */
    @NonNull
    public final EditText valid;
    @NonNull
    public final Button validButton;
    /**
     * Seventeen views arrive in alphabetical order of field name, so positions do not follow slot
     * numbers; for example, homeXyCb from slot 12 comes first and imgvBg from slot 1 comes third.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox homeXyCb, TextView homeXyTv, ImageView imgvBg, ImageView ivWxLogin, LinearLayout llValid, ProgressBar loginProgress, EditText password, EditText phone, Button registerButton, Button signInButton, TabLayout tabLogin, TextInputLayout tilPassword, TextInputLayout tilPhone, TextInputLayout tilUser, EditText user, EditText valid, Button validButton) {
        super(bindingComponent, root, localFieldCount);
        this.homeXyCb = homeXyCb;
        this.homeXyTv = homeXyTv;
        this.imgvBg = imgvBg;
        this.ivWxLogin = ivWxLogin;
        this.llValid = llValid;
        this.loginProgress = loginProgress;
        this.password = password;
        this.phone = phone;
        this.registerButton = registerButton;
        this.signInButton = signInButton;
        this.tabLogin = tabLogin;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
        this.tilUser = tilUser;
        this.user = user;
        this.valid = valid;
        this.validButton = validButton;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false; the caller must add the
        // returned root itself.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_login, such as an activity's content view.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only if the view came from activity_login, or the cast fails.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
