/*
 * Runs the two detail requests for the view. Each method subscribes to a FollowApiFactory call,
 * registers it with addSubscription and forwards only successful results. getFollowDetails passes
 * data to returnFollowDetails when the code is 0 and data is present. It toasts "请求出错" for any
 * other code and "网络异常" when the request fails.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

public class FollowDetailsPresenter extends RBasePresenter<FollowDetailsContract.IFollowDetailsView> implements FollowDetailsContract.FollowDetailsPresenter {
    /**
     * The view is passed to the base class, and the callbacks below reach it as mView.
     */
    public FollowDetailsPresenter(FollowDetailsContract.IFollowDetailsView mView) {
        super(mView);
    }


    @Override
    public void getFollowDetails(int page, int limit, Long followId) {
        addSubscription(FollowApiFactory.getFollowDetails(page,limit,followId)
        .subscribe(new Consumer<BaseRespose<ExplainEntity>>() {
            @Override
            public void accept(BaseRespose<ExplainEntity> explainEntityBaseRespose) throws Exception {
                if(explainEntityBaseRespose.code == 0){
                    // A code-0 response with null data is dropped silently, so the view keeps its
                    // current rows and its adapterFlag.
                    if(explainEntityBaseRespose.data != null){
                        mView.returnFollowDetails(explainEntityBaseRespose.data);
                    }
                }else {
                    ToastUtils.showShort("请求出错");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络异常");
            }
        }));
    }

    @Override
    public void addReply(Long followId, String content) {
        // Only success is reported to the view; non-zero codes give no message. A failed request
        // shows "网络异常".
        addSubscription(FollowApiFactory.addReply(followId,content)
        .subscribe(new Consumer<CodeMessage>() {
            @Override
            public void accept(CodeMessage codeMessage) throws Exception {
                if(codeMessage.getCode() == 0){
                    mView.returnReply("回复成功");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络异常");
            }
        }));
    }
}
