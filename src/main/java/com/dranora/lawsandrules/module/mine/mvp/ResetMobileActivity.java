/*
 * Verifies the user's current phone number with an SMS code and then binds a new number to the
 * logged-in account. initEventAndData chooses CHECK mode when the launching intent carries a
 * "mobile" extra and BIND mode otherwise, wires the two buttons and registers one SMSSDK event
 * handler that stays registered until onDestroy. sendValid asks SMSSDK to text a code and starts a
 * countdown, and attemptModify validates the form and submits the code. When the code is accepted,
 * the handler calls modify: in CHECK mode that only moves the screen on to BIND, and in BIND mode
 * it sends the number to the server and updates the local user row. The mode and mobile fields
 * carry this state between the steps.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bumptech.glide.Glide;
import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityResetMobileBinding;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.FormatUtil;
import com.setsuna.rbase.utils.base.RegexUtils;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.SnackbarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 验证或绑定手机号
 */

public class ResetMobileActivity extends BaseActivity<RBasePresenter, ActivityResetMobileBinding> {
    /**
     * Mode values: in CHECK an accepted code only advances the screen, in BIND it triggers the
     * server update.
     */
    public static final int CHECK = 0;
    public static final int BIND = 1;
    private int mode = CHECK;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initEventAndData
     * registered.
     */
    private EventHandler eventHandler;
    /**
     * Filled from the phone field by attemptModify and sent by modify; after a successful bind it
     * is also written to the local user row.
     */
    private String mobile;

    @Override
    protected void setStatusColor() {
        fullScreen(this);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Only whether the extra is present matters here; this local value is not stored, and the
        // mobile field is filled later from the form.
        String mobile = getIntent().getStringExtra("mobile");

        if (mobile != null) {
            //验证手机
            mode = CHECK;
            mBinding.signInButton.setText(getString(R.string.next));
        } else {
            //绑定手机
            mode = BIND;
            // With no check step, the first tab is removed so the remaining tab matches the only
            // step; in CHECK mode modify later selects tab 1 for the bind step.
            mBinding.tabLogin.removeTabAt(0);
            mBinding.signInButton.setText(getString(R.string.confirm));
        }
        mBinding.tabLogin.setClickable(false);
        Glide.with(this)
                .load(R.drawable.login_bg)
                .bitmapTransform(new BlurTransformation(this, 5))
                .into(mBinding.imgvBg);

        mBinding.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptModify();
            }
        });
        mBinding.validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendValid();
            }
        });

        // afterEvent copies event, result and data into a Message and hands it to a Handler on the
        // main looper. Only two events are acted on: a failed code request shows the error carried
        // in data, and a code submission either calls modify on success or flags the code field on
        // failure. Any other event is ignored.
        eventHandler = new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                // SMSSDK calls back on a worker thread; handle the result on the main thread
                new Handler(Looper.getMainLooper(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        int event = msg.arg1;
                        int result = msg.arg2;
                        Object data = msg.obj;
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            if (result != SMSSDK.RESULT_COMPLETE) {
                                // On a failed result SMSSDK passes the error as data, which is why
                                // the cast to Throwable is made only in this branch.
                                Throwable throwable = (Throwable) data;
                                throwable.printStackTrace();
                                showErrorMsg(throwable.getMessage());
                            }
                        } else {
                            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                                if (result == SMSSDK.RESULT_COMPLETE) {
                                    //回调完成
                                    modify();
                                } else {
                                    mBinding.valid.setError(getString(R.string.error_invalid_vaild));
                                    // Re-enables the submit button that attemptModify disabled,
                                    // because modify will not run on this path to do it.
                                    mBinding.signInButton.setEnabled(true);
                                    Throwable throwable = (Throwable) data;
                                    throwable.printStackTrace();
                                }
                            }
                        }
                        // Returning false lets the Handler's own handleMessage run as well; a
                        // plain Handler does nothing there.
                        return false;
                    }
                }).sendMessage(msg);
            }
        };
        // From here on, the results of both sendValid and attemptModify arrive through this
        // handler.
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Disables submit first so a second tap cannot submit again while a check is pending. Every
     * path that ends the attempt turns it back on: failed validation, a rejected code, the CHECK
     * branch of modify and both server callbacks.
     */
    private void attemptModify() {
        mBinding.signInButton.setEnabled(false);

        // Reset errors.
        mBinding.valid.setError(null);
        mBinding.phone.setError(null);

        mobile = mBinding.phone.getText().toString();
        String valid = mBinding.valid.getText().toString();

        // Both checks always run so each bad field shows its error. focusView ends on the last
        // failing field, so with a bad phone and a bad code the code field gets focus.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid phone number.
        if (TextUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
            mBinding.phone.setError(getString(R.string.error_invalid_phone));
            focusView = mBinding.phone;
            cancel = true;
        }

        // Check for a valid verify code.
        if (TextUtils.isEmpty(valid) || !FormatUtil.isNumeric(valid)) {
            mBinding.valid.setError(getString(R.string.error_invalid_vaild));
            focusView = mBinding.valid;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit and focus the
            // form field with an error.
            focusView.requestFocus();
            mBinding.signInButton.setEnabled(true);
        } else {
            // "86" is passed as the country code. The outcome arrives later as
            // EVENT_SUBMIT_VERIFICATION_CODE in eventHandler, not as a return value.
            SMSSDK.submitVerificationCode("86", mobile, valid);
        }
    }

    /**
     * Runs only after SMSSDK accepts a code. In CHECK mode it switches to BIND, relabels the
     * button and selects tab 1; the user must then request and submit a fresh code for the new
     * number, and that second success reaches the else branch.
     */
    private void modify() {
        if (mode == CHECK) {
            mode = BIND;
            mBinding.signInButton.setEnabled(true);
            mBinding.signInButton.setText(getString(R.string.confirm));
            mBinding.tabLogin.getTabAt(1).select();
        } else {
            addSubscription(MineApiFactory.updateMobile(1, mobile)
                    .subscribe(new Consumer<CodeMessage>() {
                        @Override
                        public void accept(CodeMessage m) throws Exception {
                            mBinding.signInButton.setEnabled(true);
                            // Code 0 means the server accepted the number. The local row for the
                            // current uid is then updated so the stored number matches.
                            if (m.getCode() == 0) {
                                //修改数据库
                                int uid = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");
                                LocalUserDao loginInfo = MyApp.getUserDaoSession().getLocalUserDao();
                                // The row is found by the uid kept in shared preferences. Only the
                                // first match is changed; if none exists, the server's message is
                                // shown as an error and the screen stays open.
                                List<LocalUser> list = loginInfo.queryBuilder().where(LocalUserDao.Properties.UserId.eq(uid)).list();
                                if (list != null && list.size() > 0) {
                                    LocalUser localUser = list.get(0);
                                    localUser.setMobile(mobile);
                                    // insertOrReplace writes the changed entity back over the row
                                    // with the same key.
                                    loginInfo.insertOrReplace(localUser);
                                    //绑定成功
                                    SnackbarUtils.with(getWindow().getDecorView()).setMessage(m.getMsg()).showSuccess();
                                    // Sets the app-wide bound flag before closing the screen.
                                    MyApp.isBand = true;
                                    finish();
                                } else {
                                    //本地用户不存在
                                    showErrorMsg(m.getMsg());
                                }
                            } else {
                                showErrorMsg(m.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Any request error re-enables the button so the user can retry, and
                            // shows the exception message.
                            mBinding.signInButton.setEnabled(true);
                            showErrorMsg(e.getMessage());
                        }
                    }));
        }
    }

    /**
     * Checks only the phone field, then asks SMSSDK to text a code to that number and locks the
     * send button during a countdown. The request's outcome comes back through eventHandler, which
     * reports only failures.
     */
    private void sendValid() {
        boolean cancel = false;
        View focusView = null;
        String mobile = mBinding.phone.getText().toString();

        if (TextUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
            mBinding.phone.setError(getString(R.string.error_invalid_phone));
            focusView = mBinding.phone;
            cancel = true;
        }

        if (cancel) {
            // There was an error; focus the form field with an error.
            focusView.requestFocus();
        } else {
            SMSSDK.setAskPermisionOnReadContact(true);
            SMSSDK.getVerificationCode("86", mobile);
            // 120 second countdown before another code can be requested
            addSubscription(Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // intervalRange(0, 121, 0, 1, SECONDS) emits 0 through 120, starting
                            // at once and one per second. The label therefore reads 120秒 on the
                            // first tick and 0秒 on the last, about 120 seconds in all, and the
                            // button stays disabled throughout.
                            mBinding.validButton.setText(String.valueOf(120 - aLong) + "秒");
                            mBinding.validButton.setEnabled(false);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // When the range completes, the send label is restored and the button
                            // can request a new code.
                            mBinding.validButton.setText(getString(R.string.send_valid));
                            mBinding.validButton.setEnabled(true);
                        }
                    })
                    .subscribe());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the handler registered in initEventAndData so SMSSDK stops calling into this
        // finished screen.
        SMSSDK.unregisterEventHandler(eventHandler);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reset_mobile;
    }

    @Override
    protected RBasePresenter getPresenter() {
        // No presenter; this screen calls SMSSDK and MineApiFactory itself.
        return null;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
