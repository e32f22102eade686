/*
 * Static entry points for the app's network calls. Each method takes the Retrofit instance
 * registered in ApiClient under a fixed base URL, creates the ApiStore or FollowApiService proxy,
 * and returns its Observable composed with RxSchedulers.ioMain. ApiClient.create must already have
 * run for that base URL; otherwise get returns null and the call fails with a
 * NullPointerException. Retrofit's RxJava2 Observables are cold, so no request goes out until a
 * caller subscribes, and each subscription sends a new one.
 */
package com.dranora.lawsandrules.net;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.module.follow.api.FollowApiService;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.net.version.VersionInfo;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

public class ApiFactory {
    /**
     * 获取菜单列表
     */
    public static Observable<Menus> initMenus() {
        // A new service proxy is created on every call, while the Retrofit instance behind it is
        // shared.
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .initMenus()
                .compose(RxSchedulers.ioMain());
    }


    /**
     * 版本检查
     */
    public static Observable<VersionInfo> requestCheckVersion(int appId, String v) {
        // Only this call uses the second base URL; every other method here shares the first, so
        // both must be registered.
        return ApiClient.get("http://203.0.113.11:8001/api/").create(ApiStore.class)
                .checkVersion(appId, v)
                .compose(RxSchedulers.ioMain());
    }


    /**
     * 用户名登录
     */
    public static Observable<UserEntity> loginWithUserName(String userName, String password) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .loginWithUserName(userName, password)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 手机号登录
     */
    public static Observable<UserEntity> loginWithMobile(String mobile) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .loginWithMobile(mobile)
                .compose(RxSchedulers.ioMain());
    }


    /**
     * 注册
     */
    public static Observable<UserEntity> register(SysUserEntity sysUserEntity) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .register(sysUserEntity)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 退出登录
     */
    public static Observable<CodeMessage> logout() {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .logout()
                .compose(RxSchedulers.ioMain());
    }


    /**
     * 微信登录
     */
    public static Observable<UserEntity> wxLogin(SysUserEntity sysUserEntity) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(ApiStore.class)
                .wxLogin(sysUserEntity)
                .compose(RxSchedulers.ioMain());
    }


    public static Observable<CodeMessage> addProblem(String content, int accountId) {
        // Same base URL as the account calls, but served through FollowApiService instead of
        // ApiStore.
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(FollowApiService.class)
                .addProblem(content, accountId)
                .compose(RxSchedulers.ioMain());
    }





    /**
     * Unlike the other calls, the result is a BaseRespose wrapped around a ViewContentEntity.
     */
    public static Observable<BaseRespose<ViewContentEntity>> addGDContent(String content,int accountId){
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(FollowApiService.class)
                .addGDContent(content, accountId)
                .compose(RxSchedulers.ioMain());
    }

}
