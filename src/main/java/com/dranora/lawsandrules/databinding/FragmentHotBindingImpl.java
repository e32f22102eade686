/*
 * Binds the fifteen views of layout fragment_hot into the fields of FragmentHotBinding; there are
 * no data variables. A static table gives each view id a slot, and mapBindings fills a 16-entry
 * array from the root. The private constructor casts the slots in the parent's parameter order,
 * which differs from slot order. One dirty-flag field, guarded by the object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dranora.lawsandrules.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranora.lawsandrules.R;

public class FragmentHotBindingImpl extends FragmentHotBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the table's order, not field order; with the root at slot 0, 15 ids need
        // the 16 entries passed to mapBindings.
        sViewsWithIds.put(R.id.hot_type_ll, 1);
        sViewsWithIds.put(R.id.hot_type_tv, 2);
        sViewsWithIds.put(R.id.hot_type_iv, 3);
        sViewsWithIds.put(R.id.hot_time_ll, 4);
        sViewsWithIds.put(R.id.hot_time_tv, 5);
        sViewsWithIds.put(R.id.hot_time_iv, 6);
        sViewsWithIds.put(R.id.hot_search_ll, 7);
        sViewsWithIds.put(R.id.hot_search_et, 8);
        sViewsWithIds.put(R.id.hot_search, 9);
        sViewsWithIds.put(R.id.hot_sv, 10);
        sViewsWithIds.put(R.id.hot_rlv, 11);
        sViewsWithIds.put(R.id.hot_list_null_iv, 12);
        sViewsWithIds.put(R.id.hot_bantou, 13);
        sViewsWithIds.put(R.id.hot_type_rlv, 14);
        sViewsWithIds.put(R.id.hot_time_rlv, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentHotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped inside the this() call so that the array exists before the parent
        // constructor stores the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical order, so indices jump: hot_bantou at slot 13 comes first.
        // hotTimeRlv takes bindings[15] and hotTypeRlv takes bindings[14], matching
        // R.id.hot_time_rlv and R.id.hot_type_rlv. Because these are all RecyclerViews, a swapped
        // index would compile.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.liaoinstan.springview.widget.SpringView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The flag field already holds all ones, and this call lowers it to 1 and asks for a
        // rebind.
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
            // Returns true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flag in one locked block means a later invalidateAll is kept.
        // Nothing is pushed to the views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
