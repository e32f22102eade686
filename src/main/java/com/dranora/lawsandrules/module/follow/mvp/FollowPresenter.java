/*
 * Turns each request from the follow views into a FollowApiFactory call and passes the unwrapped
 * reply to the matching return method of the view given to the constructor. Four of the six
 * handlers pass data on only when code is 0 and data is non-null. getGDBanner checks only that the
 * reply exists, and getGDContent sends nothing back. The methods return nothing, so the view
 * learns of results only through these callbacks.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.utils.PageUtils;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the follow screens. Each request is registered through addSubscription, and each
 * result reaches the view only through the checks below. Every error handler shows "网络错误".
 */
public class FollowPresenter extends RBasePresenter<FollowContract.IFollowView> implements FollowContract.FollowPresenter {

    /**
     * FollowGDFrag builds this presenter in getPresenter and passes itself as the view.
     */
    public FollowPresenter(FollowContract.IFollowView iView) {
        super(iView);
    }

    @Override
    public void getFollow(int page, int limit, String keyword, String order, String sort, int catId) {
        // All six query values are passed through unchanged; a reply with a non-zero code or no
        // data is dropped without any message.
        addSubscription(FollowApiFactory.getFollow(page, limit, keyword, order, sort, catId)
                .subscribe(new Consumer<BaseRespose<FollowEntity>>() {
                    @Override
                    public void accept(BaseRespose<FollowEntity> bean) throws Exception {
                        if (bean.code == 0 && null != bean.data) {
                            mView.returnFollow(bean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络错误");
                    }
                }));
    }

    @Override
    public void getCategory() {
        // As in getFollow, a reply with a failed code or no data is dropped silently; only a
        // request error shows a toast.
        addSubscription(FollowApiFactory.getCategory().subscribe(new Consumer<BaseRespose<List<CategoryEntity>>>() {
            @Override
            public void accept(BaseRespose<List<CategoryEntity>> bean) throws Exception {
                if (bean.code == 0 && bean.data != null) {
                    mView.returnCategory(bean.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络错误");
            }
        }));
    }

    @Override
    public void getCategoryList(int page, int limit, int userId) {
        // The category entries arrive keyed by Integer and are handed to the view as that same
        // map.
        addSubscription(FollowApiFactory.getCategoryList(page, limit, userId)
                .subscribe(new Consumer<BaseRespose<Map<Integer, FollowEntity>>>() {
                    @Override
                    public void accept(BaseRespose<Map<Integer, FollowEntity>> bean) throws Exception {
                        if (bean.code == 0 && bean.data != null) {
                            mView.returnCategoryList(bean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络错误");
                    }
                }));
    }

    @Override
    public void getGDBanner(String imenu) {
        addSubscription(FollowApiFactory.getGDBanner(imenu).subscribe(new Consumer<BaseRespose<List<RuleFhEntity>>>() {
            @Override
            public void accept(BaseRespose<List<RuleFhEntity>> bean) throws Exception {
                // Only the reply object is checked: bean.data reaches the view even with a
                // non-zero code, so returnGDBanner may receive null.
                if (null != bean) {
                    mView.returnGDBanner(bean.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络错误");
            }
        }));
    }

    @Override
    public void getGDContent(String content, int type) {
        // Posts the viewpoint through addGDContent. The result is ignored, so the view is never
        // called back; a failed request shows "网络错误".
        addSubscription(FollowApiFactory.addGDContent(content, type).subscribe(new Consumer<BaseRespose<ViewContentEntity>>() {
            @Override
            public void accept(BaseRespose<ViewContentEntity> bean) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络错误");
            }
        }));
    }

    @Override
    public void getGDContentList(int type, int page, int limit) {
        // The paged reply is unwrapped to its item list. FollowGDFrag always asks for page 1 with
        // limit 999.
        addSubscription(FollowApiFactory.getGDContentList(type, page, limit).subscribe(new Consumer<BaseRespose<PageUtils<ViewContentEntity>>>() {
            @Override
            public void accept(BaseRespose<PageUtils<ViewContentEntity>> bean) throws Exception {
                if (bean.code == 0 && null != bean.data) {
                    mView.returnGDContentList(bean.data.getList());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络错误");
            }
        }));
    }
}
