/*
 * Configures a BottomNavigationView so every item always shows its label and the selected item
 * does not slide sideways; a null view is ignored.
 */
package com.dranora.lawsandrules.utils;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * 底部导航栏设置。
 */
public class BottomNavigationViewHelper {

    /**
     * 关闭切换动画：所有菜单项都显示文字，选中时不左右平移。
     */
    public static void disableShiftMode(BottomNavigationView view) {
        if (view == null) {
            return;
        }
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
