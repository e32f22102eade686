/*
 * Shows law items in a swipeable pager, one page per item, opening on the item the caller picked.
 * The item list and the starting index arrive as the intent extras "list" and "pos". The toolbar
 * title is set from the starting item, and a page-change listener then keeps it in step with the
 * selected page. Each page is inflated when the pager asks for it and shows the item's body text.
 * The pager removes a page's view when it destroys that page. No presenter is involved.
 */
package com.dranora.lawsandrules.module.book.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityBookDetailBinding;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.setsuna.rbase.base.RBasePresenter;

import java.util.List;

public class BookDetailAct extends BaseActivity<RBasePresenter, ActivityBookDetailBinding> {

    /**
     * Items handed over by the previous screen. The title code and the adapter both index into it,
     * so it must hold an item at pos.
     */
    private List<LawItemEntity.DataBean.ListBean> list;
    private int pos;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.toolbar.ivToolbarBack.setVisibility(View.VISIBLE);
        // The cast is unchecked, and the extra must be present because the title line below reads
        // from the list at once.
        list = (List<LawItemEntity.DataBean.ListBean>) getIntent().getSerializableExtra("list");
        // Defaults to 0, the first item, when the caller passes no "pos" extra.
        pos = getIntent().getIntExtra("pos",0);
        // Gives the opening item its title up front; the listener below keeps the title in step as
        // pages change.
        mBinding.toolbar.tvToolbarTitle.setText(list.get(pos).getSLawItemTitle());
        mBinding.vpBookDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position is also the list index, so the title follows the page being
                // shown.
                mBinding.toolbar.tvToolbarTitle.setText(list.get(position).getSLawItemTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.vpBookDetail.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the inflated view itself, because instantiateItem returns
                // it, so an identity check is enough to match them.
                return view == object;
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated without a parent and added to the container just below. In
                // its body text every "<br>" becomes a line break, so "a<br>b" shows as two lines.
                View view = getLayoutInflater().inflate(R.layout.item_vp_book_detail, null);
                ((TextView) view.findViewById(R.id.tv_item_vp)).setText(list.get(position).getSLawItem().replace("<br>","\r\n"));
                // The view is added here and removed in destroyItem, so only the pages the pager
                // currently keeps stay attached.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after the adapter is set, so the index falls within getCount. For example, pos
        // 3 in a ten-item list opens on the fourth item.
        mBinding.vpBookDetail.setCurrentItem(pos);
    }

    @Override
    protected RBasePresenter getPresenter() {
        // No presenter: the screen works only from the intent extras.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
