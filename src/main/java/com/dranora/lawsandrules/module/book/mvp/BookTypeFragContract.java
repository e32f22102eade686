/*
 * Pairs the presenter call that requests a page of a menu's laws with the view callbacks for the
 * result or an error message.
 */
package com.dranora.lawsandrules.module.book.mvp;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.base.IRBaseView;

public class BookTypeFragContract {

    public interface IBookTypeFragPresenter{
        /**
         * Page and size set the slice of results asked for; menuId selects the menu.
         */
        void getLawsByMenu(int page,int size,String menuId);
    }


    public interface IBookTypeFragView extends IRBaseView{
        void returnLawsByMenu(LawsEntity lawsEntity);
        void getLawsByMenuFailed(String errorMess);
    }
}
