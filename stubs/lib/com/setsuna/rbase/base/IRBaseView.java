// Stand-in for com.setsuna.rbase.base.IRBaseView of the rbase library (not served by any registry).
package com.setsuna.rbase.base;

/**
 * 所有 MVP 视图接口的父接口。
 */
public interface IRBaseView {

    void showViewLoading();

    void showViewError(Throwable throwable);
}
