// Stand-in for com.setsuna.rbase.DataBinderMapperImpl, the data-binding mapper of the rbase library
// (not served by any registry). rbase ships no layout, so this mapper maps none.
package com.setsuna.rbase;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The rbase module's mapper, listed by the app's mapper in collectDependencies(). It knows no
 * layout: every lookup answers "not mine" (null or 0) so the app's own mapper decides.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
