/*
 * Shows a paged list of followed entries fetched with MyProblemPresenter.getAttentionFollow, 20
 * per page. A SpringView provides pull-to-refresh and load-more. The fields listBean, page and
 * adapterFlag are shared between those callbacks and getAttentionFollow. Refresh resets the page
 * to 1, empties the list and clears the flag. Load-more bumps the page, and each response is
 * appended to listBean; the adapter is created only on the first response after a reset. An
 * empty-state image is shown whenever the accumulated list is empty.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityDyBinding;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.mine.adapter.DYAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class DYActivity extends BaseActivity<MyProblemPresenter, ActivityDyBinding>
        implements MyProblemContract.IMyProblemView {

    /**
     * Holds every page loaded so far, and the adapter is built on this same list object. Clearing
     * or appending here is therefore what the adapter shows after notifyDataSetChanged.
     */
    private List<FollowEntity.ListBean> listBean = new ArrayList<>();

    private DYAdapter mAdapter;
    private int page = 1;
    /**
     * 0 means no adapter has been attached since the last reset, and 1 means one exists. Refresh
     * sets it back to 0 so the next response builds a new adapter.
     */
    private int adapterFlag = 0;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dy;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.dySpringview.setHeader(new DefaultHeader(this));
        mBinding.dySpringview.setFooter(new DefaultFooter(this));
        mBinding.dyRlv.setLayoutManager(new LinearLayoutManager(this));

        mBinding.dyFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // First load requests page 1 with 20 items, matching the page size used by refresh and
        // load-more.
        mPresenter.getAttentionFollow(1, 20);

        mBinding.dySpringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                adapterFlag=0;
                if (listBean != null && listBean.size() > 0) {
                    // The list is emptied before the request, so the refreshed page 1 is not
                    // appended after stale entries.
                    listBean.clear();
                }
                if (mPresenter != null) {
                    mPresenter.getAttentionFollow(page, 20);
                }
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();

                // The header is closed right away; it does not wait for the response.
                mBinding.dySpringview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // The check uses the total loaded count, so a first page shorter than 20 stops
                // load-more. For example, 12 items closes the footer without a request, while 20
                // items sets page to 2.
                if (listBean.size() >= 20) {
                    page++;
                    // The next page is requested after a 1000 ms delay, and the footer closes at
                    // the same moment rather than when data arrives.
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
    public void getMyFollow(FollowEntity entity) {

    }

    @Override
    public void getAttentionFollow(FollowEntity entity) {
        // Each response is appended, so page 2 lands after page 1's 20 items.
        listBean.addAll(entity.getList());
        // The adapter is created only once per reset; later pages reuse it and just notify.
        if (adapterFlag == 0) {
            mAdapter = new DYAdapter(R.layout.followfra_item, listBean, DYActivity.this);
            mBinding.dyRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }
        mAdapter.notifyDataSetChanged();
        // The empty image shows only when nothing has been loaded at all, for example when page 1
        // returns no entries.
        if(listBean.size()==0){
            mBinding.dyListNullIv.setVisibility(View.VISIBLE);
        }else {
            mBinding.dyListNullIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable mThrowable) {

    }
}
