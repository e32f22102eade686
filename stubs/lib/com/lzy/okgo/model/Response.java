// Stand-in for com.lzy.okgo.model.Response of OkGo 3 (not served by any registry).
package com.lzy.okgo.model;

/**
 * 请求的结果：成功时带转换后的 body，失败时带异常。
 */
public final class Response<T> {

    /**
     * Holds no raw call or OkHttp response, unlike OkGo's Response, which keeps both.
     */
    private final T mBody;
    private final Throwable mException;

    private Response(T body, Throwable exception) {
        mBody = body;
        mException = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception);
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public T body() {
        return mBody;
    }

    public Throwable getException() {
        return mException;
    }
}
