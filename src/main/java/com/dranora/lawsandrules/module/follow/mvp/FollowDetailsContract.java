package com.dranora.lawsandrules.module.follow.mvp;

import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.setsuna.rbase.base.IRBaseView;

public class FollowDetailsContract {

    public interface IFollowDetailsView extends IRBaseView{
        void returnFollowDetails(ExplainEntity explainEntity);
        void returnReply(String msg);
    }

    public interface FollowDetailsPresenter{
        /**
         * Callers pass a page number starting at 1 as page and 20 as limit.
         */
        void getFollowDetails(int page,int limit,Long followId);
        void addReply(Long followId,String content);
    }
}
