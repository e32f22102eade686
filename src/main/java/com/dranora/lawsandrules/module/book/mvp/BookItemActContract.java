/*
 * Pairs the view and presenter interfaces for the law item screen. The presenter requests the
 * items of a whole law or of one chapter by page and size. For each kind of request, the view
 * receives either the entity or a failure message.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.setsuna.rbase.base.IRBaseView;

public class BookItemActContract {
    public interface IBookItemActView extends IRBaseView {
        void returnItemsByLaw(LawItemEntity lawItemEntity);
        void returnItemsByChapter(LawItemEntity lawItemEntity);

        void getItemsByChapterFailed(String msg);
        void getItemsByLawFailed(String msg);
    }

    public interface IBookItemActPresenter {
        /**
         * page and size are passed to the API unchanged; the screen always sends page 1 and size
         * 9999.
         */
        void getItemsByLaw(int page, int size, String lawID);
        void getItemsByChapter(int page, int size, String lawID, String chapterID);
    }
}
