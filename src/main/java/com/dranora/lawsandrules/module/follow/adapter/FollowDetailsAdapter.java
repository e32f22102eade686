/*
 * Binds one reply entry from an explain list into one row of a BaseQuickAdapter list. The row
 * shows the user name, a fixed placeholder introduction, the content, the like count and the
 * creation date.
 */
package com.dranora.lawsandrules.module.follow.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;

import java.util.List;

public class FollowDetailsAdapter extends BaseQuickAdapter<ExplainEntity.ListBean,BaseViewHolder> {
    /**
     * Kept from the constructor, but convert never reads it.
     */
    private Activity mActivity;
    public FollowDetailsAdapter(int layoutResId, @Nullable List<ExplainEntity.ListBean> data,
                                Activity mActivity) {
        super(layoutResId,data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplainEntity.ListBean item) {
        // A null item leaves the row's views as they were, so a recycled row keeps the text of
        // whatever it showed last.
        if (item!=null) {
            // The like count is appended to a fixed label; for example 12 becomes "12 点赞".
            // substring(0,10) keeps only the first ten characters of the timestamp, such as the
            // date part of "yyyy-MM-dd HH:mm:ss". A createTime shorter than ten characters throws,
            // and so does a null one.
            helper.setText(R.id.follow_details_item_name, item.getUserName())
                    .setText(R.id.follow_details_item_jj, "暂无简介")
                    .setText(R.id.follow_details_item_content, item.getContent())
                    .setText(R.id.follow_details_item_zan, item.getLikeNum() + " 点赞")
                    .setText(R.id.follow_details_item_time, item.getCreateTime().substring(0,10));
        }
    }
}
