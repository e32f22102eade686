/*
 * Retrofit declaration of the account-area HTTP calls, every one a POST whose relative path is
 * resolved against the base URL MineApiFactory supplies. Most pass their arguments as URL query
 * parameters with an empty body, while restPassword sends form fields, modifyUserinformation a
 * serialized object body and uplodeEwm multipart parts.
 */
package com.dranora.lawsandrules.module.mine.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.home.bean.HotLaws;
import com.dranora.lawsandrules.utils.PageUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MineApiService {

    /**
     * Without a leading slash each path is appended to the base URL's path instead of replacing
     * it.
     */
    @POST("rule/scRule")
    Observable<CodeMessage> starRule(@Query("ilaw") String ilaw);


    @POST("rule/delScRule")
    Observable<CodeMessage> unStarRule(@Query("ilaw") String ilaw);

    @POST("rule/ifScRule")
    Observable<CodeMessage> ruleIsStared(@Query("ilaw") String ilaw);

    @POST("rule/userScRule")
    Observable<HotLaws> getStarRules();

    @FormUrlEncoded
    @POST("sys/user/restpassword")
    Observable<CodeMessage> restPassword(@Field("username")String username,
                                         @Field("mobile") String mobile,
                                         @Field("password") String password,
                                         @Field("newPassword") String newPassword);

    @POST("sys/user/updateMobile")
    Observable<CodeMessage> updateMobile(@Query("type") int type,@Query("mobile") String mobile);

    /**
     * The entity is serialized by whichever converter the Retrofit instance built by ApiClient has
     * registered.
     */
    @POST("sys/user/update")
    Observable<UserEntity> modifyUserinformation(@Body SysUserEntity entity);

    @Multipart
    @POST("sys/user/upload")
    Observable<CodeMessage> uplodeEwm(@PartMap Map<String, RequestBody> params);

    /**
     * Both follow-list calls share the page and limit query pair and the same FollowEntity reply
     * shape.
     */
    @POST("attention/getMyFollow")
    Observable<BaseRespose<FollowEntity>> getMyFollow(@Query("page")int page,
                                                      @Query("limit")int limit);

    @POST("attention/getAttentionFollow")
    Observable<BaseRespose<FollowEntity>> getAttentionFollow(@Query("page")int page,
                                                             @Query("limit")int limit);

    /**
     * followId is a long, while deleteViewContent below takes an int id.
     */
    @POST("attention/deleteFollow")
    Observable<CodeMessage> deleteFollow(@Query("followId")long followId);

    @POST("attention/userViewContent")
    Observable<BaseRespose<PageUtils<ViewContentEntity>>> getGDContentList(@Query("page")int page,
                                                                           @Query("limit")int limit);

    @POST("attention/deleteViewContent")
    Observable<CodeMessage> deleteViewContent(@Query("id") int id);

}
