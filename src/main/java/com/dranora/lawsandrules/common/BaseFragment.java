/*
 * Gives fragments the same setup as BaseActivity, tied to the view rather than to the fragment.
 * onCreateView inflates the binding, creates a fresh CompositeDisposable and the presenter, and
 * calls initView. onDestroyView disposes the subscriptions and detaches the presenter.
 */
package com.dranora.lawsandrules.common;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.setsuna.rbase.base.RBaseFragment;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.SnackbarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment 基类：布局用 DataBinding 绑定（{@link #setFragmentLayoutRes()}），可带一个 Presenter，
 * 视图销毁时取消所有订阅。
 *
 * @param <P> Presenter，没有时 getPresenter() 返回 null
 * @param <B> 布局的 Binding
 */
public abstract class BaseFragment<P extends RBasePresenter, B extends ViewDataBinding> extends RBaseFragment {

    protected B mBinding;
    protected P mPresenter;
    protected Activity mContext;

    private CompositeDisposable mDisposables;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, setFragmentLayoutRes(), container, false);
        mContext = getActivity();
        // Created per view, not per fragment: a disposed CompositeDisposable disposes anything
        // added later, so a view rebuilt after onDestroyView needs a new one. addSubscription must
        // therefore not be called before onCreateView.
        mDisposables = new CompositeDisposable();
        mPresenter = getPresenter();
        initView(savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mDisposables.dispose();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract int setFragmentLayoutRes();

    /**
     * 初始化，此时 mBinding、mContext、mPresenter 已就绪。
     */
    public abstract void initView(Bundle savedInstanceState);

    protected abstract P getPresenter();

    /**
     * 视图销毁时取消这个订阅。
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    /**
     * 读 Fragment 的参数（getArguments()），没有时为 null。
     */
    protected String getValueFromPrePage(String key) {
        Bundle arguments = getArguments();
        // Unlike the activity version, values come from the arguments Bundle, for example one set
        // with setArguments before the fragment was added.
        return arguments == null ? null : arguments.getString(key);
    }

    /**
     * 显示错误提示，msg 可为 null。
     */
    protected void showErrorMsg(String msg) {
        String text = TextUtils.isEmpty(msg) ? BaseActivity.MSG_NO_DETAIL : msg;
        SnackbarUtils.with(anchor()).setMessage(text).showError();
    }

    /**
     * 显示成功提示。
     */
    protected void showSuccessMsg(String msg) {
        SnackbarUtils.with(anchor()).setMessage(msg).showSuccess();
    }

    /** Snackbar 显示在页面的内容区 */
    private View anchor() {
        // Uses the host activity's content view, so messages show only while the fragment is
        // attached.
        return getActivity().findViewById(android.R.id.content);
    }
}
