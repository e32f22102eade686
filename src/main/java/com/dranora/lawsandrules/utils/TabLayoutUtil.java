/*
 * Shrinks a TabLayout's selection indicator to the width of the tab's content instead of the whole
 * tab; a null layout is ignored.
 */
package com.dranora.lawsandrules.utils;

import android.support.design.widget.TabLayout;

/**
 * TabLayout 指示器调整。
 */
public class TabLayoutUtil {

    /**
     * 让选中指示器与标签文字等宽（而不是占满整个标签）。
     */
    public static void reflex(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
