/*
 * Concrete binding for frag_home: it finds the layout's views once by id, hands them to the parent
 * constructor, and keeps a dirty-flag word that drives rebinding. The constructor maps the view
 * tree into a 29-slot array using the id-to-slot table built in the static block, then casts each
 * slot to its field type. Rebind requests set bit 0 under this object's lock, and executeBindings
 * takes and clears the flags under the same lock; with no variables or observed fields, clearing
 * them is all a rebind does.
 */
package com.dranora.lawsandrules.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranora.lawsandrules.R;

public class FragHomeBindingImpl extends FragHomeBinding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slot 0 is kept for the root view, so numbered views start at 1; these 28 entries plus
        // the root give the 29 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_search_rl, 1);
        sViewsWithIds.put(R.id.home_search_banner, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refresh_home, 5);
        sViewsWithIds.put(R.id.recy_home, 6);
        sViewsWithIds.put(R.id.home_scrollview, 7);
        sViewsWithIds.put(R.id.home_hot_one, 8);
        sViewsWithIds.put(R.id.home_hot_two, 9);
        sViewsWithIds.put(R.id.homefrag_fg_item, 10);
        sViewsWithIds.put(R.id.homefrag_fg_item_tv, 11);
        sViewsWithIds.put(R.id.homefrag_zc_item, 12);
        sViewsWithIds.put(R.id.homefrag_zc_item_tv, 13);
        sViewsWithIds.put(R.id.homefrag_al_item, 14);
        sViewsWithIds.put(R.id.homefrag_al_item_tv, 15);
        sViewsWithIds.put(R.id.homefrag_xx_item, 16);
        sViewsWithIds.put(R.id.homefrag_xx_item_tv, 17);
        sViewsWithIds.put(R.id.homefrag_csgx_item, 18);
        sViewsWithIds.put(R.id.homefrag_csgx_item_tv, 19);
        sViewsWithIds.put(R.id.homefrag_ncsq_item, 20);
        sViewsWithIds.put(R.id.homefrag_ncsq_item_tv, 21);
        sViewsWithIds.put(R.id.homefrag_jtjj_item, 22);
        sViewsWithIds.put(R.id.homefrag_jtjj_item_tv, 23);
        sViewsWithIds.put(R.id.homefrag_tdgg_item, 24);
        sViewsWithIds.put(R.id.homefrag_tdgg_item_tv, 25);
        sViewsWithIds.put(R.id.banner_btn, 26);
        sViewsWithIds.put(R.id.home_banner, 27);
        sViewsWithIds.put(R.id.homefrag_hot_rlv, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and stores each view whose id is in sViewsWithIds at its
        // slot, with the root at slot 0; the array size must be the highest slot plus one, here 28
        // + 1 = 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount, matching onFieldChange having no cases; the slots are read
        // in the parent's parameter order, not table order, so bannerBtn comes from slot 26 and
        // tvSearch from slot 4.
        super(bindingComponent, root, 0
            , (com.dranora.lawsandrules.view.ResizableImageView) bindings[26]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dranora.lawsandrules.view.MyScrollView) bindings[7]
            , (com.dranora.lawsandrules.view.ResizableImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view so DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so setting it alone covers every
                // binding; it also replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change reports false, so none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
        // lands either before, and is consumed here, or after, and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
