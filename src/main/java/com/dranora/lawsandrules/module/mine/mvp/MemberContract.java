/*
 * Declares the view callbacks the membership screen implements and the single presenter call that
 * submits its form.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.bean.SysUserEntity;
import com.setsuna.rbase.base.IRBaseView;

public class MemberContract {

    public interface IMemberView extends IRBaseView{
        void success(SysUserEntity sysUserEntity);

        void error(String message);
    }

    public interface  IMemberPresenter{
        void getData(SysUserEntity entity);
    }
}
