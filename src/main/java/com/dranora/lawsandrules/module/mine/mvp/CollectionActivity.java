/*
 * Lists the user's starred laws. The list loads once when the screen opens and again on each
 * pull-to-refresh, both through the presenter's getStars. The presenter answers through
 * returnStars or getStarsFailed, and both stop the refresh spinner. Each successful answer builds
 * a new BookTypeAdapter, so the shown list is replaced rather than appended to.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityCollectionBinding;
import com.dranora.lawsandrules.module.book.adapter.BookTypeAdapter;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;

import java.util.List;

public class CollectionActivity extends BaseActivity<CollectionPresenter, ActivityCollectionBinding>
        implements SwipeRefreshLayout.OnRefreshListener, CollectionContract.ICollectionView {

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // A vertical divider is drawn between rows.
        mBinding.recyCollection.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        mBinding.recyCollection.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(),LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh calls back onRefresh, which requests the same data as the first load.
        mBinding.refreshCollectionFrag.setOnRefreshListener(this);
        mBinding.title.setText("我的收藏");
        initData();
    }

    @Override
    protected CollectionPresenter getPresenter() {
        return new CollectionPresenter(this);
    }

    private void initData(){
        mPresenter.getStars();
    }

    @Override
    public void onRefresh() {
        mPresenter.getStars();
    }

    @Override
    public void returnStars(List<LawsEntity.DataBean.ListBean> starsList) {
        // The spinner is cleared before the adapter is swapped so it stops on success just as it
        // does on failure.
        mBinding.refreshCollectionFrag.setRefreshing(false);
        // A new adapter is built on every load, so the previous list is dropped entirely.
        BookTypeAdapter adapter=new BookTypeAdapter(R.layout.item_book_grid,starsList,mContext);
        mBinding.recyCollection.setAdapter(adapter);
    }

    @Override
    public void getStarsFailed(String msg) {
        mBinding.refreshCollectionFrag.setRefreshing(false);
        // The message may be the server's msg or an exception message, depending on which
        // presenter branch failed.
        showErrorMsg(msg);
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable mThrowable) {

    }
}
