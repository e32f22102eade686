// Stand-in for com.lzy.okgo.request.PostRequest of OkGo 3 (not served by any registry).
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 一个 POST 请求（空表单体）。execute 用 {@link OkGo#getOkHttpClient()} 异步发出，回调在主线程。
 */
public class PostRequest<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mUrl;

    public PostRequest(String url) {
        mUrl = url;
    }

    /**
     * 异步发出请求。2xx 应答交给 callback.convertResponse（在后台线程，例如把下载写入文件），
     * 然后在主线程回调 onSuccess；连接失败、非 2xx 应答或转换出错时在主线程回调 onError。
     */
    public void execute(final Callback<T> callback) {
        Request request = new Request.Builder()
                .url(mUrl)
                .post(new FormBody.Builder().build())
                .build();
        // Enqueues the call once and never calls onStart or onFinish, unlike OkGo, which calls
        // onStart before sending and onFinish after delivering the result.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliver(callback, Response.<T>error(new IOException("HTTP " + rawResponse.code()
                                + " " + rawResponse.message() + " for " + mUrl)));
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
