// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper 2.x
// (not served by any registry).
package com.chad.library.adapter.base.entity;

/**
 * 多布局列表的一行：{@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter} 按 getItemType()
 * 选这一行的布局。
 */
public interface MultiItemEntity {

    int getItemType();
}
