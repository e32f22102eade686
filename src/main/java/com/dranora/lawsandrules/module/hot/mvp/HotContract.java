package com.dranora.lawsandrules.module.hot.mvp;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.base.IRBaseView;

public class HotContract {

    public interface IHotView extends IRBaseView {
        void returnHot(LawsEntity lawsEntity);
    }

    public interface HotPresenter {
        /**
         * The fragment passes its type filter as keywords and its time filter as dlngth.
         */
        void getHot(int page, int size, String title, String dlngth, String sfrom, String keywords);
    }

}
