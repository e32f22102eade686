/*
 * Hosts a two-tab screen whose pages are MyProposeProblemFrag and MyFollowProblemFrag, in that
 * order. initEventAndData first builds the fragment list, then hands it to VPMyProblemAdapter,
 * attaches that adapter to the ViewPager and links the TabLayout to the pager. The presenter, the
 * follow-details view callbacks and the tab listener all do nothing.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.ActivityMyProblemBinding;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsContract;
import com.dranora.lawsandrules.module.follow.mvp.FollowDetailsPresenter;
import com.dranora.lawsandrules.module.mine.adapter.VPMyProblemAdapter;
import com.dranora.lawsandrules.utils.TabLayoutUtil;

import java.util.ArrayList;

public class MyProblemActivity extends BaseActivity<FollowDetailsPresenter, ActivityMyProblemBinding> implements FollowDetailsContract.IFollowDetailsView, TabLayout.OnTabSelectedListener {
	private VPMyProblemAdapter mAdapter;
	private ArrayList<BaseFragment> mFragmentList;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_my_problem;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// Must run first, because it creates mFragmentList, which the adapter below is built from.
		initFragmentList();
		TabLayoutUtil.reflex(mBinding.myProblemTab);
		mAdapter = new VPMyProblemAdapter(getSupportFragmentManager(), mFragmentList);
		// With a limit of 1 and only two pages, the page not in view is kept alive as well.
		mBinding.myProblemVp.setOffscreenPageLimit(1);
		mBinding.myProblemVp.setAdapter(mAdapter);
		// Linking after setAdapter lets the TabLayout build its tabs from the two pages straight
		// away.
		mBinding.myProblemTab.setupWithViewPager(mBinding.myProblemVp);
		mBinding.myProblemTab.addOnTabSelectedListener(this);

	}

	public void initFragmentList() {
		mFragmentList = new ArrayList<>();
		MyProposeProblemFrag mypropose = new MyProposeProblemFrag();
		MyFollowProblemFrag myfollow = new MyFollowProblemFrag();
		// List order sets tab order: index 0 is MyProposeProblemFrag and index 1 is
		// MyFollowProblemFrag.
		mFragmentList.add(mypropose);
		mFragmentList.add(myfollow);

	}
	@Override
	protected FollowDetailsPresenter getPresenter() {
		return null;
	}

	@Override
	protected int setFragmentContainerResId() {
		return 0;
	}

	@Override
	public void showViewLoading() {

	}

	@Override
	public void showViewError(Throwable e) {

	}

	@Override
	public void returnFollowDetails(ExplainEntity followEntity) {

	}

	@Override
	public void returnReply(String msg) {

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
