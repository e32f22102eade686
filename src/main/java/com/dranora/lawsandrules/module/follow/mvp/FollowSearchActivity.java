/*
 * Provides a search screen for follow entries that calls the follow API directly, without a
 * presenter. Pressing the keyboard's search action or the search button both read the input field
 * and, when it is non-empty, pass it to searchParm. searchParm asks for the first 20 matches and
 * binds them through a new adapter. An empty result hides the list and shows a placeholder image,
 * and a failed request shows a toast.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityFollowSearchBinding;
import com.dranora.lawsandrules.module.follow.adapter.FollowFraAdapter;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchActivity extends BaseActivity<RBasePresenter, ActivityFollowSearchBinding> {
    private FollowFraAdapter mAdapter;
    /**
     * Holds the latest search result; each non-empty successful reply replaces the list rather
     * than adding to it.
     */
    private List<FollowEntity.ListBean> listBean = new ArrayList<>();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_follow_search;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.followSearchRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mBinding.followSearchRlv.setLayoutManager(new LinearLayoutManager(FollowSearchActivity.this));
        mBinding.followSearchFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mBinding.followSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled here; other actions return false so the
                // field's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mBinding.followSearchEdt.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        searchParm(content);
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    // The search action is consumed whether or not the input was empty, so an
                    // empty search only shows the toast.
                    return true;
                }
                return false;
            }
        });
        mBinding.followSearchSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the editor-action check so the button and the keyboard behave the same
                // way.
                String content = mBinding.followSearchEdt.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    searchParm(content);
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
            }
        });
    }

    /**
     * Always requests page 1 with 20 items, so results past the first 20 are never shown on this
     * screen.
     */
    public void searchParm(String str) {
        addSubscription(FollowApiFactory.searchFollow(1, 20, str).subscribe(new Consumer<BaseRespose<FollowEntity>>() {
            @Override
            public void accept(BaseRespose<FollowEntity> response) throws Exception {
                // Code 0 means success; a successful reply with null data leaves the list and
                // placeholder as they were.
                if (response.code == 0) {
                    if (response.data != null) {
                        List<FollowEntity.ListBean> tmp = response.data.getList();
                        if (tmp.size() > 0) {
                            mBinding.followSearchRlv.setVisibility(View.VISIBLE);
                            mBinding.followSearchListNullIv.setVisibility(View.GONE);
                            listBean = tmp;
                            // A fresh adapter over the new list makes a second search fully
                            // replace the first one's rows.
                            mAdapter = new FollowFraAdapter(R.layout.followfra_item, listBean, FollowSearchActivity.this);
                            mBinding.followSearchRlv.setAdapter(mAdapter);
                        } else {
                            mBinding.followSearchRlv.setVisibility(View.GONE);
                            mBinding.followSearchListNullIv.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtils.showShort("网络错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport error shows the same toast as a reply with a non-zero code.
                ToastUtils.showShort("网络错误");
            }
        }));
    }

    @Override
    protected RBasePresenter getPresenter() {
        // There is no presenter because searchParm subscribes to the API factory itself.
        return null;
    }
}
