// Stand-in for com.chad.library.adapter.base.entity.AbstractExpandableItem of BaseRecyclerViewAdapterHelper 2.x
// (not served by any registry).
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存展开状态和子项的可展开行，子类只需给出 getLevel()。新建时为收起状态。
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    private boolean mExpanded = false;
    private List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    /** 追加一个子项（排在已有子项之后） */
    public void addSubItem(T subItem) {
        // Sub-items can only be appended here; the library also offers insert, remove and set for
        // sub-items.
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
