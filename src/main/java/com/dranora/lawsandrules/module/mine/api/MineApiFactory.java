/*
 * Static entry points for the account-area endpoints. Each method gets a client from ApiClient for
 * the same fixed base URL, creates a MineApiService, calls one service method with its arguments
 * passed unchanged and applies the shared RxSchedulers.ioMain transformer. No state is kept
 * between calls; the request runs only when the returned Observable is subscribed, and callers
 * must dispose it themselves.
 */
package com.dranora.lawsandrules.module.mine.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.home.bean.HotLaws;
import com.dranora.lawsandrules.net.ApiClient;
import com.dranora.lawsandrules.utils.PageUtils;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class MineApiFactory {

    /**
     * Starring, unstarring and the starred check all take the same ilaw id as a string and report
     * only through a CodeMessage.
     */
    public static Observable<CodeMessage> starRule(String ilaw){
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).starRule(ilaw).compose(RxSchedulers.ioMain());
    }

    public static Observable<CodeMessage> unStarRule(String ilaw){
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).unStarRule(ilaw).compose(RxSchedulers.ioMain());
    }

    public static Observable<CodeMessage> ruleIsStared(String ilaw) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).ruleIsStared(ilaw).compose(RxSchedulers.ioMain());
    }

    /**
     * Takes no arguments, so the server decides whose starred rules to return.
     */
    public static Observable<HotLaws> getStarRules() {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).getStarRules().compose(RxSchedulers.ioMain());
    }

    /**
     * All four values are sent as form fields exactly as given; nothing is validated or hashed
     * here.
     */
    public static Observable<CodeMessage> restPassword(String username,
                                                       String mobile,
                                                       String password,
                                                       String newPassword) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).restPassword(username,
                mobile,password,newPassword).compose(RxSchedulers.ioMain());
    }

    /**
     * type is passed through as a plain int; its meaning is defined by the server.
     */
    public static Observable<CodeMessage> updateMobile(int type, String mobile) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).updateMobile(type,mobile).compose(RxSchedulers.ioMain());
    }

    /**
     * The entity goes out as the request body, and the reply is parsed as a UserEntity rather than
     * a CodeMessage.
     */
    public static Observable<UserEntity> modifyUserinformation(SysUserEntity entity) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).modifyUserinformation(entity).compose(RxSchedulers.ioMain());
    }

    /**
     * Each map key becomes a multipart part name and its RequestBody that part's content, so
     * callers build the parts themselves.
     */
    public static Observable<CodeMessage> uplodeEwm(Map<String, RequestBody> params) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).uplodeEwm(params).compose(RxSchedulers.ioMain());

    }

    /**
     * page and limit go straight into the query, so the paging base and page size are whatever the
     * caller and server agree on.
     */
    public static Observable<BaseRespose<FollowEntity>> getMyFollow(int page, int limit) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).getMyFollow(page, limit).compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseRespose<FollowEntity>> getAttentionFollow(int page, int limit) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).getAttentionFollow(page, limit).compose(RxSchedulers.ioMain());
    }

    public static Observable<CodeMessage> deleteFollow(long followId) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).deleteFollow(followId).compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseRespose<PageUtils<ViewContentEntity>>> getGDContentList(int page, int limit) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).getGDContentList(page,limit).compose(RxSchedulers.ioMain());
    }

    /**
     * Delegates to the service's deleteViewContent; the id is an int here, unlike deleteFollow's
     * long.
     */
    public static Observable<CodeMessage> deleteViewPoint(int id) {
        return ApiClient.get("http://203.0.113.55:8080/app/").create(MineApiService.class).deleteViewContent(id).compose(RxSchedulers.ioMain());

    }
}
