/*
 * Pairs the view and presenter roles for two followed lists: each presenter call takes a page
 * number and a page size, and the matching view method receives the resulting FollowEntity.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.setsuna.rbase.base.IRBaseView;

public class MyProblemContract {
	public interface IMyProblemView extends IRBaseView{
		void getMyFollow(FollowEntity entity);
		void getAttentionFollow(FollowEntity entity);
	}

	public interface IMyProblemPresenter {
		void getMyFollow(int pageNumber, int pageSize);
		void getAttentionFollow(int pageNumber, int pageSize);
	}
}
