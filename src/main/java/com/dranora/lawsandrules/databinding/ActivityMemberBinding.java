/*
 * Abstract holder for the views of the activity_member layout. It exposes ten widgets as public
 * final fields and offers static factories that either inflate R.layout.activity_member or wrap a
 * view already inflated from it. Each factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that names the layout. A
 * subclass supplies the widget references through the protected constructor, so each field is set
 * once and never reassigned.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

public abstract class ActivityMemberBinding extends ViewDataBinding {

    @NonNull
    public final EditText memberAddress;
    @NonNull
    public final CheckBox memberCheckbox;
    @NonNull
    public final EditText memberCompany;
    @NonNull
    public final ImageView memberCompanyWxewm;
    @NonNull
    public final EditText memberField;
    @NonNull
    public final ImageView memberMeWxewm;
    @NonNull
    public final EditText memberName;
    @NonNull
    public final EditText memberPhone;
    @NonNull
    public final Button memnerBtn;
    @NonNull
    public final TextView title;
    /**
     * Only subclasses call this, passing views already located in the inflated tree.
     * localFieldCount tells the base class how many observable fields to track;
     * ActivityMemberBindingImpl passes 0. The views are assigned purely by argument position, so
     * swapping two EditText arguments would still compile but wire the wrong widgets to the
     * fields.
     */
    protected ActivityMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText memberAddress, CheckBox memberCheckbox, EditText memberCompany, ImageView memberCompanyWxewm, EditText memberField, ImageView memberMeWxewm, EditText memberName, EditText memberPhone, Button memnerBtn, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.memberAddress = memberAddress;
        this.memberCheckbox = memberCheckbox;
        this.memberCompany = memberCompany;
        this.memberCompanyWxewm = memberCompanyWxewm;
        this.memberField = memberField;
        this.memberMeWxewm = memberMeWxewm;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.memnerBtn = memnerBtn;
        this.title = title;
    }
    /**
     * Inflates with the default component. When attachToRoot is true the new tree is added to root
     * as a child.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation path that takes a parent. If root is given with attachToRoot false, the inflater
     * still uses root to build layout parameters for the top view but does not add it.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberBinding>inflate(inflater, R.layout.activity_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless form that passes root null and attachToRoot false. The top view is not attached
     * anywhere and gets no layout parameters from a parent, so the caller must place it, for
     * example through setContentView.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberBinding>inflate(inflater, R.layout.activity_member, null, false, bindingComponent);
    }
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_member. The cast assumes the binding
     * that the library returns for that layout is of this type.
     */
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberBinding)bind(bindingComponent, view, R.layout.activity_member);
    }
}
