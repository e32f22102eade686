/*
 * Shows a paged list of law entries that the user narrows by category, by time range and by
 * keyword, with pull-to-refresh and load-more. Every query goes through the presenter's getHot
 * with the current page, searchText, timeFlag and typeFlag, plus a fixed "488" itopmenu; results
 * arrive asynchronously through returnHot, which appends them to listBean. A new filter, keyword
 * or refresh resets page to 1 and clears listBean before requesting, while load-more increments
 * page and appends. listBean is the one list the adapter shows and is only ever changed in place.
 */
package com.dranora.lawsandrules.module.hot.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragmentHotBinding;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.adapter.HotFragAdapter;
import com.dranora.lawsandrules.view.WrapContentLinearLayoutManager;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * HotPresenter here is the top-level class in this package, not the nested
 * HotContract.HotPresenter interface, which is neither imported nor inherited.
 */
public class HotFragment extends BaseFragment<HotPresenter, FragmentHotBinding> implements HotContract.IHotView {

    /**
     * The adapter is built over this same list in returnHot; new queries clear it and each
     * response appends a page.
     */
    private List<LawsEntity.DataBean.ListBean> listBean = new ArrayList<>();
    private HotFragAdapter mAdapter;
    /**
     * 1-based page for the next request; set back to 1 by every new query and incremented only by
     * load-more.
     */
    private int page = 1;
    private List<String> typeList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * Category filter sent as imenu; empty means all categories, otherwise the code picked by
     * label in the type dropdown.
     */
    private String typeFlag = "";
    /**
     * Time filter sent as day; empty means no limit, otherwise "3", "5" or "7" as picked in the
     * time dropdown.
     */
    private String timeFlag = "";
    /**
     * 0 while the filter bar is shown, 1 once the search box is open; the search button opens the
     * box on the first tap and submits on the next, and returnHot sets it back to 0.
     */
    private int searchFlag = 0;
    private String searchText = "";
    /**
     * 0 means the next returnHot must create and attach a new adapter; it is 0 at start and after
     * each pull-to-refresh.
     */
    private int adapterFlag = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.hotSearch.setOnClickListener(v -> {
            if (searchFlag == 0) {
                mBinding.hotTypeLl.setVisibility(View.GONE);
                mBinding.hotTimeLl.setVisibility(View.GONE);
                mBinding.hotSearchLl.setVisibility(View.VISIBLE);
                searchFlag = 1;
            } else {
                String keyword = mBinding.hotSearchEt.getText().toString();
                // Both branches reset to page 1, clear the list and request; an empty box clears
                // searchText so the query drops the keyword instead of keeping the previous one.
                if (TextUtils.isEmpty(keyword)){
                    searchText = "";
                    page = 1;
                    //若list集合初始里有数据，再调接口是只会返回查询数据，所以需清集合数据
                    if (listBean != null && listBean.size() > 0) {
                        listBean.clear();
                    }

                    if (mPresenter != null) {
                        mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                    }
                    if (mAdapter != null) {
                        // Notifying right after the clear empties the visible list at once;
                        // results appear only when returnHot appends them and notifies again.
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    searchText = keyword;
                    page = 1;
                    //若list集合初始里有数据，再调接口是只会返回查询数据，所以需清集合数据
                    if (listBean != null && listBean.size() > 0) {
                        listBean.clear();
                    }

                    if (mPresenter != null) {
                        mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        typeList.add("全部");
        typeList.add("城市更新");
        typeList.add("集体土地入市");
        typeList.add("宅基地改革");
        typeList.add("其他");
        mBinding.hotTypeRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.hotTypeRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Tapping a type item closes both dropdowns and the overlay, restores the default arrows
        // and colours, shows the label in hotTypeTv and starts a page-1 query with the mapped
        // typeFlag.
        mBinding.hotTypeRlv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hot_type_time_item, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.hot_type_time_tv, item);
                helper.getView(R.id.hot_type_time_tv).setOnClickListener(v -> {
                    mBinding.hotTypeRlv.setVisibility(View.GONE);
                    mBinding.hotBantou.setVisibility(View.GONE);
                    mBinding.hotTypeIv.setBackgroundResource(R.drawable.arrow_x_icon);
                    mBinding.hotTimeIv.setBackgroundResource(R.drawable.arrow_x_icon);
                    mBinding.hotTypeTv.setTextColor(Color.parseColor("#222222"));
                    mBinding.hotTimeTv.setTextColor(Color.parseColor("#222222"));
                    mBinding.hotTypeTv.setText(item);
                    page = 1;
                    //若list集合初始里有数据，再调接口是只会返回查询数据，所以需清集合数据
                    if (listBean!= null && listBean.size() > 0){
                        listBean.clear();
                    }
                    // Matching is by the display text in typeList; for example choosing 城市更新 sets
                    // typeFlag to "490" and requests page 1 with searchText and timeFlag
                    // unchanged. A label not listed here leaves typeFlag at its previous value.
                    if (item.equals("全部")){
                        typeFlag = "";
                    }else if (item.equals("城市更新")){
                        typeFlag = "490";
                    }else if (item.equals("集体土地入市")){
                        typeFlag = "493";
                    }else if (item.equals("宅基地改革")){
                        typeFlag = "494";
                    }else if (item.equals("其他")){
                        typeFlag = "495";
                    }

                    if (mPresenter != null) {
                        mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


        timeList.add("时间不限");
        timeList.add("最近三天");
        timeList.add("最近五天");
        timeList.add("最近一周");
        mBinding.hotTimeRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.hotTimeRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Handled like the type dropdown, but sets timeFlag and hotTimeTv.
        mBinding.hotTimeRlv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hot_type_time_item, timeList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.hot_type_time_tv, item);
                helper.getView(R.id.hot_type_time_tv).setOnClickListener(v -> {
                    mBinding.hotTimeRlv.setVisibility(View.GONE);
                    mBinding.hotBantou.setVisibility(View.GONE);
                    mBinding.hotTypeIv.setBackgroundResource(R.drawable.arrow_x_icon);
                    mBinding.hotTimeIv.setBackgroundResource(R.drawable.arrow_x_icon);
                    mBinding.hotTypeTv.setTextColor(Color.parseColor("#222222"));
                    mBinding.hotTimeTv.setTextColor(Color.parseColor("#222222"));
                    mBinding.hotTimeTv.setText(item);
                    page = 1;
                    //若list集合初始里有数据，再调接口是只会返回查询数据，所以需清集合数据
                    if (listBean!= null && listBean.size() > 0){
                        listBean.clear();
                    }
                    if (item.equals("时间不限")){
                        timeFlag = "";
                    }else if (item.equals("最近三天")){
                        timeFlag = "3";
                    }else if (item.equals("最近五天")){
                        timeFlag = "5";
                    }else if (item.equals("最近一周")){
                        timeFlag = "7";
                    }

                    if (mPresenter != null) {
                        mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


        // Opening one dropdown always hides the other, shows the hotBantou overlay and highlights
        // only the opened header in blue.
        mBinding.hotTypeLl.setOnClickListener(v -> {
            mBinding.hotTypeRlv.setVisibility(View.VISIBLE);
            mBinding.hotTimeRlv.setVisibility(View.GONE);
            mBinding.hotBantou.setVisibility(View.VISIBLE);
            mBinding.hotTypeIv.setBackgroundResource(R.drawable.arrow_s_icon);
            mBinding.hotTimeIv.setBackgroundResource(R.drawable.arrow_x_icon);
            mBinding.hotTypeTv.setTextColor(Color.parseColor("#1296DB"));
            mBinding.hotTimeTv.setTextColor(Color.parseColor("#222222"));
        });

        mBinding.hotTimeLl.setOnClickListener(v -> {
            mBinding.hotTimeRlv.setVisibility(View.VISIBLE);
            mBinding.hotTypeRlv.setVisibility(View.GONE);
            mBinding.hotBantou.setVisibility(View.VISIBLE);
            mBinding.hotTimeIv.setBackgroundResource(R.drawable.arrow_s_icon);
            mBinding.hotTypeIv.setBackgroundResource(R.drawable.arrow_x_icon);
            mBinding.hotTypeTv.setTextColor(Color.parseColor("#222222"));
            mBinding.hotTimeTv.setTextColor(Color.parseColor("#1296DB"));
        });

        // Tapping the overlay closes both dropdowns without changing any filter or requesting
        // data.
        mBinding.hotBantou.setOnClickListener(v -> {
            mBinding.hotTimeRlv.setVisibility(View.GONE);
            mBinding.hotTypeRlv.setVisibility(View.GONE);
            mBinding.hotBantou.setVisibility(View.GONE);
            mBinding.hotTypeIv.setBackgroundResource(R.drawable.arrow_x_icon);
            mBinding.hotTimeIv.setBackgroundResource(R.drawable.arrow_x_icon);
            mBinding.hotTypeTv.setTextColor(Color.parseColor("#222222"));
            mBinding.hotTimeTv.setTextColor(Color.parseColor("#222222"));
        });

        // First load: page 1 with no keyword, time or category filter; title and day go out as
        // null here, while later requests send the empty-string fields.
        mPresenter.getHot(1,20,null,null,"488","");
        mBinding.hotRlv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mBinding.hotRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mBinding.hotSv.setHeader(new DefaultHeader(getActivity()));
        mBinding.hotSv.setFooter(new DefaultFooter(getActivity()));

        // Refresh repeats the current query from page 1 and sets adapterFlag to 0 so the response
        // builds a new adapter; the header is finished straight away, not when the response
        // arrives.
        mBinding.hotSv.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapterFlag = 0;
                page = 1;
                //若list集合初始里有数据，再调接口是只会返回查询数据，所以需清集合数据
                if (listBean!= null && listBean.size() > 0){
                    listBean.clear();
                }

                if (mPresenter != null) {
                    mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                mBinding.hotSv.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // The check uses the total count, not the last page's: after pages of 20 and 5 (25
                // items) load-more still moves to page 3, while with 15 items it only ends the
                // loading state.
                if(listBean.size() >= 20){
                    page++;
                    // The next-page request runs 1000 ms later through a Handler on the calling
                    // thread's looper, and the footer is finished in that same delayed step.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            mPresenter.getHot(page, 20, searchText, timeFlag, "488", typeFlag);
                            mAdapter.notifyDataSetChanged();
                            mBinding.hotSv.onFinishFreshAndLoad();
                        }
                    }, 1000);
                }else {
                    mBinding.hotSv.onFinishFreshAndLoad();
                }
            }
        });
    }


    /**
     * Loading and error states do nothing here; failures surface only as the presenter's toast.
     */
    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable e) {

    }

    @Override
    protected HotPresenter getPresenter() {
        return new HotPresenter(this);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_hot;
    }

    /**
     * The presenter calls this only when the response code is 0 and data is non-null; its entries
     * are appended to listBean.
     */
    @Override
    public void returnHot(LawsEntity lawsEntity) {
        LawsEntity.DataBean data = lawsEntity.getData();
        List<LawsEntity.DataBean.ListBean> list = data.getList();
        listBean.addAll(list);

        // The first response after start or a refresh creates the adapter over listBean and
        // attaches it; later pages only notify the existing one.
        if (adapterFlag == 0) {
            mAdapter = new HotFragAdapter(R.layout.item_book_grid, listBean, mContext);
            mBinding.hotRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }

        mAdapter.notifyDataSetChanged();
        // Any response restores the filter bar and hides the search box, so the next search tap
        // opens the box again.
        mBinding.hotTypeLl.setVisibility(View.VISIBLE);
        mBinding.hotTimeLl.setVisibility(View.VISIBLE);
        mBinding.hotSearchLl.setVisibility(View.GONE);
        searchFlag = 0;

        // The empty-state image follows the accumulated count, so it shows only while the current
        // query has returned no entries.
        if (listBean.size() == 0){
            mBinding.hotListNullIv.setVisibility(View.VISIBLE);
        }else {
            mBinding.hotListNullIv.setVisibility(View.GONE);
        }
    }
}
