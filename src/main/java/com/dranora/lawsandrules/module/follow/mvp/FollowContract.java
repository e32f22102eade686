/*
 * Declares the contract between the follow list screen and its presenter, with no behavior of its
 * own. Each request method on FollowPresenter has a return method on IFollowView with a matching
 * name that takes its result, for example getCategory with returnCategory and getGDBanner with
 * returnGDBanner. An implementation makes the request and then hands the data to the view.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.setsuna.rbase.base.IRBaseView;

import java.util.List;
import java.util.Map;

public class FollowContract {

    public interface IFollowView extends IRBaseView {
        void returnFollow(FollowEntity follow);

        void returnCategory(List<CategoryEntity> categoryList);

        void returnCategoryList(Map<Integer, FollowEntity> map);

        void returnGDContentList(List<ViewContentEntity> content);

        void returnGDContent(ViewContentEntity content);

        void returnGDBanner(List<RuleFhEntity> banner);

    }

    public interface FollowPresenter {
        //获取关注列表
        void getFollow(int pageNo, int pageSize, String keyword, String order, String sort, int catId);

        void getCategory();

        void getCategoryList(int pageNo, int limit, int userId);

        void getGDContentList(int type, int page, int limit);

        void getGDContent(String content, int type);

        void getGDBanner(String imenu);
    }
}
