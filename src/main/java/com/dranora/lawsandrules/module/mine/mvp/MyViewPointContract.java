/*
 * Defines the contract for a paged ViewContentEntity list: the presenter is asked for a page
 * number and a page size, and the view receives that page's items as a plain list.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.setsuna.rbase.base.IRBaseView;

import java.util.List;

public class MyViewPointContract {
	public interface IMyViewPointView extends IRBaseView{
		 void returnGDContentList(List<ViewContentEntity> viewContentEntities);
	}

	public interface IMyViewPointPresenter {
		 void getGDContentList(int pageNumber, int pageSize);
	}
}
