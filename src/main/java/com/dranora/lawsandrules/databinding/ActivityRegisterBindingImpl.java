/*
 * Concrete binding for activity_register that collects its fourteen named views in a single tree
 * walk at construction. The static table assigns each id a slot from 1 to 14 and mapBindings
 * returns a 15-slot array with the RelativeLayout root in slot 0. The private constructor casts
 * the slots into the superclass fields. With no variables or observed fields, invalidateAll and
 * executeBindings only set and clear mDirtyFlags under the instance lock.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranora.lawsandrules.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the view order listed here, from imgv_bg as 1 to register_button as 14.
        // Slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgv_bg, 1);
        sViewsWithIds.put(R.id.email_register_form, 2);
        sViewsWithIds.put(R.id.tab_register, 3);
        sViewsWithIds.put(R.id.til_user, 4);
        sViewsWithIds.put(R.id.user, 5);
        sViewsWithIds.put(R.id.til_phone, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.ll_valid, 8);
        sViewsWithIds.put(R.id.til_valid, 9);
        sViewsWithIds.put(R.id.valid, 10);
        sViewsWithIds.put(R.id.valid_button, 11);
        sViewsWithIds.put(R.id.til_password, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.register_button, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the fourteen table slots plus the root. Any id added with slot 15 would need
        // this raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example password is slot 13
        // in the table and is passed as the fourth view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (Button) bindings[14]
            , (TabLayout) bindings[3]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (Button) bindings[11]
            );
        // The root slot is cast to RelativeLayout, so the layout's top element has to be one.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked block, so a concurrent invalidateAll cannot be
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
