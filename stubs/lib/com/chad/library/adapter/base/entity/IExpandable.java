// Stand-in for com.chad.library.adapter.base.entity.IExpandable of BaseRecyclerViewAdapterHelper 2.x
// (not served by any registry).
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * 可展开的一行：展开时它的子项作为紧随其后的行插入列表，收起时移除
 * （见 BaseQuickAdapter.expand / collapse）。
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** 子项，按显示顺序；没有子项时可为 null */
    List<T> getSubItems();

    /** 层级，顶层为 0 */
    int getLevel();
}
