/*
 * Shows the followed-rules list in a SpringView with pull-to-refresh and load-more, 20 rows per
 * page. Requests go through MyProblemPresenter, which hands each page back in getAttentionFollow.
 * listBean collects the loaded pages, page holds the last page asked for, and adapterFlag records
 * whether an adapter exists for the current list. Refresh resets all three and reloads page 1, and
 * load-more asks for the next page after a one-second delay.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragmentMineWddyFrgBinding;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.mine.adapter.DYAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的订阅
 */
public class Mine_WDDY_Frg extends BaseFragment<MyProblemPresenter, FragmentMineWddyFrgBinding> implements MyProblemContract.IMyProblemView {

    private DYAdapter mAdapter;
    private List<FollowEntity.ListBean> listBean = new ArrayList<>();
    private int page = 1;
    /**
     * 0 means the next reply must create and attach a new adapter; 1 means it reuses the adapter
     * it has.
     */
    private int adapterFlag = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.dySpringview.setHeader(new DefaultHeader(getActivity()));
        mBinding.dySpringview.setFooter(new DefaultFooter(getActivity()));
        mBinding.dyRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load asks for page 1 directly, which matches the starting value of page.
        mPresenter.getAttentionFollow(1, 20);
        mBinding.dySpringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page, flag and list before the request makes the reply start from page
                // 1 with a fresh adapter. Notifying the old adapter after the clear empties the
                // visible list before the reply arrives.
                page = 1;
                adapterFlag = 0;
                if (listBean != null && listBean.size() > 0) {
                    listBean.clear();
                }
                if (mPresenter != null)
                    mPresenter.getAttentionFollow(page, 20);
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                // The refresh indicator stops at once and does not wait for the reply.
                mBinding.dySpringview.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
                // listBean holds every page loaded so far. With fewer than 20 rows there is no
                // further page and nothing is loaded.
                if (listBean.size() >= 20) {
                    // page is raised before the delayed request. Example: after a first page of 20
                    // rows, page becomes 2 and (2, 20) is requested one second later.
                    page++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getAttentionFollow(page, 20);
                            mBinding.dySpringview.onFinishFreshAndLoad();
                        }
                    }, 1000);
                } else {
                    mBinding.dySpringview.onFinishFreshAndLoad();
                }

            }
        });
    }

    @Override
    protected MyProblemPresenter getPresenter() {
        return new MyProblemPresenter(this);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_mine__wddy__frg;
    }

    @Override
    public void showViewError(Throwable error) {

    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void getMyFollow(FollowEntity entity) {

    }

    //关注的法规
    @Override
    public void getAttentionFollow(FollowEntity entity) {
        // Each page is appended to the list the adapter holds. The adapter is only rebuilt after
        // a refresh, which empties the list first.
        listBean.addAll(entity.getList());
        if (adapterFlag == 0) {
            mAdapter = new DYAdapter(R.layout.followfra_item, listBean, getActivity());
            mBinding.dyRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state image appears only when the list is still empty after the append, for
        // example when a refresh returns zero rows.
        if (listBean.size() == 0) {
            mBinding.dyListNullIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.dyListNullIv.setVisibility(View.GONE);
        }
    }
}
