/*
 * Builds the home-module network calls: each method creates a HomeApiService from ApiClient for
 * the same server root, calls one endpoint and applies RxSchedulers.ioMain() before returning the
 * Observable for the caller to subscribe.
 */
package com.dranora.lawsandrules.module.home.api;

import com.dranora.lawsandrules.module.book.bean.HotNewLaws;
import com.dranora.lawsandrules.module.home.bean.HotLaws;
import com.dranora.lawsandrules.net.ApiClient;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

public class HomeApiFactory {

   /**
    * page and limit pass through unchanged as query values, with no checks here.
    */
   public static Observable<HotNewLaws> getHot(int page,int limit) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(HomeApiService.class)
                .getHot(page,limit)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<HotLaws> queryRule(String parm) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(HomeApiService.class)
                .queryRule(parm)
                .compose(RxSchedulers.ioMain());
    }
}
