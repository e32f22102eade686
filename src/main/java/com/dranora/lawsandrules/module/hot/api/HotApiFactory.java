/*
 * Wraps the hot-module endpoints: each call builds a HotApiService from ApiClient at the shared
 * server root, forwards its arguments unchanged and applies RxSchedulers.ioMain() to the resulting
 * Observable.
 */
package com.dranora.lawsandrules.module.hot.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.hot.bean.RuleEntity;
import com.dranora.lawsandrules.net.ApiClient;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

public class HotApiFactory {

    public static Observable<LawsEntity> getNews(int page, int limit, String slaw,String day,String itopmenu,String imenu) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(HotApiService.class)
                .getNews(page,limit,slaw,day,itopmenu,imenu)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Unlike getNews, the rule list arrives inside the generic BaseRespose wrapper, typed with
     * RuleEntity.
     */
    public static Observable<BaseRespose<RuleEntity>> getRule(int ilaw) {
        return ApiClient.get("http://203.0.113.10:8080/jymj-hzc/").create(HotApiService.class)
                .getRule(ilaw)
                .compose(RxSchedulers.ioMain());
    }
}
