/*
 * Callback that receives a MyScrollView together with its new and old scroll offsets.
 */
package com.dranora.lawsandrules.view;

/**
 * {@link MyScrollView} 滚动位置变化的回调。
 */
public interface ScrollViewListener {

    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
