/*
 * Binds law list items into rows showing title, publish date, code and a remote image loaded with
 * Glide, and makes each row open a detail screen chosen by the item's show mode. Mode 2 opens a
 * web page by its URL, while mode 5 hands the whole item over through a sticky EventBus event plus
 * a few intent extras.
 */
package com.dranora.lawsandrules.module.hot.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotFragAdapter extends BaseQuickAdapter<LawsEntity.DataBean.ListBean, BaseViewHolder> {

    private Activity activity;

    public HotFragAdapter(int layoutResId, @Nullable List<LawsEntity.DataBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LawsEntity.DataBean.ListBean item) {

        // Each bind resets these three visibilities, so a recycled row carries no earlier state.
        helper.setVisible(R.id.ll,true)
                .setVisible(R.id.tv_law_image, true)
                .setVisible(R.id.imgv_rule, false);

        helper.setText(R.id.tv_law_type, item.getSLaw());
        helper.setText(R.id.tv_date_type, item.getsDatePublish());
        helper.setText(R.id.tv_code_type, item.getSLawCode());

        // ruleUrl is appended to the server root and every backslash then becomes a forward slash,
        // e.g. a ruleUrl of upload\a.jpg yields the server root followed by upload/a.jpg.
        String imgurl = "http://203.0.113.10:8080/jymj-hzc/" + item.getRuleUrl();
        String replace = imgurl.replaceAll("\\\\", "/");
        Glide.with(MyApp.getAppContext())
                .load(replace)
                .into((ImageView) helper.getView(R.id.tv_law_image));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Show modes other than 2 and 5 match no case, so those rows do nothing when
                // clicked.
                switch (item.getIShowMode()) {
                    case 2:

                        Intent intent = new Intent(mContext, HotWebViewActivity.class);
                        intent.putExtra("hoturl", item.getWyUrl());
                        mContext.startActivity(intent);

                        break;

                    case 5:

                        Intent intent1 = new Intent(activity, HotWebViewFWBActivity.class);
                        intent1.putExtra("hotfwb_ilaw", item.getILaw());
                        intent1.putExtra("hotfwb_top","案例详情");
                        intent1.putExtra("hotfwb_title",item.getSLaw());
                        intent1.putExtra("hotfwb_time",item.getsDatePublish());
                        // The sticky post comes before startActivity, so EventBus still holds the
                        // item when the new screen subscribes.
                        EventBus.getDefault().postSticky(item);
                        activity.startActivity(intent1);

                        break;

                }


            }
        });


    }
}
