/*
 * Gives every screen the same lifecycle. onCreate binds the layout, colors the status bar, takes
 * the presenter from the subclass and registers with ActivityCollector, and only then calls
 * initEventAndData. onDestroy disposes the subscriptions, detaches the presenter and unregisters.
 * Screens pass string parameters through one static map shared by all activities:
 * putParmToNextPage fills it, and the next toNextActivity call, from whichever screen, copies
 * every entry into the intent extras and empties it. The opened screen then reads them with
 * getValueFromPrePage.
 */
package com.dranora.lawsandrules.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dranora.lawsandrules.R;
import com.setsuna.rbase.base.ActivityCollector;
import com.setsuna.rbase.base.RBaseFragment;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.SnackbarUtils;
import com.setsuna.rbase.utils.useful.PermissionManager;
import com.setsuna.rbase.utils.useful.StatusBarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity 基类：布局用 DataBinding 绑定（{@link #getLayoutID()}），可带一个 Presenter，
 * 打开时登记到 ActivityCollector，关闭时取消所有订阅。
 * <p>
 * 页面间传参：先 {@link #putParmToNextPage(String, String)}，再 {@link #toNextActivity(Context, Class, Activity)}；
 * 新页面用 {@link #getValueFromPrePage(String)} 读取。
 *
 * @param <P> Presenter，没有时 getPresenter() 返回 null
 * @param <B> 布局的 Binding
 */
public abstract class BaseActivity<P extends RBasePresenter, B extends ViewDataBinding> extends AppCompatActivity {

    /** 给下一个页面的参数，toNextActivity 带走后清空，不会带到之后的页面 */
    private static final Map<String, String> sNextPageParams = new LinkedHashMap<>();

    /** 没有错误信息（如 Throwable.getMessage() 为 null）时显示的文字 */
    static final String MSG_NO_DETAIL = "出错了";

    protected B mBinding;
    protected P mPresenter;
    protected Activity mContext;
    /** 法规 id（法规页面从上个页面读取） */
    protected String lawID;

    /**
     * Created once per activity and disposed in onDestroy; RxJava disposes at once anything added
     * to it after that.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initEventAndData so that subclasses can reach their
        // views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutID());
        setStatusColor();
        mContext = this;
        // getPresenter runs after mContext is set, so a presenter built there may use it; a null
        // return is allowed and is checked for in onDestroy.
        mPresenter = getPresenter();
        ActivityCollector.addActivity(this);
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled first, so no result arrives after the presenter has lost its
        // view or the activity has left the collector.
        mDisposables.dispose();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 初始化，此时 mBinding、mContext、mPresenter 已就绪。
     */
    protected abstract void initEventAndData(Bundle savedInstanceState);

    protected abstract int getLayoutID();

    /**
     * @return showFragment 放 Fragment 的容器 id，不用时返回 0
     */
    protected abstract int setFragmentContainerResId();

    protected abstract P getPresenter();

    /**
     * 状态栏颜色，默认取主题的 colorPrimaryDark。
     */
    protected void setStatusColor() {
        // getColor falls back to 0 when the theme lacks colorPrimaryDark, and the TypedArray is
        // recycled right after the read.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark});
        int color = a.getColor(0, 0);
        a.recycle();
        // A zero color (attribute missing, or fully transparent black) leaves the status bar as
        // the system drew it.
        if (color != 0) {
            StatusBarUtils.setColor(this, color, 0);
        }
    }

    /**
     * 透明状态栏，页面内容延伸到状态栏下面。
     */
    protected void fullScreen(Activity activity) {
        // There are three cases. From Lollipop the layout extends under a transparent status bar
        // that the window draws; on KitKat only the translucent-status flag is set; below KitKat
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 页面结束时取消这个订阅。
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    /**
     * 显示错误提示，msg 可为 null。
     */
    protected void showErrorMsg(String msg) {
        // For example, null or "" shows MSG_NO_DETAIL instead.
        String text = TextUtils.isEmpty(msg) ? MSG_NO_DETAIL : msg;
        SnackbarUtils.with(findViewById(android.R.id.content)).setMessage(text).showError();
    }

    /**
     * 显示 fragment（放进 setFragmentContainerResId()，按 index 只添加一次），隐藏容器里的其它 Fragment。
     */
    protected void showFragment(RBaseFragment fragment, int index) {
        FragmentManager manager = getSupportFragmentManager();
        int container = setFragmentContainerResId();
        // Index 2, for example, gives the tag "fragment_2", which ties a fragment to its slot in
        // the container.
        String tag = "fragment_" + index;
        FragmentTransaction transaction = manager.beginTransaction();
        // Only fragments in this container other than the one being shown are touched. An older
        // instance with the same tag is removed, so the container keeps one fragment per index;
        // the others are hidden and keep their state.
        for (Fragment shown : manager.getFragments()) {
            if (shown != fragment && shown.getId() == container) {
                if (tag.equals(shown.getTag())) {
                    // an earlier fragment for this index (the list was rebuilt): replace it
                    transaction.remove(shown);
                } else {
                    transaction.hide(shown);
                }
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container, fragment, tag);
        }
        // Runs the transaction at once, so the next showFragment already sees this fragment in
        // getFragments, and is allowed even after the activity's state was saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 退出：关闭所有页面。
     */
    protected void exitSystem() {
        // Finishes every activity registered in ActivityCollector, then this one as well.
        ActivityCollector.finishAll();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 上个页面用 putParmToNextPage 传来的值，没有时为 null。
     */
    protected String getValueFromPrePage(String key) {
        Intent intent = getIntent();
        return intent == null ? null : intent.getStringExtra(key);
    }

    /**
     * 记下给下一个页面的参数，由 toNextActivity 带过去。
     */
    public static void putParmToNextPage(String key, String value) {
        // A key put twice keeps only the later value; LinkedHashMap keeps the insertion order.
        synchronized (sNextPageParams) {
            sNextPageParams.put(key, value);
        }
    }

    /**
     * 打开 cls，带上 putParmToNextPage 记下的参数（随后清空）。
     *
     * @param activity 用它启动
     */
    protected static void toNextActivity(Context context, Class<?> cls, Activity activity) {
        Intent intent = new Intent(context, cls);
        // Copying and clearing happen under one lock, so a value put from another thread is either
        // sent with this intent or kept for the next one.
        synchronized (sNextPageParams) {
            for (Map.Entry<String, String> param : sNextPageParams.entrySet()) {
                intent.putExtra(param.getKey(), param.getValue());
            }
            sNextPageParams.clear();
        }
        activity.startActivity(intent);
    }
}
