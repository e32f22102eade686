/*
 * Search screen for rules: a query from the launching intent, the keyboard search action or the
 * search icon is sent with HomeApiFactory.queryRule, and the returned list is shown in a vertical
 * RecyclerView through a BookTypeAdapter. There is no presenter, so searchParm subscribes directly
 * and registers the subscription through addSubscription.
 */
package com.dranora.lawsandrules.module.home.mvp;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivitySearchBinding;
import com.dranora.lawsandrules.module.book.adapter.BookTypeAdapter;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.home.api.HomeApiFactory;
import com.dranora.lawsandrules.module.home.bean.HotLaws;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchActivity extends BaseActivity<RBasePresenter, ActivitySearchBinding> {

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // An optional searchflag extra fills the box and searches at once, so the request starts
        // before the list below gets its layout manager, and its results are attached later in the
        // callback.
        String searchflag = getIntent().getStringExtra("searchflag");
        if (searchflag != null) {
            mBinding.edtSearch.setText(searchflag);
            searchParm(searchflag);
        }

        mBinding.recySearch.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mBinding.recySearch.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));



        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                // Only the IME search action is consumed, returning true even when the text is
                // empty; other actions return false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                       String serctstr = mBinding.edtSearch.getText().toString();

                       // TextUtils.isEmpty rejects only an empty string, so a query of a single
                       // space is still sent.
                       if (!TextUtils.isEmpty(serctstr)){

                           searchParm(serctstr);

                       }

                    return true;

                }

                return false;
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serctstr = mBinding.edtSearch.getText().toString();
                if (!TextUtils.isEmpty(serctstr)){
                    searchParm(serctstr);
                }
            }
        });



    }

    @Override
    protected RBasePresenter getPresenter() {
        return null;
    }

    private void searchParm(String parm) {

        addSubscription(HomeApiFactory.queryRule(parm)

                .subscribe(new Consumer<HotLaws>() {
                    @Override
                    public void accept(HotLaws laws) throws Exception {

                        // Code 0 with a non-empty list replaces the adapter with a fresh one; code
                        // 0 with an empty list shows a toast and leaves earlier results on screen;
                        // code 0 with null data, or any other code, passes the server msg to
                        // showErrorMsg.
                        if (laws.getCode() == 0) {

                            if (laws.getData() != null) {
                                if (laws.getData() != null && laws.getData().size() != 0) {

                                    List<LawsEntity.DataBean.ListBean> listBeen = laws.getData();
                                    mBinding.recySearch.setAdapter(new BookTypeAdapter(R.layout.item_book_grid, listBeen, mContext));

                                } else {

                                    ToastUtils.showShort("搜索数据为空");

                                }
                            } else {
                                showErrorMsg(laws.getMsg());
                            }
                        } else {
                            showErrorMsg(laws.getMsg());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Request failures reach the user through the same showErrorMsg path as
                        // server-side errors.
                        showErrorMsg(throwable.getMessage());

                    }
                }));
    }
}
