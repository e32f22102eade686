/*
 * Turns item requests into API subscriptions and passes each outcome to the view. Each call
 * registers its subscription through addSubscription. A success hands the whole entity to the
 * matching return method. An error passes only the throwable's message to the matching failure
 * method. The presenter holds no state of its own beyond the view it was built with, and each
 * request is independent of the others.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.module.book.api.BookApiFactory;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.setsuna.rbase.base.RBasePresenter;

import io.reactivex.functions.Consumer;

public class BookItemActPresenter extends RBasePresenter<BookItemActContract.IBookItemActView> implements BookItemActContract.IBookItemActPresenter {
    public BookItemActPresenter(BookItemActContract.IBookItemActView iView) {
        super(iView);
    }

    @Override
    public void getItemsByLaw(int page, int size, String lawID) {
        // Only the throwable's message reaches the view; the exception itself is not passed on.
        addSubscription(BookApiFactory.getItemsByLaw(page, size, lawID)
                .subscribe(new Consumer<LawItemEntity>() {
                    @Override
                    public void accept(LawItemEntity lawItemEntity) throws Exception {
                        mView.returnItemsByLaw(lawItemEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getItemsByLawFailed(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getItemsByChapter(int page, int size, String lawID, String chapterID) {
        // Same flow as getItemsByLaw, with chapterID added to narrow the request.
        addSubscription(BookApiFactory.getItemsByChapter(page, size, lawID, chapterID).subscribe(new Consumer<LawItemEntity>() {
            @Override
            public void accept(LawItemEntity lawItemEntity) throws Exception {
                mView.returnItemsByChapter(lawItemEntity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.getItemsByChapterFailed(throwable.getMessage());
            }
        }));
    }
}
