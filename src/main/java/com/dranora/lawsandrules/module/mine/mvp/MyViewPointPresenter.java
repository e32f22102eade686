/*
 * Requests one page of ViewContentEntity items and passes the unwrapped list to the view. The
 * response is a BaseRespose wrapped around a PageUtils page, and getList() reaches
 * returnGDContentList only when code is 0 and data is non-null, so any other fields on PageUtils
 * are not passed on. Errors show a toast and never reach the view.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.dranora.lawsandrules.utils.PageUtils;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

public class MyViewPointPresenter extends RBasePresenter<MyViewPointContract.IMyViewPointView> implements MyViewPointContract.IMyViewPointPresenter {

	public MyViewPointPresenter(MyViewPointContract.IMyViewPointView iView) {
		super(iView);
	}

	@Override
	public void getGDContentList(int pageNumber, int itemCount) {
		// itemCount is passed through as the page size named in the contract.
		addSubscription(MineApiFactory.getGDContentList(pageNumber,itemCount)
			.subscribe(new Consumer<BaseRespose<PageUtils<ViewContentEntity>>>() {
				@Override
				public void accept(BaseRespose<PageUtils<ViewContentEntity>> viewContentBaseRespose) throws Exception {
					if (viewContentBaseRespose.code == 0 && viewContentBaseRespose.data != null) {
						mView.returnGDContentList(viewContentBaseRespose.data.getList());
					}
				}
			}, new Consumer<Throwable>() {
				@Override public void accept(Throwable throwable) throws Exception {
					ToastUtils.showShort("网络出错");
				}
			}));
	}

}
