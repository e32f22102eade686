/*
 * Pairs the home view and presenter: the presenter asks for one page of hot rules and reports back
 * through returnHot or getHotFailed.
 */
package com.dranora.lawsandrules.module.home.mvp;

import com.dranora.lawsandrules.module.book.bean.HotNewLaws;
import com.setsuna.rbase.base.IRBaseView;

public class HomeContract {

    public interface IHomeView extends IRBaseView{

        void returnHot(HotNewLaws hot);
        void getHotFailed(String msg);
    }

    public interface IHomePresenter{

        void getHot(int page ,int limit);

    }


}
