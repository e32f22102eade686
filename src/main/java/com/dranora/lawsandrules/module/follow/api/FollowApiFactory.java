/*
 * Static entry points for the follow module's server calls. Each method asks ApiClient for a
 * client on the same base URL, creates a FollowApiService proxy, and calls one endpoint. The
 * resulting Observable is then composed with the shared RxSchedulers.ioMain transformer. Nothing
 * is sent until a caller subscribes, and every call builds its service afresh instead of keeping
 * one between calls. The wrapper types are BaseRespose, CodeMessage and PageUtils, and callers
 * unpack the payload from whichever one the method returns. To change the server address, every
 * method's base URL string must be edited, since each one repeats it.
 */
package com.dranora.lawsandrules.module.follow.api;

import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.net.ApiClient;
import com.dranora.lawsandrules.utils.PageUtils;
import com.setsuna.rbase.utils.useful.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class FollowApiFactory {

    /**
     * Sends the search text, column, sort order and category id as query parameters. A null
     * content, column or sort is left out of the request, while cId is always sent.
     */
    public static Observable<BaseRespose<FollowEntity>> getFollow(int page, int limit, String content, String column,String sort,int cId) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getFollowList(page, limit, content, column,sort,cId)
                .compose(RxSchedulers.<BaseRespose<FollowEntity>>ioMain());
    }

    /**
     * Same endpoint as getFollow, but only paging and the search text are sent, with no column,
     * sort or category filter.
     */
    public static Observable<BaseRespose<FollowEntity>> searchFollow(int page, int limit, String content) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).searchFollowList(page, limit, content)
                .compose(RxSchedulers.<BaseRespose<FollowEntity>>ioMain());
    }

    /**
     * Posts a new question under the given category and returns only the status wrapper.
     */
    public static Observable<CodeMessage> addProblem(String content,int categoryId) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).addProblem(content,categoryId).compose(RxSchedulers.<CodeMessage>ioMain());
    }

    /**
     * Pages the replies to one question. followId is a boxed Long, so a null id is simply omitted
     * from the query.
     */
    public static Observable<BaseRespose<ExplainEntity>> getFollowDetails(int page, int limit, Long followId) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getFrllowDetailsList(page, limit, followId)
                .compose(RxSchedulers.<BaseRespose<ExplainEntity>>ioMain());
    }

    /**
     * Posts a reply to the question identified by followId and returns only the status wrapper.
     */
    public static Observable<CodeMessage> addReply(Long followId, String content) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).addReply(followId, content).compose(RxSchedulers.<CodeMessage>ioMain());
    }


    public static Observable<BaseRespose<List<CategoryEntity>>> getCategory(){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getCategory()
                .compose(RxSchedulers.<BaseRespose<List<CategoryEntity>>>ioMain());
    }

    /**
     * The payload is a map from an integer key to one page of questions, fetched for the given
     * user in a single request.
     */
    public static Observable<BaseRespose<Map<Integer,FollowEntity>>> getCategoryList(int page, int limit, int userId){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getCategoryList(page, limit, userId)
                .compose(RxSchedulers.<BaseRespose<Map<Integer,FollowEntity>>>ioMain());
    }

    /**
     * Returns a plain list rather than a paged entity, so callers get no page metadata.
     */
    public static Observable<BaseRespose<List<FollowEntity.ListBean>>> getFollowByKeyWords(String content){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getFollowByKeyWords(content)
                .compose(RxSchedulers.<BaseRespose<List<FollowEntity.ListBean>>>ioMain());
    }

    /**
     * The id and type values are forwarded unchanged, and the reply carries only the status
     * wrapper.
     */
    public static Observable<CodeMessage> saveUserFollow(Long id,int type) {
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).saveUserFollow(id,type).compose(RxSchedulers.<CodeMessage>ioMain());
    }

    /**
     * imenu is passed through as a string query parameter. The items come back as RuleFhEntity
     * objects.
     */
    public static Observable<BaseRespose<List<RuleFhEntity>>> getGDBanner(String imenu){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getGDBanner(imenu)
                .compose(RxSchedulers.<BaseRespose<List<RuleFhEntity>>>ioMain());
    }

    /**
     * Unlike addProblem and addReply, this returns the saved entity wrapped in BaseRespose instead
     * of a bare CodeMessage.
     */
    public static Observable<BaseRespose<ViewContentEntity>> addGDContent(String viewContent,int viewtype){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).addGDContent(viewContent,viewtype)
                .compose(RxSchedulers.<BaseRespose<ViewContentEntity>>ioMain());
    }

    /**
     * The parameter order here is viewtype, page, limit, which is unlike the page-first order of
     * the other paged calls.
     */
    public static Observable<BaseRespose<PageUtils<ViewContentEntity>>> getGDContentList(int viewtype, int page, int limit){
        return ApiClient.get("http://203.0.113.10:8080/api/").create(FollowApiService.class).getGDContentList(viewtype, page, limit)
                .compose(RxSchedulers.<BaseRespose<PageUtils<ViewContentEntity>>>ioMain());
    }

}
