/*
 * Adds equal pixel spacing on the left, right and bottom of each RecyclerView item, and above the
 * first item only.
 */
package com.dranora.lawsandrules.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目四周留出间距（像素）；首个条目上方也留出，其余条目只在下方留出，相邻条目间距不叠加。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // With a space of 16, two neighbouring items are 16 px apart, not 32, since only the upper
        // item's bottom offset separates them.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    }
}
