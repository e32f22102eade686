/*
 * Wraps each BookApiService call in a static method that callers can subscribe to directly. Every
 * method passes the same fixed base URL to ApiClient.get, creates a BookApiService proxy from the
 * result and calls the matching endpoint with its arguments unchanged. It then applies the
 * RxSchedulers.ioMain() transformer before returning the Observable.
 */
package com.dranora.lawsandrules.module.book.api;

import com.dranora.lawsandrules.module.book.bean.ChapterEntity;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.net.ApiClient;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

public class BookApiFactory {

    /**
     * 根据菜单ID获取法律法规list
     * @param page
     * @param limit
     * @param iMenu
     * @return
     */
    public static Observable<LawsEntity> getLawsByMenu(int page,int limit,String iMenu){
        // The base URL ends in a slash, so BookApiService's relative paths such as rule/list are
        // appended below app/. Changing the URL means changing it in all four methods.
        return ApiClient.get("http://203.0.113.10:8080/app/")
                .create(BookApiService.class)
                .getLawsByMenu(page, limit, iMenu)
                .compose(RxSchedulers.ioMain());
    }



    /**
     *  根据法ID获取所有章节
     * @param iLaw
     * @return
     */
    public static Observable<ChapterEntity> getChapterByLaw(String iLaw){
        return ApiClient.get("http://203.0.113.10:8080/app/")
                .create(BookApiService.class)
                .getChapterByLaw(iLaw)
                .compose(RxSchedulers.ioMain());

    }


    /**
     * 根据法的章节获取条例
     * @param page
     * @param limit
     * @param iLaw
     * @param iChapter
     * @return
     */
    public static Observable<LawItemEntity> getItemsByChapter(int page,int limit,String iLaw,String iChapter){
        return ApiClient.get("http://203.0.113.10:8080/app/")
                .create(BookApiService.class)
                .getItemsByChapter(page,limit,iLaw,iChapter)
                .compose(RxSchedulers.ioMain());

    }

    /**
     *  根据法获取条例
     */
    public static Observable<LawItemEntity> getItemsByLaw(int page,int limit,String iLaw){
        // Uses the same endpoint as getItemsByChapter but sends no iChapter parameter, so the
        // query carries only page, limit and iLaw.
        return ApiClient.get("http://203.0.113.10:8080/app/")
                .create(BookApiService.class)
                .getItemsByLaw(page,limit,iLaw)
                .compose(RxSchedulers.ioMain());
    }
}
