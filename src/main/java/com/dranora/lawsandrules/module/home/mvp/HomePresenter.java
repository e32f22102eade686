/*
 * Fetches a page of hot rules through HomeApiFactory and routes the outcome to the home view,
 * registering the subscription with the base presenter's addSubscription.
 */
package com.dranora.lawsandrules.module.home.mvp;

import com.dranora.lawsandrules.module.book.bean.HotNewLaws;
import com.dranora.lawsandrules.module.home.api.HomeApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

public class HomePresenter extends RBasePresenter<HomeContract.IHomeView> implements HomeContract.IHomePresenter {

    public HomePresenter(HomeContract.IHomeView view) {
        super(view);
    }

    @Override
    public void getHot(int page, int limit) {

        addSubscription(HomeApiFactory.getHot(page,limit)
                .subscribe(new Consumer<HotNewLaws>() {
                    @Override
                    public void accept(HotNewLaws laws) throws Exception {
                        // A code of 0 marks success, and returnHot runs only when data is also
                        // non-null, so code 0 with null data reaches the view as nothing at all.
                        if (laws.getCode() == 0){
                            if (laws.getData() != null){
                                mView.returnHot(laws);

                            }
                        }else {
                            ToastUtils.showShort("网络异常");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing failures go to getHotFailed, and the text may be
                        // null because Throwable.getMessage can return null.
                        mView.getHotFailed(throwable.getMessage());
                    }
                }));
    }
}
