// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions of RxPermissions 2 (not served by any registry).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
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
     * 有任何一个被拒绝时发出 false。发出一次后结束。要在主线程订阅，结果在主线程发出。
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                ask(permissions, emitter);
            }
        });
    }

    private void ask(String[] permissions, final ObservableEmitter<Boolean> emitter) {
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
        fragment().request(missing.toArray(new String[0]), new RxPermissionsFragment.ResultCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(allGranted);
                    emitter.onComplete();
                }
            }
        });
    }

    /** 挂在 activity 上的 RxPermissionsFragment，需要时加上 */
    private RxPermissionsFragment fragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
