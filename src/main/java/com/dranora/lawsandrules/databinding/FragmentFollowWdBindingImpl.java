/*
 * Binds the nine views of layout fragment_follow__wd into the fields of FragmentFollowWdBinding;
 * there are no data variables. A static table maps view ids to slots, mapBindings fills a 10-entry
 * array from the root, and the private constructor casts each slot into a parent field.
 * invalidateAll, hasPendingBindings and executeBindings all use one dirty-flag field under the
 * object's lock.
 */
package com.dranora.lawsandrules.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranora.lawsandrules.R;

public class FragmentFollowWdBindingImpl extends FragmentFollowWdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes slot 0, so these nine ids need the 10 entries passed to mapBindings.
        sViewsWithIds.put(R.id.follow, 1);
        sViewsWithIds.put(R.id.follow_search_rl, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.follow_banner, 5);
        sViewsWithIds.put(R.id.follow_sv, 6);
        sViewsWithIds.put(R.id.follow_rlv, 7);
        sViewsWithIds.put(R.id.follow_list_null_iv, 8);
        sViewsWithIds.put(R.id.follow_add, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentFollowWdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens in the this() argument because the views must be found before the parent
        // constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFollowWdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.follow_add is slot 9 and becomes followAdd, while slot 8 becomes followListNullIv;
        // both are ImageViews, so a wrong index compiles and binds the wrong view.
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
        // The root's tag is reset, then setRootTag attaches this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has run by now; this sets the flag to 1 and requests a rebind.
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
            // Returns true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and reset in one locked step, so an invalidateAll that comes after it
        // is not erased. No view updates follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
