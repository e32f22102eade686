/*
 * Retrofit declarations for the home module, where both endpoints are POST requests whose
 * arguments travel as URL query parameters rather than in a body.
 */
package com.dranora.lawsandrules.module.home.api;

import com.dranora.lawsandrules.module.book.bean.HotNewLaws;
import com.dranora.lawsandrules.module.home.bean.HotLaws;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public  interface HomeApiService {
    /**
     * 最热的数据
     */
    @POST("rule/tjList")
    Observable<HotNewLaws> getHot(@Query("page") int page,@Query("limit") int limit);

    /**
     * 搜索
     */
    @POST("rule/queryRule")
    Observable<HotLaws> queryRule(@Query("ruleParm") String parm);
}
