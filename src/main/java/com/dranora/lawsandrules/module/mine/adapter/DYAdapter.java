/*
 * Binds each follow item to a list row: its content, visit count with a label, the date part of
 * its creation time and, when present, the answer's author and text. Tapping the row opens
 * FollowDetailsActivity with the item as an extra, started from the Activity given to the
 * constructor.
 */
package com.dranora.lawsandrules.module.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsActivity;

import java.util.List;

public class DYAdapter extends BaseQuickAdapter<FollowEntity.ListBean,BaseViewHolder> {

    private Activity activity;
    public DYAdapter(int layoutResId, @Nullable List<FollowEntity.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FollowEntity.ListBean item) {
        // substring(0,10) needs a createTime of at least ten characters; a "yyyy-MM-dd HH:mm:ss"
        // string keeps "yyyy-MM-dd", while a shorter or null one throws.
        helper.setText(R.id.followitem_title,item.getContent())
                .setText(R.id.followitem_zan,item.getVisitNum()+" 浏览量")
                .setText(R.id.followitem_time,item.getCreateTime().substring(0,10));
        if(item.getExplainEntity() != null){
            helper.setText(R.id.followitem_name,item.getExplainEntity().getUserName())
                    .setText(R.id.followitem_answer,item.getExplainEntity().getContent());
        } else {
            // Cleared explicitly because row holders are reused, and a recycled row would
            // otherwise keep the previous item's answer.
            helper.setText(R.id.followitem_name, "").setText(R.id.followitem_answer, "");
        }

        // The listener is set again on every bind so it captures this row's final item, not one
        // from an earlier binding.
        helper.getView(R.id.follow_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FollowDetailsActivity.class);
                // This putExtra overload needs ListBean to be Serializable or Parcelable.
                intent.putExtra("follow_item",item);
                activity.startActivity(intent);

            }
        });
    }
}
