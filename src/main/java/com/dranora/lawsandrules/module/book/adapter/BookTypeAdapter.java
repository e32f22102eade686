/*
 * Binds a list of laws whose row look and tap target both depend on the item's show mode. Mode 4
 * rows show only an image loaded with Glide; other rows show the law's name, publish date and
 * code. A tap stores four values through BookTypeActivity.putParmToNextPage, then opens a screen
 * chosen by the mode. The activity given to the constructor is used to start that screen.
 */
package com.dranora.lawsandrules.module.book.adapter;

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
import com.dranora.lawsandrules.bean.Laws;
import com.dranora.lawsandrules.bean.Menu;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.book.mvp.BookItemAct;
import com.dranora.lawsandrules.module.book.mvp.BookMenuAct;
import com.dranora.lawsandrules.module.book.mvp.BookTypeActivity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;

import java.util.ArrayList;
import java.util.List;

public class BookTypeAdapter extends BaseQuickAdapter<LawsEntity.DataBean.ListBean, BaseViewHolder> {
    private Activity activity;
    public BookTypeAdapter(int layoutResId, @Nullable List<LawsEntity.DataBean.ListBean> data,Activity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LawsEntity.DataBean.ListBean item) {

        // Both layouts live in one row and are toggled by visibility. Each bind must therefore set
        // both views, or a row recycled from the other mode would show the wrong one.
        if (item.getIShowMode() == 4) {
            helper.setVisible(R.id.ll, false).setVisible(R.id.imgv_rule, true);
            // The image path is appended to a fixed server prefix. Backslashes in it become
            // forward slashes, so "img\a.png" becomes "img/a.png", since the Java literal "\\\\"
            // is the regex for one backslash.
            String ruleurl = "http://203.0.113.55:8080/jymj-hzc/" + item.getWyUrl();
            ruleurl = ruleurl.replaceAll("\\\\", "/");
            Glide.with(MyApp.getAppContext()).load(ruleurl).into((ImageView) helper.getView(R.id.imgv_rule));
        } else {
            helper.setVisible(R.id.ll, true).setVisible(R.id.imgv_rule, false);

            helper.setText(R.id.tv_law_type, item.getSLaw());
            helper.setText(R.id.tv_date_type, item.getsDatePublish());
            helper.setText(R.id.tv_code_type, item.getSLawCode());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // These four values are stored for every mode before the switch. Only mode 0 adds
                // "mode" to them.
                BookTypeActivity.putParmToNextPage("lawID", item.getILaw()+ "");
                BookTypeActivity.putParmToNextPage("lawName", item.getSLaw());
                BookTypeActivity.putParmToNextPage("url", item.getWyUrl());
                BookTypeActivity.putParmToNextPage("sLawPreface", item.getSLawPreface());
                // Mode 4 and any unlisted mode match no case, so for those the tap only stores the
                // parameters.
                switch (item.getIShowMode()) {
                    case 0:
                        BookTypeActivity.putParmToNextPage("mode", item.getIShowMode() + "");
                        BookItemAct.start(activity,activity);
                        break;
                    case 1:// 目录
                        BookMenuAct.start(activity,activity);
                        break;
                    case 2:
                        // Mode 2 hands the law's URL and name straight to RWebActivity, with both
                        // flags set to true.
                        RWebActivity.start(activity,activity, item.getWyUrl(), item.getSLaw(), true, true);
                        break;
                    case 3:
                        // Mode 3 reopens BookTypeActivity itself with a fresh menu of four
                        // entries, listed in id order 1, 3, 4, 0, and a Laws whose type is the
                        // law's name. Here the mode travels as a string extra rather than through
                        // putParmToNextPage.
                        intent = new Intent(activity, BookTypeActivity.class);
                        Menu menu = new Menu();
                        ArrayList<Menu> menus = new ArrayList<>();
                        Menu m1 = new Menu();
                        m1.setName("范本");
                        m1.setMenuId(0);
                        Menu m2 = new Menu();
                        m2.setName("法条");
                        m2.setMenuId(1);
                        Menu m3 = new Menu();
                        m3.setName("规定");
                        m3.setMenuId(3);
                        Menu m4 = new Menu();
                        m4.setName("事项");
                        m4.setMenuId(4);
                        menus.add(m2);
                        menus.add(m3);
                        menus.add(m4);
                        menus.add(m1);
                        menu.setList(menus);

                        Laws laws = new Laws();
                        laws.setType(item.getSLaw());
                        intent.putExtra("data", laws);
                        intent.putExtra("menu", menu);
                        intent.putExtra("mode", item.getIShowMode() + "");
                        activity.startActivity(intent);
                        break;
                    case 5:
                        // Mode 5 passes the law id, name and publish date as intent extras, plus a
                        // fixed string under hotfwb_top.
                        intent = new Intent(activity, HotWebViewFWBActivity.class);
                        intent.putExtra("hotfwb_top", "政策详情");
                        intent.putExtra("hotfwb_ilaw", item.getILaw());
                        intent.putExtra("hotfwb_title", item.getSLaw());
                        intent.putExtra("hotfwb_time", item.getsDatePublish());
                        activity.startActivity(intent);
                        break;
                }
            }
        });
    }
}
