// Stand-in for com.zhouwei.mzbanner.holder.MZViewHolder of MZBannerView (not served by any registry).
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 一页 banner：先 createView 生成这一页的 View，再 onBind 绑定这一页的数据。每页各用一个新的 holder。
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    /** position 是数据里的真实下标（0..页数-1） */
    void onBind(Context context, int position, T data);
}
