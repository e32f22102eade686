/*
 * Retrofit declarations for the hot-rules list and the rule-discussion list, both POSTs with every
 * argument sent as a query parameter.
 */
package com.dranora.lawsandrules.module.hot.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.bean.RuleEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit omits a query parameter whose argument is null, so passing null for slaw, day, itopmenu
 * or imenu drops that filter from the request.
 */
public interface HotApiService {

    /**
     * 最热、最新 规则列表
     */
    @POST("rule/getNews")
    Observable<LawsEntity> getNews(@Query("page") int page , @Query("limit") int limit, @Query("slaw") String slaw, @Query("day") String day ,@Query("itopmenu") String itopmenu,@Query("imenu") String imenu);

    /**
     * 热议规则列表
     */
    @POST("rule/ruleList")
    Observable<BaseRespose<RuleEntity>> getRule(@Query("ilaw") int ilaw);
}
