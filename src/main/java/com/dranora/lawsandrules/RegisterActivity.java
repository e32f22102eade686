/*
 * Registers a new account in one of two modes chosen by a tab. Name mode sends a username and
 * password; phone mode also sends a phone number and needs an SMS code. In phone mode,
 * attemptRegister only submits the code to SMSSDK, and the SDK's event handler calls register()
 * once verification completes. register() posts the user through ApiFactory.register. On code 0 it
 * saves the returned user in the local greenDAO table, stores "uid" and "IS_LOGIN", and sets
 * MyApp's login action flag for MainActivity.onResume. It then reloads the menus and finishes. The
 * SMS event handler is registered during setup and unregistered in onDestroy.
 */
package com.dranora.lawsandrules;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bumptech.glide.Glide;
import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.UserEntity;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityRegisterBinding;
import com.dranora.lawsandrules.net.ApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.FormatUtil;
import com.setsuna.rbase.utils.base.RegexUtils;
import com.setsuna.rbase.utils.base.SPUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RegisterActivity extends BaseActivity<RBasePresenter, ActivityRegisterBinding> {

    /**
     * These values equal the tab positions, because mode is assigned directly from
     * tab.getPosition().
     */
    public static final int NAME = 0;
    public static final int PHONE = 1;

    private int mode = NAME;
    private EventHandler eventHandler;
    /**
     * Filled by attemptRegister and read later by register(). In phone mode that read happens
     * inside the SMS callback, so this field carries the entered data across the asynchronous
     * verification.
     */
    private SysUserEntity user;

    @Override
    protected void setStatusColor() {
        fullScreen(this);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // Loads the background image with a blur transformation of radius 5.
        Glide.with(this).load(R.drawable.login_bg).bitmapTransform(new BlurTransformation(this, 5))
                .into(mBinding.imgvBg);

        mBinding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptRegister();
            }
        });

        mBinding.validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendValid();
            }
        });

        mBinding.tabRegister.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching to name mode only hides the phone and code fields; text already typed
                // there stays but is ignored by attemptRegister.
                mode = tab.getPosition();
                switch (mode) {
                    case NAME:
                        mBinding.llValid.setVisibility(View.GONE);
                        mBinding.tilPhone.setVisibility(View.GONE);
                        break;
                    case PHONE:
                        mBinding.llValid.setVisibility(View.VISIBLE);
                        mBinding.tilPhone.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 注册回调监听接口
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The event values are copied into a Message and handled by a Handler on the main
                // looper. This way the view updates and register() run on the main thread,
                // whatever thread afterEvent is called on.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                new Handler(Looper.getMainLooper(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        int event = msg.arg1;
                        int result = msg.arg2;
                        Object data = msg.obj;
                        //回调完成
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //提交验证码
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                //验证码正确
                                register();
                            } else {
                                //验证码错误
                                mBinding.valid.setError(getString(R.string.error_invalid_vaild));
                                // The button is enabled again so the user can correct the code
                                // and retry.
                                mBinding.valid.requestFocus();
                                // The other failure paths re-enable the button too. Without this,
                                // a wrong code would leave the register button disabled from
                                // attemptRegister.
                                mBinding.registerButton.setEnabled(true);
                                ((Throwable) data).printStackTrace();
                            }
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            //获取验证码
                            if (result != SMSSDK.RESULT_COMPLETE) {
                                // A failed code request only shows the error. The countdown
                                // started in sendValid keeps running regardless.
                                showErrorMsg(((Throwable) data).getMessage());
                                ((Throwable) data).printStackTrace();
                            }
                        }
                        return false;
                    }
                }).sendMessage(msg);
            }
        };
        // 注册监听
        SMSSDK.registerEventHandler(eventHandler);
    }

    private void attemptRegister() {
        // Disabling first stops a second tap from starting a parallel attempt. The button is
        // enabled again on a validation failure, on a rejected code and when the server answers.
        mBinding.registerButton.setEnabled(false);
        mBinding.user.setError(null);
        mBinding.password.setError(null);
        mBinding.phone.setError(null);
        mBinding.valid.setError(null);

        user = new SysUserEntity();

        String username = mBinding.user.getText().toString();
        String phone = mBinding.phone.getText().toString();
        String password = mBinding.password.getText().toString();
        String valid = mBinding.valid.getText().toString();

        View focusView = null;
        boolean cancel = false;

        // Fields are checked in the order password, username, phone, code, and each failure
        // overwrites focusView. Focus therefore lands on the last failing field in that order. For
        // example, a short password plus an empty username puts focus on the username. The
        // password rule accepts "abcdef" (6 characters) but rejects "abcde".
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            mBinding.password.setError(getString(R.string.error_invalid_password));
            focusView = mBinding.password;
            cancel = true;
        }

        if (TextUtils.isEmpty(username)) {
            mBinding.user.setError(getString(R.string.error_field_required));
            focusView = mBinding.user;
            cancel = true;
        } else if (!RegexUtils.isUsername(username)) {
            mBinding.user.setError(getString(R.string.error_invalid_username_));
            focusView = mBinding.user;
            cancel = true;
        }

        // The phone and code are checked only in phone mode. In name mode they are ignored even if
        // filled in.
        if (mode == PHONE) {
            if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
                mBinding.phone.setError(getString(R.string.error_invalid_phone));
                focusView = mBinding.phone;
                cancel = true;
            }

            // Only the format is checked here (not empty, numeric). Whether the code is correct is
            // decided by SMSSDK in the event handler.
            if (TextUtils.isEmpty(valid) || !FormatUtil.isNumeric(valid)) {
                mBinding.valid.setError(getString(R.string.error_invalid_vaild));
                focusView = mBinding.valid;
                cancel = true;
            }
        }


        if (cancel) {
            // focusView is never null here, because every branch that sets cancel also sets
            // focusView.
            focusView.requestFocus();
            mBinding.registerButton.setEnabled(true);
        } else {
            user.setUsername(username);
            user.setPassword(password);
            // Only phone mode sets the mobile number. It then waits for the SMS callback instead
            // of registering directly.
            if (mode == PHONE) {
                user.setMobile(phone);
                SMSSDK.submitVerificationCode("86", phone, valid);

            } else {
                register();
            }
        }
    }

    private void register() {

        // Sends the field user as filled by the last attemptRegister.
        addSubscription(ApiFactory.register(user)
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity userEntity) throws Exception {
                        // Re-enabled first, so the button works again whatever code came back,
                        // including codes the switch does not handle.
                        mBinding.registerButton.setEnabled(true);
                        if (userEntity != null) {
                            int code = userEntity.getCode();
                            switch (code) {
                                case 0:
                                    // This local variable is the user returned by the server and
                                    // shadows the field. Its id, username and mobile are what get
                                    // stored locally and in preferences.
                                    SysUserEntity user = userEntity.getData();
                                    LocalUserDao userDao = MyApp.getUserDaoSession().getLocalUserDao();
                                    LocalUser localUser = new LocalUser();
                                    localUser.setUserId(user.getUserId() + "");
                                    localUser.setUsername(user.getUsername());
                                    localUser.setMobile(user.getMobile());
                                    userDao.insertOrReplace(localUser);

                                    MyApp.setAction_login(true);
                                    SPUtils.setSharedIntData(MyApp.getAppContext(), "uid", user.getUserId().intValue());
                                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", true);
                                    // The activity finishes only after the menus reload succeeds.
                                    // If the reload fails, the error is shown and the screen stays
                                    // open, although the user is already stored and "IS_LOGIN" is
                                    // true.
                                    addSubscription(ApiFactory.initMenus()
                                            .subscribe(menus -> {
                                                MyApp.setMenu(menus);
                                                finish();
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    showErrorMsg(throwable.getMessage());
                                                }
                                            }));
                                    break;

                                // Codes 501 and 502 differ only in where the server's message is
                                // shown: 501 puts it on the username field and 502 on the phone
                                // field. In all three failure paths, logout runs before "IS_LOGIN"
                                // is set to false, because logout reads that flag to decide
                                // whether to call the server.
                                case 501:
                                    logout();
                                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                                    mBinding.user.setError(userEntity.getMsg());
                                    mBinding.user.requestFocus();
                                    break;

                                case 502:
                                    logout();
                                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                                    mBinding.phone.setError(userEntity.getMsg());
                                    mBinding.phone.requestFocus();
                                    break;
                            }
                        } else {
                            // A null response is treated like a failure: logout, flag cleared and
                            // a generic error shown.
                            logout();
                            SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                            showErrorMsg(getString(R.string.unknow_error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors get the same cleanup as a failed response,
                        // plus the throwable's message.
                        mBinding.registerButton.setEnabled(true);
                        logout();
                        SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                        showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Checks the phone format, asks SMSSDK to send a code, and starts a countdown.
     * intervalRange(0, 121, 0, 1 s) emits 0 at once and then one value per second up to 120. The
     * label therefore runs from "120秒" down to "0秒" over 120 seconds, and then the completion
     * resets the text and enables the button. The countdown starts as soon as the request is made,
     * before any SDK result.
     */
    private void sendValid() {
        String phone = mBinding.phone.getText().toString();
        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            mBinding.phone.setError(getString(R.string.error_invalid_phone));
            focusView = mBinding.phone;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            SMSSDK.setAskPermisionOnReadContact(true);
            SMSSDK.getVerificationCode("86", phone);

            addSubscription(Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mBinding.validButton.setText(String.valueOf(120 - aLong) + "秒");
                            // Disabled on every tick, so the button stays off for the whole
                            // countdown.
                            mBinding.validButton.setEnabled(false);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            mBinding.validButton.setText(getString(R.string.send_valid));
                            mBinding.validButton.setEnabled(true);
                        }
                    })
                    .subscribe());

        }
    }

    /**
     * Length above 5 means at least 6 characters; content is not checked.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    /**
     * Calls the server only when "IS_LOGIN" is already stored as true. The response code is read
     * but not acted on, and errors are only printed.
     */
    final void logout() {
        if (SPUtils.getSharedBooleanData(this, "IS_LOGIN")) {

            addSubscription(ApiFactory.logout()
                    .subscribe(new Consumer<CodeMessage>() {
                        @Override
                        public void accept(CodeMessage codeMessage) throws Exception {
                            codeMessage.getCode();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    protected RBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int setFragmentContainerResId() {
        // 0 is returned because this screen hosts no fragments.
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerEventHandler in setup, so the SDK holds no handler that refers to
        // this finished activity.
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
