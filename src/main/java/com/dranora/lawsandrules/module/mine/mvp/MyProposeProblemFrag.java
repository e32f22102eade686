/*
 * Inflates fragment_my_propose_problem and nothing else: initView and every view callback are
 * empty, and getPresenter returns null, so this page never requests data. MyProblemActivity uses
 * it as its first tab, and it implements MyProblemContract's view interface only with no-op
 * methods.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragmentMyProposeProblemBinding;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;

public class MyProposeProblemFrag extends BaseFragment<MyProblemPresenter, FragmentMyProposeProblemBinding> implements MyProblemContract.IMyProblemView {
	@Override
	protected int setFragmentLayoutRes() {
		return R.layout.fragment_my_propose_problem;
	}

	@Override
	public void initView(Bundle savedInstanceState) {

	}

	@Override
	protected MyProblemPresenter getPresenter() {
		return null;
	}

	@Override
	public void showViewLoading() {

	}

	@Override
	public void showViewError(Throwable e) {

	}

	@Override
	public void getMyFollow(FollowEntity entity) {

	}

	@Override
	public void getAttentionFollow(FollowEntity entity) {

	}
}
