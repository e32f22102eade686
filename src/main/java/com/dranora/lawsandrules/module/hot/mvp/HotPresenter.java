/*
 * Turns the view's query into a call to HotApiFactory.getNews and subscribes to it, handing the
 * result to the view's returnHot only when its code is 0 and its data is non-null.
 */
package com.dranora.lawsandrules.module.hot.mvp;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.api.HotApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

public class HotPresenter extends RBasePresenter<HotContract.IHotView> implements HotContract.HotPresenter{

    public HotPresenter(HotContract.IHotView mView) {
        super(mView);
    }

    @Override
    public void getHot(int page, int size, String title, String day, String itopmenu, String imenu) {
        addSubscription(HotApiFactory.getNews(page, size, title, day, itopmenu, imenu)
                .subscribe(new Consumer<LawsEntity>() {
                    @Override
                    public void accept(LawsEntity lawsEntity) throws Exception {
                        // Any other response is dropped without a message, so the view's cleared
                        // list is not refilled and its empty-state image is not updated.
                        if (lawsEntity.getCode() == 0 && lawsEntity.getData() != null){
                            mView.returnHot(lawsEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every stream error shows this same short toast, whatever its cause.
                        ToastUtils.showShort("网络错误");
                    }
                }));
    }
}
