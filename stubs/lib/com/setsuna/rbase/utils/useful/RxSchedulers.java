// Stand-in for com.setsuna.rbase.utils.useful.RxSchedulers of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.useful;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换。
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * 在 io 线程订阅（发请求），在 Android 主线程接收结果：{@code .compose(RxSchedulers.<T>ioMain())}。
     */
    public static <T> ObservableTransformer<T, T> ioMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
