/*
 * Binds the nine views of layout fragment_follow__gd into the fields declared by
 * FragmentFollowGdBinding, with no data variables. A static id table assigns each view a slot, and
 * mapBindings fills a 10-entry array from the root view. The private constructor casts each slot
 * into the parent's fields. A single dirty-flag field, guarded by the object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.dranora.lawsandrules.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranora.lawsandrules.R;

public class FragmentFollowGdBindingImpl extends FragmentFollowGdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 plus the root at slot 0 make the 10 entries requested below.
        sViewsWithIds.put(R.id.follow_gd, 1);
        sViewsWithIds.put(R.id.follow_gd_search_rl, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.follow_gd_banner, 5);
        sViewsWithIds.put(R.id.follow_gd_sv, 6);
        sViewsWithIds.put(R.id.follow_gd_rlv, 7);
        sViewsWithIds.put(R.id.follow_gd_list_null_iv, 8);
        sViewsWithIds.put(R.id.follow_gd_add, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentFollowGdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is mapped inside the this() call because it must exist before the private
        // constructor can hand views to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFollowGdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.follow_gd_add is slot 9 and becomes followGdAdd, while slot 8 becomes
        // followGdListNullIv; both are ImageViews, so a wrong index would compile and bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.liaoinstan.springview.widget.SpringView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root is cleared, then setRootTag stores this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // By now the field initializer has run, so this sets the flag to 1 and requests a rebind.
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
            // Returns true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flag together under the lock keeps a later invalidateAll from
        // being wiped. There are no expressions to evaluate afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
