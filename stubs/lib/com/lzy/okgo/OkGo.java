// Stand-in for com.lzy.okgo.OkGo of OkGo 3 (not served by any registry).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口。应用启动时 {@code OkGo.getInstance().init(app).setOkHttpClient(client)}，把应用唯一的
 * OkHttpClient 交给它；之后的请求都用这个 client 发出。
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient mOkHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** 应用启动时调用；这里除了随后交来的 OkHttpClient 不需要应用的其他东西 */
    public OkGo init(Application app) {
        return this;
    }

    /** 以后的请求都用 client 发出 */
    public OkGo setOkHttpClient(OkHttpClient client) {
        mOkHttpClient = client;
        return this;
    }

    /** 请求所用的 client */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** 一个 POST 请求，用 execute(callback) 发出 */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
