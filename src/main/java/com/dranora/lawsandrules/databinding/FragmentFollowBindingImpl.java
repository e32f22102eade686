/*
 * Binds the views of one layout to the view fields declared in FragmentFollowBinding, with no data
 * variables behind them. The static id table gives each view a slot in the array that mapBindings
 * fills from the inflated tree. The private constructor then casts those slots into the parent's
 * fields. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field, always
 * touched under the object's lock.
 */
package com.dranora.lawsandrules.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranora.lawsandrules.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the array built by mapBindings; index 0 holds the root, so
        // these 11 ids need the 12 entries requested in the public constructor.
        sViewsWithIds.put(R.id.follow, 1);
        sViewsWithIds.put(R.id.follow_list_null_iv, 2);
        sViewsWithIds.put(R.id.follow_search_rl, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.follow_banner, 6);
        sViewsWithIds.put(R.id.follow_sv, 7);
        sViewsWithIds.put(R.id.follow_rlv, 8);
        sViewsWithIds.put(R.id.follow_add, 9);
        sViewsWithIds.put(R.id.follow_tab, 10);
        sViewsWithIds.put(R.id.follow_vp, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentFollowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before this() can pass it on, so the tree is mapped inside the
        // argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table assigned; R.id.follow_add was put at 9, so
        // bindings[9] becomes the second view argument. Argument order must match the parent
        // constructor, and a layout view of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 1 and
        // schedules a rebind.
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
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing together under the lock means an invalidateAll that runs afterwards
        // leaves the flag set again. With no variables there is nothing to write to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
