package com.dranora.lawsandrules.module.hot.mvp;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.base.IRBaseView;

public class HotContract {

    public interface IHotView extends IRBaseView {
        void returnHot(LawsEntity lawsEntity);
    }

    public interface HotPresenter {
        /**
         * The fragment passes its type filter as imenu and its time filter as day.
         */
        void getHot(int page, int size, String title, String day, String itopmenu, String imenu);
    }

}
