/*
 * Fetches two paged FollowEntity lists from MineApiFactory and forwards each one to the view. Both
 * methods take the same path: the request's subscription is handed to addSubscription, and a
 * successful response reaches mView only when code is 0 and data is non-null. A transport error
 * shows a toast instead of calling the view.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

public class MyProblemPresenter extends RBasePresenter<MyProblemContract.IMyProblemView> implements MyProblemContract.IMyProblemPresenter {

  public MyProblemPresenter(MyProblemContract.IMyProblemView iView) {
    super(iView);
  }

  @Override
  public void getMyFollow(int pageNumber, int pageSize) {
    addSubscription(MineApiFactory.getMyFollow(pageNumber,pageSize)
      .subscribe(new Consumer<BaseRespose<FollowEntity>>() {
        @Override
        public void accept(BaseRespose<FollowEntity> followEntityBaseRespose) throws Exception {
			// A non-zero code or null data is dropped without a message. The view is not called,
			// so a fragment waiting on it, such as Mine_WDFB_Frg, keeps its current list and
			// empty-state image.
			if (followEntityBaseRespose.code == 0 && followEntityBaseRespose.data != null) {
				mView.getMyFollow(followEntityBaseRespose.data);
			}
        }
      }, new Consumer<Throwable>() {
		  @Override public void accept(Throwable throwable) throws Exception {
			  ToastUtils.showShort("网络出错");
		  }
	  }));
  }

  @Override
  public void getAttentionFollow(int pageNumber, int pageSize) {
    addSubscription(MineApiFactory.getAttentionFollow(pageNumber,pageSize)
      .subscribe(new Consumer<BaseRespose<FollowEntity>>() {
        @Override
        public void accept(BaseRespose<FollowEntity> followEntityBaseRespose) throws Exception {
			if (followEntityBaseRespose.code == 0 && followEntityBaseRespose.data != null) {
				mView.getAttentionFollow(followEntityBaseRespose.data);
			}
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          ToastUtils.showShort("网络出错");
        }
      }));
  }



}
