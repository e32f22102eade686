/*
 * Declares the Retrofit endpoints for law lists, chapters and law items. Each one is a POST whose
 * arguments Retrofit sends as URL query parameters through @Query, and each result arrives as an
 * RxJava Observable of the matching bean.
 */
package com.dranora.lawsandrules.module.book.api;

import com.dranora.lawsandrules.module.book.bean.ChapterEntity;
import com.dranora.lawsandrules.module.book.bean.LawItemEntity;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getItemsByChapter and getItemsByLaw post to the same ruleItem/list path and differ only in
 * whether iChapter is sent. getLawsByMenu uses the lowercase key imenu, while the other methods
 * use iLaw and iChapter as written.
 */
public interface BookApiService {
    /**
     * 根据菜单ID获取法律法规list
     * @param page
     * @param limit
     * @param iMenu
     * @return
     */
    @POST("rule/list")
    Observable<LawsEntity> getLawsByMenu(@Query("page") int page, @Query("limit") int limit, @Query("imenu") String iMenu);

    /**
     * 根据法ID获取所有章节
     * @param iLaw
     * @return
     */
    @POST("ruleItemChapter/itemChapterlist")
    Observable<ChapterEntity> getChapterByLaw(@Query("iLaw") String iLaw);

    /**
     * 根据法的章节获取条例
     * @param page
     * @param limit
     * @param iLaw
     * @param iChapter
     * @return
     */
    @POST("ruleItem/list")
    Observable<LawItemEntity> getItemsByChapter(@Query("page") int page, @Query("limit") int limit, @Query("iLaw") String iLaw, @Query("iChapter") String iChapter);

    /**
     *  根据法获取条例
     */
    @POST("ruleItem/list")
    Observable<LawItemEntity> getItemsByLaw(@Query("page") int page, @Query("limit") int limit, @Query("iLaw") String iLaw);
}
