/*
 * Shows the user's followed entries in a paged list whose rows can each be deleted by swiping them
 * left. initView sets up the pull-to-refresh container and asks MyProblemPresenter for page 1 of
 * 20. The presenter answers through getMyFollow, which appends the rows to listBean, the list the
 * adapter reads. Refresh and load-more change page, adapterFlag and listBean before asking again,
 * and a swipe delete removes the row from that same list once the server confirms it.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragmentMineWdfbFrgBinding;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.mine.adapter.WDAdapter;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class Mine_WDFB_Frg extends BaseFragment<MyProblemPresenter, FragmentMineWdfbFrgBinding>
		implements MyProblemContract.IMyProblemView {
	private WDAdapter mAdapter;
	/**
	 * Shared by the adapter, the refresh and load-more handlers and the delete listener, and only
	 * ever cleared in place.
	 */
	private List<FollowEntity.ListBean> listBean = new ArrayList<>();
	/**
	 * Page number sent to the presenter, counting from 1; refresh resets it to 1 and load-more
	 * advances it.
	 */
	private int page = 1;
	/**
	 * 0 means the next response must build and attach a new adapter, and 1 means one is already
	 * attached. Refresh sets it back to 0, so the next page-1 response installs a fresh adapter.
	 */
	private int adapterFlag = 0;

	@Override protected int setFragmentLayoutRes() {
		return R.layout.fragment_mine__wdfb__frg;
	}

	@Override public void initView(Bundle savedInstanceState) {
		mBinding.wdSpringview.setHeader(new DefaultHeader(getActivity()));
		mBinding.wdSpringview.setFooter(new DefaultFooter(getActivity()));
		mBinding.wdRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.wdRlv.setSwipeMenuCreator(swipeMenuCreator);
		mBinding.wdRlv.setSwipeMenuItemClickListener(mMenuItemClickListener);

		// The first page is requested with a literal 1, which matches the starting value of page,
		// so load-more asks for page 2 next.
		mPresenter.getMyFollow(1, 20);
		mBinding.wdSpringview.setListener(new SpringView.OnFreshListener() {
			@Override public void onRefresh() {
				page = 1;
				adapterFlag = 0;
				if (listBean != null && listBean.size() > 0) {
					listBean.clear();
				}
				if (mPresenter != null) {
					mPresenter.getMyFollow(page, 20);
				}
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
				// The header closes at once, before the page-1 response arrives, and the list
				// stays empty until getMyFollow fills it.
				mBinding.wdSpringview.onFinishFreshAndLoad();
			}

			@Override public void onLoadmore() {
				// Fewer than 20 rows means there is no second page. With 13 items no request is made
				// and the footer just closes.
				if (listBean.size() >= 20) {
					// page is advanced before the delayed request, so the Runnable reads the new
					// value: from page 1 it asks for page 2 one second later.
					page++;
					Handler mHandler1 = new Handler();
					mHandler1.postDelayed(new Runnable() {
						@Override public void run() {
							mPresenter.getMyFollow(page, 20);
							// The footer closes when the request is sent, not when its response
							// arrives.
							mBinding.wdSpringview.onFinishFreshAndLoad();
						}
					}, 1000);
				} else {
					mBinding.wdSpringview.onFinishFreshAndLoad();
				}
			}
		});

	}

	@Override protected MyProblemPresenter getPresenter() {
		return new MyProblemPresenter(this);
	}

	@Override public void showViewLoading() {

	}

	@Override public void showViewError(Throwable e) {

	}

	@Override public void getMyFollow(FollowEntity entity) {
		// Each page is appended to the list the adapter holds (a refresh empties it first), so
		// after a load-more every page loaded so far is shown.
		listBean.addAll(entity.getList());
		if (adapterFlag == 0) {
			mAdapter = new WDAdapter(R.layout.followfra_item, listBean, getActivity());
			mBinding.wdRlv.setAdapter(mAdapter);
			adapterFlag = 1;
		}
		// Runs on every response, so appended rows appear whether or not the adapter was just
		// created.
		mAdapter.notifyDataSetChanged();
		// The empty-state image follows the total list size, so an empty later page leaves it
		// hidden while earlier rows exist.
		if (listBean.size() == 0) {
			mBinding.wdListNullIv.setVisibility(View.VISIBLE);
		} else {
			mBinding.wdListNullIv.setVisibility(View.GONE);
		}
	}

	@Override public void getAttentionFollow(FollowEntity entity) {

	}

	SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		@Override public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
			// The width comes from the dp_70 dimension resource, and the height fills the row.
			int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
			// 添加右侧的，如果不添加，则右侧不会出现菜单。
			{
				SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setText("删  除")
						.setTextColor(Color.WHITE).setBackgroundColor(Color.RED).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
			}
		}
	};

	/**
	 * RecyclerView的Item的Menu点击监听。
	 */
	SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
		@Override public void onItemClick(SwipeMenuBridge menuBridge) {
			menuBridge.closeMenu();
			int direction = menuBridge.getDirection();//左侧还是右侧菜单
			// Captured at the time of the tap and used again in the response callback to choose
			// the row to remove.
			final int adapterPosition = menuBridge.getAdapterPosition();// RecyclerView 的Item的position。
			int menuPosition = menuBridge.getPosition();
			if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
				addSubscription(MineApiFactory.deleteFollow(listBean.get(adapterPosition).getId().longValue()).subscribe(new Consumer<CodeMessage>() {
					@Override public void accept(CodeMessage message) throws Exception {
						// Only a zero code removes the row locally; any other code changes nothing
						// and shows no message.
						if (message.getCode() == 0) {
							listBean.remove(adapterPosition);
							mAdapter.notifyItemRemoved(adapterPosition);
							ToastUtils.showShort("删除成功");
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						ToastUtils.showShort("删除失败");
					}
				}));
			}

		}
	};


}
