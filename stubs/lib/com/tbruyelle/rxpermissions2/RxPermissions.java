// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions of RxPermissions 2 (not served by any registry).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 以 Observable 形式申请运行时权限。申请通过挂在 activity 上的一个无界面 Fragment
 * （{@link RxPermissionsFragment}）发出，结果也由它收到，activity 不必转发 onRequestPermissionsResult。
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 订阅时检查 permissions：都已授予就发出 true；否则只向用户申请尚未授予的那些，全部被授予时发出 true，
     * 有任何一个被拒绝时发出 false。发出一次后结束。检查和申请都在主线程进行，结果在主线程发出。
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                Runnable ask = new Runnable() {
                    @Override
                    public void run() {
                        ask(permissions, emitter);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ask.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(ask);
                }
            }
        });
    }

    private void ask(String[] permissions, final ObservableEmitter<Boolean> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            // 界面已关闭，无法再向用户申请
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        RxPermissionsFragment fragment = fragment();
        if (fragment == null) {
            // Fragment 还在等待加入（当时 FragmentManager 正在执行事务）：下一轮主线程消息再问
            final String[] again = permissions;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ask(again, emitter);
                }
            });
            return;
        }
        fragment.request(missing.toArray(new String[0]), new RxPermissionsFragment.ResultCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(allGranted);
                    emitter.onComplete();
                }
            }
        });
    }

    /** 挂在 activity 上的 RxPermissionsFragment，需要时加上；还不能立即加上时为 null */
    private RxPermissionsFragment fragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment != null && fragment.isAdded()) {
            return fragment;
        }
        fragment = new RxPermissionsFragment();
        try {
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            return fragment;
        } catch (IllegalStateException e) {
            // 正在执行别的事务时不能立即提交
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            return null;
        }
    }
}
