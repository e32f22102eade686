/*
 * Concrete binding for the book menu layout. The public constructor walks the inflated tree once
 * through mapBindings, gathers the root and the seven views that carry ids into an array, and
 * hands them to the parent in the parent's parameter order. A single dirty bit, guarded by the
 * object's monitor, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. No variable is stored and no field
 * change is observed, so a rebind pass writes nothing to the views.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

public class ActivityBookMenuBindingImpl extends ActivityBookMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so these ids use slots 1 to 7.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bt_star, 2);
        sViewsWithIds.put(R.id.tv_book_menu, 3);
        sViewsWithIds.put(R.id.book_menu_ll, 4);
        sViewsWithIds.put(R.id.book_menu_webview, 5);
        sViewsWithIds.put(R.id.refresh_book_menu, 6);
        sViewsWithIds.put(R.id.recy_book_menu, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBookMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor. For example, book_menu_ll was given
        // slot 4, so bindings[4] becomes bookMenuLl, the first view argument. A slot changed in
        // the static table without the matching cast here would pass the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (WebView) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root, so a later
        // lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x1 and requests the first pass.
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing share one lock with invalidateAll. An invalidation from another
        // thread either lands first and is consumed here, or lands afterwards and leaves the bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
