/*
 * Concrete binding for activity_member that locates its views once and holds them. It has no
 * variables and no observable fields, so its update cycle only clears a dirty flag. The public
 * constructor walks the inflated tree with mapBindings using the static id-to-slot table, then
 * hands the array to the private constructor, which casts each slot into the matching superclass
 * field. invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags while
 * holding the instance lock.
 */
package com.dranora.lawsandrules.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ten ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.member_name, 2);
        sViewsWithIds.put(R.id.member_phone, 3);
        sViewsWithIds.put(R.id.member_address, 4);
        sViewsWithIds.put(R.id.member_field, 5);
        sViewsWithIds.put(R.id.member_company, 6);
        sViewsWithIds.put(R.id.member_company_wxewm, 7);
        sViewsWithIds.put(R.id.member_me_wxewm, 8);
        sViewsWithIds.put(R.id.member_checkbox, 9);
        sViewsWithIds.put(R.id.memner_btn, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 plus the ten slots in sViewsWithIds. Adding an id with a
        // slot of 11 or more would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by number, not by argument order. For example, member_address is put in
        // slot 4 above, and bindings[4] is passed as the first view argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (CheckBox) bindings[9]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (EditText) bindings[5]
            , (ImageView) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[10]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears any tag that inflation left on the root view before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is already all ones at this
        // point. invalidateAll narrows it to 0x1 and schedules a rebind.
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
            // Non-zero means that construction or invalidateAll has set a bit that executeBindings
            // has not yet cleared.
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
        // Reading and zeroing the flags in one locked step means a concurrent invalidateAll is
        // either taken now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
