/*
 * Screen with two swipeable tabs, each backed by a fragment, plus a close button. initEventAndData
 * builds the fragment list, hands it to VPMyProblemAdapter, attaches that adapter to the ViewPager
 * and then links the TabLayout to the pager. The presenter-view callbacks and tab listener methods
 * here have empty bodies, so no presenter result changes this screen.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.ActivityWdBinding;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.mine.adapter.VPMyProblemAdapter;
import com.dranora.lawsandrules.utils.TabLayoutUtil;

import java.util.ArrayList;

public class WDActivity extends BaseActivity<MyProblemPresenter, ActivityWdBinding> implements
        MyProblemContract.IMyProblemView, TabLayout.OnTabSelectedListener{

    private ArrayList<BaseFragment> mFragmentList;
    private VPMyProblemAdapter mVPMyProblemAdapter;



    @Override
    protected int getLayoutID() {
        return R.layout.activity_wd;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initFragmentList();

        // TabLayoutUtil.reflex receives the tab layout before any pages are attached.
        TabLayoutUtil.reflex(mBinding.wddyFrgTab);
        mVPMyProblemAdapter = new VPMyProblemAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 1 keeps one page on each side of the current one alive; with only two pages,
        // both fragments stay created.
        mBinding.wddyFrgVp.setOffscreenPageLimit(1);
        mBinding.wddyFrgVp.setAdapter(mVPMyProblemAdapter);
        // setupWithViewPager builds the tabs from the adapter set two lines above, so the adapter
        // must be attached first.
        mBinding.wddyFrgTab.setupWithViewPager(mBinding.wddyFrgVp);
        mBinding.wddyFrgTab.addOnTabSelectedListener(this);

        mBinding.wdFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }



    @Override
    protected MyProblemPresenter getPresenter() {
        return new MyProblemPresenter(this);
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void getAttentionFollow(FollowEntity entity) {

    }
    @Override
    public void getMyFollow(FollowEntity entity) {

    }


    @Override
    public void showViewError(Throwable throwable) {

    }


    /**
     * List order is page and tab order: index 0 holds Mine_WDFB_Frg and index 1 holds
     * Mine_WDDY_Frg. The list must exist before the adapter is created.
     */
    public void initFragmentList() {
        mFragmentList = new ArrayList<>();
        Mine_WDFB_Frg mine_wdfb_frg = new Mine_WDFB_Frg();
        Mine_WDDY_Frg mine_wddy_frg = new Mine_WDDY_Frg();
        mFragmentList.add(mine_wdfb_frg);
        mFragmentList.add(mine_wddy_frg);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }



}
