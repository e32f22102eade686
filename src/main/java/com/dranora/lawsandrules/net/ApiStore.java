/*
 * Retrofit service interface for the account, menu, version and download endpoints. Relative paths
 * resolve against the base URL the Retrofit instance was built with. Gson converts responses and
 * @Body parameters to and from JSON, and each call returns an RxJava2 Observable.
 */
package com.dranora.lawsandrules.net;

import android.support.annotation.NonNull;

import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.net.version.VersionInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * loginWithUserName sends form fields; loginWithMobile and checkVersion put their values in the
 * query string, even on POST; register and wxLogin send the whole entity as a JSON body.
 */
public interface ApiStore {

    /**
     * 获取菜单列表
     */

    @POST("sys/menu/user")
    Observable<Menus> initMenus();


    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url @NonNull String url);

    /**
     * 版本检查
     */
    @POST("ver/get")
    Observable<VersionInfo> checkVersion(@Query("appid") int id, @Query("v") String v);


    /**
     * 用户账号密码登录
     */
    @FormUrlEncoded
    @POST("weixin/authByUserName")
    Observable<UserEntity> loginWithUserName(@Field("username") String username, @Field("password") String password);


    /**
     * 用户手机号码登录
     */
    @POST("weixin/authBymobile")
    Observable<UserEntity> loginWithMobile(@Query("mobile") String mobile);


    /**
     * 注册新用户
     */
    @POST("sys/user/saveUser")
    Observable<UserEntity> register(@Body SysUserEntity sysUserEntity);

    /**
     * 登出
     */
    @GET("nodeLogout")
    Observable<CodeMessage> logout();

    /**
     * 微信登录
     */
    @POST("weixin/authByWeiXin")
    Observable<UserEntity> wxLogin(@Body SysUserEntity sysUserEntity);


}
