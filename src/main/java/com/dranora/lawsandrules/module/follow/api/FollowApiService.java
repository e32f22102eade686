/*
 * Retrofit declaration of the follow module's endpoints, resolved against the base URL that
 * FollowApiFactory passes to ApiClient. Every method is a POST whose arguments are all @Query
 * parameters, so values travel in the URL query string and no request body is sent. Each method
 * returns an RxJava Observable of either a BaseRespose wrapper or a CodeMessage status.
 */
package com.dranora.lawsandrules.module.follow.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.utils.PageUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FollowApiService {

    //获取全部的百家百解
    @POST("attention/getFollow")
    Observable<BaseRespose<FollowEntity>> getFollowList(@Query("page") int page, @Query("limit") int limit, @Query("content") String content, @Query("column") String column,@Query("sort") String sort, @Query("categoryId") int categoryId);

    /**
     * Shares the path of getFollowList; the server tells the two apart only by which query
     * parameters are present.
     */
    @POST("attention/getFollow")
    Observable<BaseRespose<FollowEntity>> searchFollowList(@Query("page") int page, @Query("limit") int limit, @Query("content") String content);

    @POST("attention/insertFollow")
    Observable<CodeMessage> addProblem(@Query("content") String content,@Query("categoryId") int categoryId);

    /**
     * followId is a boxed Long, so passing null drops the parameter instead of sending a value.
     */
    @POST("attention/listExplain")
    Observable<BaseRespose<ExplainEntity>> getFrllowDetailsList(@Query("page") int page, @Query("limit") int limit, @Query("followId") Long followId);

    /**
     * Saves one reply for the given question; only the status comes back.
     */
    @POST("attention/saveExplain")
    Observable<CodeMessage> addReply(@Query("followId") Long followId, @Query("content") String content);

    /**
     * Takes no parameters and returns the full category list in one response.
     */
    @POST("category/getCategory")
    Observable<BaseRespose<List<CategoryEntity>>> getCategory();

    /**
     * The response payload is a map from an integer key to a FollowEntity page.
     */
    @POST("attention/getAllCategoryFollow")
    Observable<BaseRespose<Map<Integer,FollowEntity>>> getCategoryList(@Query("page") int page, @Query("limit") int limit, @Query("userId") int userId);

    @POST("attention/getFollowByKeyWords")
    Observable<BaseRespose<List<FollowEntity.ListBean>>> getFollowByKeyWords(@Query("content") String content);

    /**
     * Both id and type are sent as query parameters; a null id is left out of the URL.
     */
    @POST("attention/saveUserFollow")
    Observable<CodeMessage> saveUserFollow(@Query("id") Long id, @Query("type") int type);

    /**
     * Returns RuleFhEntity items for the given imenu value.
     */
    @POST("attention/listView")
    Observable<BaseRespose<List<RuleFhEntity>>> getGDBanner(@Query("imenu") String imenu);

    /**
     * Returns the stored ViewContentEntity inside BaseRespose.
     */
    @POST("attention/saveView")
    Observable<BaseRespose<ViewContentEntity>> addGDContent(@Query("viewContent") String viewContent, @Query("viewtype") int viewtype);

    /**
     * The paged result comes back wrapped in PageUtils, unlike the FollowEntity paging of
     * getFollowList.
     */
    @POST("attention/listViewContent")
    Observable<BaseRespose<PageUtils<ViewContentEntity>>> getGDContentList(@Query("viewtype") int viewtype, @Query("page") int page, @Query("limit") int limit);

}
