/*
 * Vertical list layout for a RecyclerView nested in a ScrollView, sized to all its items.
 */
package com.dranora.lawsandrules.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在 ScrollView 里的列表用：按全部条目量出高度（自动测量，外层给出不限高度时排出所有条目），
 * 自身不纵向滚动，由外层 ScrollView 滚动。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false also keeps the RecyclerView from taking vertical drags, so they reach
        // the enclosing ScrollView.
        return false;
    }
}
