/*
 * Fetches a menu's laws through BookApiFactory and hands the result to the view. The request is
 * subscribed at once, and its subscription is passed to the base presenter's addSubscription. The
 * success consumer sends an entity that has a list to returnLawsByMenu. Both an incomplete entity
 * and a failed request end in getLawsByMenuFailed with a message, so the view gets exactly one
 * callback per request.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.book.api.BookApiFactory;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.base.RBasePresenter;

import io.reactivex.functions.Consumer;

public class BookTypeFragPresenter extends RBasePresenter<BookTypeFragContract.IBookTypeFragView>
        implements BookTypeFragContract.IBookTypeFragPresenter {
    public BookTypeFragPresenter(BookTypeFragContract.IBookTypeFragView view) {
        super(view);
    }

    @Override
    public void getLawsByMenu(int page, int size, String menuId) {
        addSubscription(BookApiFactory.getLawsByMenu(page, size, menuId).subscribe(new Consumer<LawsEntity>() {
            @Override
            public void accept(LawsEntity lawsEntity) throws Exception {
                // A null entity, data object or list is reported as a failure with the request_data_failed
                // string. This keeps returnLawsByMenu from receiving a null list.
                if (lawsEntity != null && lawsEntity.getData() != null && lawsEntity.getData().getList() != null) {
                    mView.returnLawsByMenu(lawsEntity);
                } else {
                    mView.getLawsByMenuFailed(MyApp.getAppContext().getResources().getString(R.string.request_data_failed));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable's own message is passed on as the text the view shows.
                mView.getLawsByMenuFailed(throwable.getMessage());
            }
        }));
    }
}
