/*
 * Binds each view-point entry into one list row, showing its text, the date part of its creation
 * time and the author's name.
 */
package com.dranora.lawsandrules.module.follow.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;

import java.util.List;

public class FollowGdFraAdapter extends BaseQuickAdapter<ViewContentEntity, BaseViewHolder> {
    private Activity activity;

    public FollowGdFraAdapter(int layoutResId, @Nullable List<ViewContentEntity> data, Activity activity) {
        super(layoutResId, data);
        // Stored but not read anywhere in this adapter.
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ViewContentEntity item) {
        // substring(0, 10) keeps only the leading date of the timestamp. It throws if createTime
        // is null or shorter than ten characters.
        helper.setText(R.id.followgd_item_answer, item.getViewContent())
                .setText(R.id.followgd_item_time, item.getCreateTime().substring(0, 10))
                .setText(R.id.followgd_item_name, item.getUserName());
    }
}
