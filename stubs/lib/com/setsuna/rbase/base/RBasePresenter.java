// Stand-in for com.setsuna.rbase.base.RBasePresenter of the rbase library (not served by any registry).
package com.setsuna.rbase.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有视图，收集请求的订阅，页面结束时（{@link #detachView()}，由 BaseActivity /
 * BaseFragment 调用）全部取消并放开视图。
 *
 * @param <V> 视图接口
 */
public class RBasePresenter<V extends IRBaseView> {

    protected V mView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RBasePresenter(V view) {
        mView = view;
    }

    /**
     * 记下一个订阅，页面结束时取消。页面已结束时立即取消。
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable != null) {
            // CompositeDisposable disposes what is added after dispose() itself
            mDisposables.add(disposable);
        }
    }

    /**
     * 页面结束：取消所有订阅，不再持有视图。
     */
    public void detachView() {
        mDisposables.dispose();
        mView = null;
    }
}
