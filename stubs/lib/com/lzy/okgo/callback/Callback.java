// Stand-in for com.lzy.okgo.callback.Callback of OkGo 3 (not served by any registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * 请求的回调。convertResponse 在后台线程把 OkHttp 的应答转成结果；onSuccess / onError 在主线程。
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
