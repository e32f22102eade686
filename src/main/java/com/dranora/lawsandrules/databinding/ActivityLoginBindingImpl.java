/*
 * Connects the views of activity_login to the abstract binding's seventeen fields. A
 * RelativeLayout root takes slot 0, and the ids take slots 1 to 17. mapBindings walks the root
 * into an eighteen-element array, and the private constructor casts each slot in field-name order.
 * The layout has no variables or observed fields, so its dirty state is a single bit that
 * invalidateAll sets and executeBindings clears.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 17 with 0 left for the root; for example, R.id.sign_in_button maps to 14,
        // and bindings[14] is passed as signInButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgv_bg, 1);
        sViewsWithIds.put(R.id.tab_login, 2);
        sViewsWithIds.put(R.id.til_user, 3);
        sViewsWithIds.put(R.id.user, 4);
        sViewsWithIds.put(R.id.til_phone, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.ll_valid, 7);
        sViewsWithIds.put(R.id.valid, 8);
        sViewsWithIds.put(R.id.valid_button, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.home_xy_cb, 12);
        sViewsWithIds.put(R.id.home_xy_tv, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.register_button, 15);
        sViewsWithIds.put(R.id.iv_wx_login, 16);
        sViewsWithIds.put(R.id.login_progress, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the RelativeLayout root plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's alphabetical order, so slots 12, 13 and 1 come
        // first; if a cast meets a view of another type, ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[17]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (TabLayout) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (Button) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the root next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation leaves exactly 0x1, the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the lock that executeBindings also uses.
        synchronized(this) {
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
        // With localFieldCount 0, no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll; nothing is written
        // to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
