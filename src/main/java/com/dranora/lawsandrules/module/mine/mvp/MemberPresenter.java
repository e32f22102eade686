/*
 * Sends the filled-in user entity to the server and reports the outcome to the view. A reply with
 * code 0 passes its data to success. Any other code, a null reply or a thrown error goes to error,
 * which the activity uses to re-enable its submit button.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.base.RBasePresenter;

import io.reactivex.functions.Consumer;

public class MemberPresenter extends RBasePresenter<MemberContract.IMemberView> implements MemberContract.IMemberPresenter {

    public MemberPresenter(MemberContract.IMemberView rBaseView) {
        super(rBaseView);
    }

    @Override
    public void getData(SysUserEntity entity) {
       addSubscription(MineApiFactory.modifyUserinformation(entity).subscribe(new Consumer<UserEntity>() {
           @Override
           public void accept(UserEntity userEntity) throws Exception {
               if (userEntity != null){
                   if (userEntity.getCode() == 0){
                       mView.success(userEntity.getData());
                   }else
                       mView.error("网络错误");
               }
               else
                   mView.error("网络异常。。。");
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               // Transport errors pass the exception's own message straight to the view.
               mView.error(throwable.getMessage());
           }
       }));
    }
}
