/*
 * Fetches the user's starred rules from MineApiFactory.getStarRules and passes the HotLaws
 * response to the view. A response with code 0 and non-null data becomes returnStars. Any other
 * response, and any stream error, becomes getStarsFailed. The subscription is registered through
 * addSubscription.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.home.bean.HotLaws;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.base.RBasePresenter;

import io.reactivex.functions.Consumer;

public class CollectionPresenter extends RBasePresenter<CollectionContract.ICollectionView> implements
        CollectionContract.ICollectionPresenter {

    public CollectionPresenter(CollectionContract.ICollectionView mView) {
        super(mView);
    }

    @Override
    public void getStars() {
        // The request is added with addSubscription instead of being left as a bare subscription.
        addSubscription(MineApiFactory.getStarRules()
                .subscribe(new Consumer<HotLaws>() {
                    @Override
                    public void accept(HotLaws hotLaws) throws Exception {
                        // Code 0 counts as success; any other code passes the server's msg to the
                        // view unchanged.
                        if (hotLaws.getCode() == 0) {
                            // When data is null, control goes to the outer else, which reports the
                            // response's msg.
                            if (hotLaws.getData() != null) {
                                if(hotLaws.getData()!=null){
                                    mView.returnStars(hotLaws.getData());
                                }else{
                                    mView.getStarsFailed(MyApp.getAppContext()
                                            .getResources()
                                            .getString(R.string.unknow_error));
                                }
                            } else {
                                mView.getStarsFailed(hotLaws.getMsg());
                            }
                        } else {
                            mView.getStarsFailed(hotLaws.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures report the throwable's message, which can be
                        // null for some exceptions.
                        mView.getStarsFailed(throwable.getMessage());
                    }
                }));
    }
}
