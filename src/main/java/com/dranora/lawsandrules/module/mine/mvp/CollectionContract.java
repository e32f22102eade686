/*
 * Pairs the starred-laws screen with its presenter: the presenter fetches the stars, and the view
 * receives either the list or a failure message.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.base.IRBaseView;

import java.util.List;

public class CollectionContract {

    public interface ICollectionPresenter {

        void getStars();
    }

    public interface ICollectionView extends IRBaseView {

        void returnStars(List<LawsEntity.DataBean.ListBean> starsList);

        void getStarsFailed(String msg);

    }

}
