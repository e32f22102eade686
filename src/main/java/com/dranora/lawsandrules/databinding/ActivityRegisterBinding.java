/*
 * Abstract holder for the activity_register layout, exposing fourteen views: four EditText fields,
 * each inside its own TextInputLayout, a TabLayout, two Buttons, two LinearLayout containers and a
 * background ImageView. The static inflate overloads forward to the variant that names
 * R.layout.activity_register, using DataBindingUtil's default component when none is given. The
 * bind pair wraps an already inflated view. Every field is final and is filled only by the
 * protected constructor.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emailRegisterForm;
    @NonNull
    public final ImageView imgvBg;
    @NonNull
    public final LinearLayout llValid;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final TabLayout tabRegister;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilUser;
    @NonNull
    public final TextInputLayout tilValid;
    @NonNull
    public final EditText user;
    @NonNull
    public final EditText valid;
    @NonNull
    public final Button validButton;
    /**
     * Receives the fourteen views by position from a subclass. The EditText and TextInputLayout
     * pairs (user and tilUser, phone and tilPhone, valid and tilValid, password and tilPassword)
     * are separate arguments, so each must be passed in its own slot.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout emailRegisterForm, ImageView imgvBg, LinearLayout llValid, EditText password, EditText phone, Button registerButton, TabLayout tabRegister, TextInputLayout tilPassword, TextInputLayout tilPhone, TextInputLayout tilUser, TextInputLayout tilValid, EditText user, EditText valid, Button validButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailRegisterForm = emailRegisterForm;
        this.imgvBg = imgvBg;
        this.llValid = llValid;
        this.password = password;
        this.phone = phone;
        this.registerButton = registerButton;
        this.tabRegister = tabRegister;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
        this.tilUser = tilUser;
        this.tilValid = tilValid;
        this.user = user;
        this.valid = valid;
        this.validButton = validButton;
    }
    /**
     * Inflates with the default component into an optional parent, attaching to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Single point where the inflating overloads that take a parent name the layout resource and
     * the generic result type.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the top view is created detached and without layout parameters
     * from a parent.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout. The cast expects the binding that the library returns
     * to be an ActivityRegisterBinding.
     */
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
