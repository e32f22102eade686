/*
 * A LinearLayoutManager whose layout pass catches and logs an IndexOutOfBoundsException instead of
 * letting it crash the app.
 */
package com.dranora.lawsandrules.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据在两次通知之间被清空时，RecyclerView 布局会抛出 IndexOutOfBoundsException
 * （Inconsistency detected）；这里吞掉该异常，下一次布局会按新数据重新排列。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
