/*
 * Connects the views of activity_follow_details to the abstract binding's fields, and keeps the
 * small rebind state that ViewDataBinding expects. The static table gives each view id a slot, and
 * mapBindings walks the root to fill a ten-element array. The private constructor then casts each
 * slot into the super constructor. The layout has no variables and no observed fields, so the
 * dirty-flag cycle only sets and clears a single bit.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivityFollowDetailsBindingImpl extends ActivityFollowDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1; for example, R.id.follow_details_btn
        // maps to 9, and bindings[9] becomes followDetailsBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_details, 1);
        sViewsWithIds.put(R.id.follow_details_problem, 2);
        sViewsWithIds.put(R.id.follow_details_problem_time, 3);
        sViewsWithIds.put(R.id.follow_details_ll, 4);
        sViewsWithIds.put(R.id.follow_details_follow, 5);
        sViewsWithIds.put(R.id.follow_details_sv, 6);
        sViewsWithIds.put(R.id.follow_details_rlv, 7);
        sViewsWithIds.put(R.id.follow_details_list_null_iv, 8);
        sViewsWithIds.put(R.id.follow_details_btn, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityFollowDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFollowDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; if a view under one of these ids had
        // another type, its cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (SpringView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any nonzero value makes hasPendingBindings true
                // until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // With localFieldCount 0 no field is observed, so no change reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll, so an invalidation made
        // meanwhile is either taken now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
