/*
 * Shows the user's viewpoints, loaded once as page 1 of 20 through
 * MyViewPointPresenter.getGDContentList. Each row has a right-side swipe menu with a single delete
 * item. Deleting calls MineApiFactory.deleteViewPoint with that row's id and removes the row
 * locally only when the server answers with code 0. The swipe handler and the adapter share
 * viewpointList, so a position from the adapter indexes the same list that is shown.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityGdBinding;
import com.dranora.lawsandrules.module.follow.adapter.FollowGdFraAdapter;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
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

public class GDActivity extends BaseActivity<MyViewPointPresenter, ActivityGdBinding>
        implements MyViewPointContract.IMyViewPointView {

    /**
     * After the first non-empty response this field refers to the list the presenter delivered,
     * which is also the list the adapter renders. Removals in the delete handler therefore change
     * that list directly.
     */
    private List<ViewContentEntity> viewpointList = new ArrayList<>();
    private FollowGdFraAdapter mAdapter;

    /**
     * Every row gets the same menu, whatever its viewType: one red delete item, dp_70 wide and as
     * tall as the row, on the right side.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(GDActivity.this)
                    .setText("删  除")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(Color.RED)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }

    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
            // The menu is closed before the network call, so the row slides back even if the
            // delete later fails.
            swipeMenuBridge.closeMenu();

            int direction = swipeMenuBridge.getDirection();
            // The adapter position is read now and captured by the callbacks. The later remove
            // uses the index the row had when it was tapped.
            int adapterPosition = swipeMenuBridge.getAdapterPosition();
            swipeMenuBridge.getPosition();

            // Only the right-side menu holds the delete item, so only that direction triggers a
            // delete.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The server is given the id of the entry at the swiped position; local removal
                // waits for its answer.
                addSubscription(MineApiFactory.deleteViewPoint(viewpointList.get(adapterPosition).getId())
                        .subscribe(new Consumer<CodeMessage>() {
                            @Override
                            public void accept(CodeMessage codeMessage) throws Exception {
                                // Only code 0 removes the row; any other code leaves the list
                                // unchanged and shows no toast.
                                if (codeMessage.getCode() == 0) {
                                    viewpointList.remove(adapterPosition);
                                    // notifyItemRemoved animates just the removed row instead of
                                    // redrawing the whole list.
                                    mAdapter.notifyItemRemoved(adapterPosition);
                                    ToastUtils.showShort("删除成功");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parsing errors leave the row in place and only show a
                                // toast.
                                ToastUtils.showShort("删除失败");
                            }
                        }));
            }
        }
    };

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gd;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.gdRlv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.gdRlv.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // Only the first 20 viewpoints are requested; this screen has no load-more.
        mPresenter.getGDContentList(1, 20);

        mBinding.gdFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected MyViewPointPresenter getPresenter() {
        return new MyViewPointPresenter(this);
    }

    @Override
    public void returnGDContentList(List<ViewContentEntity> pointList) {
        // The current list is emptied first. A null or empty result leaves it empty and does not
        // touch the adapter or layout manager.
        viewpointList.clear();
        if (pointList != null && pointList.size() > 0) {
            // The field now refers to the caller's list instead of a copy. The adapter built next
            // and the delete handler both work on that list.
            viewpointList = pointList;
            mBinding.gdRlv.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new FollowGdFraAdapter(R.layout.followgdfrg_content_list, viewpointList,
                    this);
            mBinding.gdRlv.setAdapter(mAdapter);
        }

    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable mThrowable) {

    }
}
