/*
 * Fetches a law's chapter list from BookApiFactory on behalf of the book menu view and reports the
 * outcome back. A ChapterEntity goes to returnChapterByLaw, and an error's message goes to
 * getChapterByLawFailed. The request is registered with addSubscription from RBasePresenter.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.module.book.api.BookApiFactory;
import com.dranora.lawsandrules.module.book.bean.ChapterEntity;
import com.setsuna.rbase.base.RBasePresenter;

import io.reactivex.functions.Consumer;

public class BookMenuActPresenter extends RBasePresenter<BookMenuActContract.IBookMenuActView> implements BookMenuActContract.IBookMenuActPresenter {
    public BookMenuActPresenter(BookMenuActContract.IBookMenuActView view) {
        super(view);
    }
    
    @Override
    public void getChapterByLaw(String lawID) {
        addSubscription(BookApiFactory.getChapterByLaw(lawID).subscribe(new Consumer<ChapterEntity>() {
            @Override
            public void accept(ChapterEntity chapterEntity) throws Exception {
                mView.returnChapterByLaw(chapterEntity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.getChapterByLawFailed(throwable.getMessage());
            }
        }));
    }
}
