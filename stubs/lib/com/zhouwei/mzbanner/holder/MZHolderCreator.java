// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator of MZBannerView (not served by any registry).
package com.zhouwei.mzbanner.holder;

/**
 * 为 banner 的每一页生成一个新的 {@link MZViewHolder}。
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
