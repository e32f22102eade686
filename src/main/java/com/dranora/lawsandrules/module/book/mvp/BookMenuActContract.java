/*
 * Declares how the book menu screen and its presenter talk: the presenter fetches a law's chapters
 * by ID, and the view gets either the chapter entity or a failure message.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.module.book.bean.ChapterEntity;
import com.setsuna.rbase.base.IRBaseView;

public class BookMenuActContract {
    public interface IBookMenuActView extends IRBaseView {
        void returnChapterByLaw(ChapterEntity chapterEntity);
    
        void getChapterByLawFailed(String message);
    }
    
    public interface IBookMenuActPresenter {
        void getChapterByLaw(String lawID);
    }
}
