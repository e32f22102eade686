/*
 * Runs a login screen with three routes: username and password, phone number plus SMS code, or
 * WeChat. The selected tab sets `mode`, and `attemptLogin` reads it to decide which fields to
 * check. On the phone route the code is sent to SMSSDK, whose callback reaches the main thread
 * through a Handler and only then calls `login`; the username route calls `login` directly.
 * `returnUser` and the WeChat branch of `onResume` store a successful user through greenDAO and
 * shared preferences, load menus, then finish the screen. Failed attempts call `logout` and clear
 * `IS_LOGIN`. The SMS handler registered at setup is unregistered in `onDestroy`.
 */
package com.dranora.lawsandrules;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dranora.lawsandrules.databinding.ActivityLoginBinding;
import com.dranora.lawsandrules.net.ApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.FormatUtil;
import com.setsuna.rbase.utils.base.RegexUtils;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * A login screen that offers login via username/password, phone verification code or WeChat.
 */

public class LoginActivity extends BaseActivity<RBasePresenter, ActivityLoginBinding> {
    /**
     * Both constants double as tab positions, because `mode` is assigned straight from
     * `tab.getPosition()`: tab 0 is the username form and tab 1 is the phone form.
     */
    public static final int NAME = 0;
    public static final int PHONE = 1;

    /**
     * The form values are copied here in `attemptLogin` because `login()` reads them later,
     * possibly from the SMS verification callback after the text fields have changed.
     */
    private String username;
    private String mobile;
    private String password;
    /**
     * Kept in a field so that `onDestroy` can unregister the same instance that was registered
     * with SMSSDK.
     */
    private EventHandler eventHandler;
    /**
     * Stays NAME until a tab is selected.
     */
    private int mode = NAME;
    /**
     * Disabled while a WeChat login request is in flight in `onResume`, and re-enabled in both of
     * that request's callbacks.
     */
    private ImageView ivWxLogin;

    @Override
    protected void setStatusColor() {
        fullScreen(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected RBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        //微信登录
        ivWxLogin = findViewById(R.id.iv_wx_login);
        //指定背景
        Glide.with(this).load(R.drawable.login_bg).bitmapTransform(new BlurTransformation(this, 5)).into(mBinding.imgvBg);
        // Set up the login form.
        mBinding.password.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            // Both the soft keyboard's Done action and IME_NULL (sent for a hardware Enter key)
            // submit the form; any other action returns false so normal handling goes on.
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });
        ivWxLogin.setOnClickListener(view -> {
            // WeChat login is blocked until the agreement checkbox is checked; the text next to it
            // opens the protocol screen.
            if (!mBinding.homeXyCb.isChecked()) {
                ToastUtils.showShort("请同意慧政策用户协议");
            } else {
                wxLogin();
            }
        });
        mBinding.homeXyTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserProtocolActivity.class);
            startActivity(intent);
        });
        mBinding.signInButton.setOnClickListener(v -> {
            attemptLogin();
        });
        mBinding.validButton.setOnClickListener(v -> {
            sendValid();
        });
        mBinding.registerButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
            // Finishing here removes the login screen from the back stack, so leaving the register
            // screen does not return here.
            finish();
        });
        mBinding.tabLogin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 or 1 leave the field visibility unchanged while still
                // changing `mode`.
                mode = tab.getPosition();
                switch (mode) {
                    case NAME:
                        mBinding.tilUser.setVisibility(View.VISIBLE);
                        mBinding.llValid.setVisibility(View.GONE);
                        mBinding.tilPhone.setVisibility(View.GONE);
                        mBinding.tilPassword.setVisibility(View.VISIBLE);
                        break;
                    case PHONE:
                        mBinding.llValid.setVisibility(View.VISIBLE);
                        mBinding.tilPhone.setVisibility(View.VISIBLE);
                        mBinding.tilPassword.setVisibility(View.GONE);
                        mBinding.tilUser.setVisibility(View.GONE);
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
        // SMSSDK reports both sending and checking of codes through this one handler; the `event`
        // value tells them apart.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                //回调完成
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                // A fresh Handler on the main looper carries each result to the UI thread, where
                // the views below are safe to touch.
                android.os.Handler handler = new android.os.Handler(Looper.getMainLooper(), new android.os.Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        int event = msg.arg1;
                        int result = msg.arg2;
                        Object data = msg.obj;
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            if (result != SMSSDK.RESULT_COMPLETE) {
                                // On failure, `data` is used as a Throwable, and its message is
                                // shown.
                                showErrorMsg(((Throwable) data).getMessage());
                                ((Throwable) data).printStackTrace();
                            }
                        } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            // A verified code leads to `login()`, which reads the `mobile`
                            // captured earlier in `attemptLogin`; the agreement check for the
                            // phone route happens here rather than before submitting.
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                //验证成功
                                if (!mBinding.homeXyCb.isChecked()) {
                                    ToastUtils.showShort("请同意慧政策用户协议");
                                    mBinding.signInButton.setEnabled(true);
                                } else {
                                    login();
                                }
                            } else {
                                // A rejected code marks the code field and re-enables the sign-in
                                // button that `attemptLogin` disabled.
                                mBinding.valid.setError(getString(R.string.error_invalid_vaild));
                                mBinding.signInButton.setEnabled(true);
                                ((Throwable) data).printStackTrace();
                            }
                        }
                        return false;
                    }
                });
                handler.sendMessage(msg);
            }
        };
        // Registered once per activity creation; it must stay registered until `onDestroy` so the
        // verification result can still arrive.
        SMSSDK.registerEventHandler(eventHandler);
    }

    private void onClickWeChatLogin() {
        if (MyApp.api == null) {
            MyApp.api = WXAPIFactory.createWXAPI(this, MyApp.APP_ID, true);
        }

        //判断微信客户端是否存在
        if (!MyApp.api.isWXAppInstalled()) {
            ToastUtils.showShort("您手机尚未安装微信，请安装后再登录");
            return;
        }

        //微信登录
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        MyApp.api.sendReq(req);
    }

    /**
     * Sends only when `MyApp.api` already exists and WeChat is installed, and finishes this screen
     * right after sending; the WeChat profile handled in `onResume` arrives later as intent
     * extras.
     */
    public void wxLogin() {
        if (MyApp.api != null && MyApp.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            MyApp.api.sendReq(req);
            finish();
        } else {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or missing `username` extra means there is no WeChat result, and the whole
        // method does nothing beyond `super`.
        String username = getIntent().getStringExtra("username");
        // The WeChat answer is used once, not again on each later resume.
        getIntent().removeExtra("username");
        String sex = getIntent().getStringExtra("sex");
        String unionid = getIntent().getStringExtra("unionid");
        String province = getIntent().getStringExtra("province");
        String city = getIntent().getStringExtra("city");
        String country = getIntent().getStringExtra("country");
        if (!"".equals(username) && username != null) {
            ToastUtils.showShort("正在登录...");
            // Disabled so a second request cannot start before this one answers.
            ivWxLogin.setEnabled(false);
            SysUserEntity user = new SysUserEntity();
            user.setUsername(username);
            // The `sex` extra must be a decimal integer string, because it is parsed with
            // `Integer.valueOf`.
            user.setSex(Integer.valueOf(sex));
            user.setUnionid(unionid);
            user.setProvince(province);
            user.setCity(city);
            user.setCountry(country);
            user.setStatus(1);
            addSubscription(ApiFactory.wxLogin(user).subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity userEntity) throws Exception {
                    ivWxLogin.setEnabled(true);
                    if (userEntity != null) {
                        // Code 0 stores the user the same way `returnUser` does; 501 marks the
                        // username field, while 502 and all other codes mark the phone field.
                        switch (userEntity.getCode()) {
                            case 0:
                                //记录uid
                                //登录成功
                                SysUserEntity data = userEntity.getData();
                                LocalUserDao localUserDao = MyApp.getUserDaoSession().getLocalUserDao();
                                LocalUser localUser = new LocalUser();
                                // The numeric user id is turned into a string for the local
                                // record; `insertOrReplace` overwrites any earlier row with the
                                // same key.
                                localUser.setUserId(data.getUserId() + "");
                                localUser.setUsername(data.getUsername());
                                localUser.setMobile(data.getMobile());
                                localUser.setYhzt(data.getYhzt());
                                localUser.setCompany(data.getCompany());
                                localUserDao.insertOrReplace(localUser);
                                // The id is stored in preferences as an int under `uid`, next to
                                // the `IS_LOGIN` flag that `logout` checks.
                                SPUtils.setSharedIntData(MyApp.getAppContext(), "uid", data.getUserId().intValue());
                                MyApp.setAction_login(true);
                                SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", true);
                                //缓存权限
                                if (data.getUserId().longValue() != -1L) {//获取权限列表
                                    // The screen finishes only after the menus arrive. If the id
                                    // is -1 or the menu request fails, the user is still stored
                                    // but the screen stays open.
                                    addSubscription(ApiFactory.initMenus().subscribe(menus -> {
                                        MyApp.setMenu(menus);
                                        LoginActivity.this.finish();
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            showErrorMsg(throwable.getMessage());
                                        }
                                    }));
                                }
                                break;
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
                            default:
                                logout();
                                SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                                mBinding.phone.setError(userEntity.getMsg());
                                mBinding.phone.requestFocus();
                                break;
                        }
                    } else {
                        // A null response is treated like a failure: server logout if the flag was
                        // set, flag cleared, generic error shown.
                        logout();
                        SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                        showErrorMsg(getString(R.string.unknow_error));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A network or parse error also re-enables the WeChat button and clears the
                    // login state.
                    ivWxLogin.setEnabled(true);
                    logout();
                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                    showErrorMsg(throwable.getMessage());
                }
            }));
        }
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If there are form errors (invalid phone, code, username or password),
     * the errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        // Disabled first so that repeated taps cannot start a second attempt; every path that does
        // not reach `login()` or an SMS submit re-enables it.
        mBinding.signInButton.setEnabled(false);
        // Reset errors.
        mBinding.user.setError(null);
        mBinding.password.setError(null);
        mBinding.valid.setError(null);
        mBinding.phone.setError(null);

        // Store values at the time of the login attempt.
        username = mBinding.user.getText().toString();
        mobile = mBinding.phone.getText().toString();
        password = mBinding.password.getText().toString();
        String valid = mBinding.valid.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Later checks overwrite `focusView`, so focus goes to the last invalid field. For
        // example, a bad phone number and an empty code leave focus on the code field, with errors
        // shown on both.
        if (mode == PHONE) {
            // Check for a valid phone number.
            if (TextUtils.isEmpty(mobile)) {
                mBinding.phone.setError(getString(R.string.error_invalid_phone));
                focusView = mBinding.phone;
                cancel = true;
            } else if (!RegexUtils.isMobileSimple(mobile)) {
                mBinding.phone.setError(getString(R.string.error_invalid_phone));
                focusView = mBinding.phone;
                cancel = true;
            }
            // Check for a valid verification code.
            if (TextUtils.isEmpty(valid) || !FormatUtil.isNumeric(valid)) {
                mBinding.valid.setError(getString(R.string.error_invalid_vaild));
                focusView = mBinding.valid;
                cancel = true;
            }
        } else {
            if (TextUtils.isEmpty(username)) {
                mBinding.user.setError(getString(R.string.error_field_required));
                focusView = mBinding.user;
                cancel = true;
            } else if (!RegexUtils.isUsername(username)) {
                mBinding.user.setError(getString(R.string.error_invalid_username_));
                focusView = mBinding.user;
                cancel = true;
            }
            // Check for a valid password.
            if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
                mBinding.password.setError(getString(R.string.error_invalid_password));
                focusView = mBinding.password;
                cancel = true;
            }
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
            mBinding.signInButton.setEnabled(true);
        } else {
            if (mode == PHONE) {
                // The code is checked against country code 86; success comes back through
                // `eventHandler`, which then calls `login()`. The button stays disabled until that
                // callback.
                SMSSDK.submitVerificationCode("86", mobile, valid);
            } else {
                if (!mBinding.homeXyCb.isChecked()) {
                    ToastUtils.showShort("请同意慧政策用户协议");
                    mBinding.signInButton.setEnabled(true);
                } else {
                    login();
                    // The button stays disabled after the request starts; both of `login()`'s
                    // callbacks enable it again.
                    mBinding.signInButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Only length is checked: at least 6 characters; content is not inspected.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        mBinding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the endpoint by `mode`. The mobile route sends only the number, since the code was
     * already checked by SMSSDK before this is reached.
     */
    private void login() {
        if (mode == NAME) {
            addSubscription(ApiFactory.loginWithUserName(username, password).subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity user) throws Exception {
                    // Re-enabled before `returnUser`, so a failed login leaves the form usable
                    // again.
                    mBinding.signInButton.setEnabled(true);
                    returnUser(user);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mBinding.signInButton.setEnabled(true);
                    // `logout` reads `IS_LOGIN` before the next line clears it, so a server logout
                    // is sent only if a login was still recorded.
                    logout();
                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                    showErrorMsg(throwable.getMessage());
                }
            }));
        } else {
            addSubscription(ApiFactory.loginWithMobile(mobile).subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity user) throws Exception {
                    mBinding.signInButton.setEnabled(true);
                    returnUser(user);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mBinding.signInButton.setEnabled(true);
                    logout();
                    SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                    showErrorMsg(throwable.getMessage());
                }
            }));
        }
    }

    /**
     * Any non-zero code is reported as a username/password error, whichever route led here, and a
     * null response gives the generic error.
     */
    private void returnUser(UserEntity userEntity) {
        if (userEntity != null) {
            if (userEntity.getCode() == 0) {
                //记录uid
                //登录成功
                SysUserEntity data = userEntity.getData();
                LocalUserDao localUserDao = MyApp.getUserDaoSession().getLocalUserDao();
                LocalUser localUser = new LocalUser();
                localUser.setUserId(data.getUserId() + "");
                localUser.setUsername(data.getUsername());
                localUser.setMobile(data.getMobile());
                localUser.setYhzt(data.getYhzt());
                localUser.setCompany(data.getCompany());
                // `insertOrReplace` means logging in again with the same user id updates the one
                // local row instead of adding another.
                localUserDao.insertOrReplace(localUser);
                SPUtils.setSharedIntData(MyApp.getAppContext(), "uid", data.getUserId().intValue());
                MyApp.setAction_login(true);
                SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", true);
                //缓存权限
                addSubscription(ApiFactory.initMenus().subscribe(menus -> {
                    MyApp.setMenu(menus);
                    finish();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErrorMsg(throwable.getMessage());
                    }
                }));
            } else {
                logout();
                SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                showErrorMsg(getString(R.string.username_password_error));
            }
        } else {
            logout();
            SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
            showErrorMsg(getString(R.string.unknow_error));
        }
    }

    /**
     * Checks only the phone field, then asks SMSSDK to send a code and starts the resend
     * countdown; it never touches the sign-in button.
     */
    private void sendValid() {
        String phone = mBinding.phone.getText().toString();
        boolean cancel = false;
        View focusView = null;
        // Check for a valid phone number.
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            mBinding.phone.setError(getString(R.string.error_invalid_phone));
            focusView = mBinding.phone;
            cancel = true;
        }
        // On a bad number, no code is requested and no countdown starts.
        if (cancel) {
            // There was an error; don't request a code and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            SMSSDK.setAskPermisionOnReadContact(true);//允许获取读取联系人权限
            // The code is requested for country code 86, the same one that `attemptLogin` uses
            // when it submits the code.
            SMSSDK.getVerificationCode("86", phone);
            // Count down 120 seconds before another code can be requested.
            addSubscription(Flowable.intervalRange(0L, 121L, 0L, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mBinding.validButton.setText(String.valueOf(120 - aLong) + "秒");
                    mBinding.validButton.setEnabled(false);
                }
            }).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    mBinding.validButton.setText(getString(R.string.send_valid));
                    mBinding.validButton.setEnabled(true);
                }
            }).subscribe());
        }
    }

    /**
     * Calls the server only while `IS_LOGIN` is true in preferences; callers clear that flag right
     * after this returns. The server's code is not acted on, and errors are only printed.
     */
    final void logout() {
        if (SPUtils.getSharedBooleanData(this, "IS_LOGIN")) {
            addSubscription(ApiFactory.logout().subscribe(new Consumer<CodeMessage>() {
                @Override
                public void accept(CodeMessage codeMessage) throws Exception {
                    switch (codeMessage.getCode()) {
                        case 0:
                            break;
                        default:
                    }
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of `initEventAndData`.
        SMSSDK.unregisterEventHandler(eventHandler);
    }


}
