/*
 * Changes the account password in one of two ways chosen by tab: by the current password for the
 * user named in the launching intent, or by an SMS code sent to a phone number. The tab listener
 * writes the tab position into mode and shows the matching fields. attemptModify reads mode to
 * decide what to validate, and whether to submit the code to SMSSDK first or call modify directly.
 * On the phone path, sendValid requests the code, and the registered SMSSDK handler calls modify
 * once the code is accepted; onDestroy unregisters that handler. modify sends the values captured
 * by attemptModify to MineApiFactory.restPassword and reports the server's answer without closing
 * the screen.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bumptech.glide.Glide;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityResetPwdBinding;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.FormatUtil;
import com.setsuna.rbase.utils.base.RegexUtils;
import com.setsuna.rbase.utils.base.SnackbarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

/*****************************
 * 修改密码
 *******************/

public class ResetPwdActivity extends BaseActivity<RBasePresenter, ActivityResetPwdBinding> {
    /**
     * Taken from the intent's "name" extra; only the NAME path sends it.
     */
    private String username;
    /**
     * These values equal tab positions because onTabSelected assigns tab.getPosition() to mode
     * directly: tab 0 is NAME and tab 1 is PHONE.
     */
    public static final int NAME = 0;
    public static final int PHONE = 1;
    private int mode = NAME;
    /**
     * password, newPassword and mobile are captured by attemptModify and read later by modify. On
     * the phone path that happens only after the SMS callback.
     */
    private String password;
    private String newPassword;
    /**
     * Held so onDestroy can unregister the exact instance that was registered.
     */
    private EventHandler eventHandler;
    private String mobile;

    @Override
    protected void setStatusColor() {
        fullScreen(this);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        username = getIntent().getStringExtra("name");
        Glide.with(this)
                .load(R.drawable.login_bg)
                .bitmapTransform(new BlurTransformation(this, 5))
                .into(mBinding.imgvBg);

        mBinding.newPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The keyboard's Done action, or Enter reported as IME_NULL, submits from the
                // new-password field just like tapping the button.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptModify();
                    return true;
                }
                return false;
            }
        });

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

        mBinding.tabLogin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // NAME shows the current-password field and hides the phone and code rows, PHONE
                // does the reverse, and the new-password field is shown in both.
                mode = tab.getPosition();
                switch (mode) {
                    case NAME:
                        mBinding.tilPwd.setVisibility(View.VISIBLE);
                        mBinding.llValid.setVisibility(View.GONE);
                        mBinding.tilPhone.setVisibility(View.GONE);
                        mBinding.tilNewPassword.setVisibility(View.VISIBLE);
                        break;
                    case PHONE:
                        mBinding.llValid.setVisibility(View.VISIBLE);
                        mBinding.tilPhone.setVisibility(View.VISIBLE);
                        mBinding.tilNewPassword.setVisibility(View.VISIBLE);
                        mBinding.tilPwd.setVisibility(View.GONE);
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

        // Each callback is wrapped in a Message and posted to a main-looper Handler so the UI
        // updates below run on the main thread. A failed code request shows its error. An accepted
        // code submission calls modify, and a rejected one flags the code field and re-enables
        // submit.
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
                                    // modify will not run on this path, so the button disabled by
                                    // attemptModify is re-enabled here.
                                    mBinding.signInButton.setEnabled(true);
                                    Throwable throwable = (Throwable) data;
                                    throwable.printStackTrace();
                                }
                            }
                        }
                        // Returning false also lets the Handler's own handleMessage run, which
                        // does nothing for a plain Handler.
                        return false;
                    }
                }).sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Disables submit first. Failed validation, a rejected SMS code and both callbacks in modify
     * turn it back on.
     */
    private void attemptModify() {
        mBinding.signInButton.setEnabled(false);

        // Reset errors.
        mBinding.pwd.setError(null);
        mBinding.newPassword.setError(null);
        mBinding.valid.setError(null);
        mBinding.phone.setError(null);

        // Store values at the time of the attempt.
        password = mBinding.pwd.getText().toString();
        mobile = mBinding.phone.getText().toString();
        newPassword = mBinding.newPassword.getText().toString();
        String valid = mBinding.valid.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Only the current mode's fields are checked: PHONE needs a matching number and a numeric
        // code, NAME needs the current password, and the new password is checked in both modes.
        if (mode == PHONE) {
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
        } else {
            // Check for a valid current password.
            if (TextUtils.isEmpty(password)) {
                mBinding.pwd.setError(getString(R.string.error_field_required));
                focusView = mBinding.pwd;
                cancel = true;
            } else if (!isPasswordValid(password)) {
                mBinding.pwd.setError(getString(R.string.error_invalid_password));
                focusView = mBinding.pwd;
                cancel = true;
            }
        }

        // Check for a valid new password.
        if (TextUtils.isEmpty(newPassword) || !isPasswordValid(newPassword)) {
            // Checked last, so when it fails it takes focus from any field flagged earlier.
            mBinding.newPassword.setError(getString(R.string.error_invalid_password));
            focusView = mBinding.newPassword;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit and focus the
            // form field with an error.
            focusView.requestFocus();
            mBinding.signInButton.setEnabled(true);
        } else {
            // PHONE submits the code and waits for eventHandler to call modify; NAME has no code,
            // so it calls modify at once.
            if (mode == PHONE) {
                SMSSDK.submitVerificationCode("86", mobile, valid);
            } else {
                modify();
            }
        }
    }

    private void modify() {
        // NAME sends the username with the current and new passwords and an empty mobile. The
        // other branch sends the number and new password with an empty username and current
        // password, after SMSSDK has accepted the code.
        if (mode == NAME) {
            addSubscription(MineApiFactory.restPassword(username, "", password, newPassword)
                    .subscribe(new Consumer<CodeMessage>() {
                        @Override
                        public void accept(CodeMessage m) throws Exception {
                            mBinding.signInButton.setEnabled(true);
                            // Code 0 shows the server's message as a success snackbar and keeps
                            // the screen open; any other code shows that message as an error.
                            if (m.getCode() == 0) {
                                //修改成功
                                SnackbarUtils.with(getWindow().getDecorView()).setMessage(m.getMsg()).showSuccess();

                            } else {
                                showErrorMsg(m.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // A request error re-enables the button so the user can retry, and
                            // shows the exception message.
                            mBinding.signInButton.setEnabled(true);
                            showErrorMsg(e.getMessage());
                        }
                    }));
        } else {
            addSubscription(MineApiFactory.restPassword("", mobile, "", newPassword)
                    .subscribe(new Consumer<CodeMessage>() {
                        @Override
                        public void accept(CodeMessage m) throws Exception {
                            mBinding.signInButton.setEnabled(true);
                            // Same handling as the NAME branch: code 0 shows the success snackbar,
                            // and anything else shows the server's message as an error.
                            if (m.getCode() == 0) {
                                //修改成功
                                SnackbarUtils.with(getWindow().getDecorView()).setMessage(m.getMsg()).showSuccess();

                            } else {
                                showErrorMsg(m.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mBinding.signInButton.setEnabled(true);
                            showErrorMsg(e.getMessage());
                        }
                    }));
        }
    }

    /**
     * Accepts six or more characters of any kind: "abcde" (length 5) fails and "abcdef" (length 6)
     * passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    /**
     * Validates only the phone field, then asks SMSSDK for a code and locks the send button for
     * the countdown. Failures of the request are reported later by eventHandler.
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
                            // intervalRange(0, 121, 0, 1, SECONDS) emits 0 through 120, one per
                            // second from the start, so the label runs from 120秒 down to 0秒 while
                            // the button stays disabled.
                            mBinding.validButton.setText(String.valueOf(120 - aLong) + "秒");
                            mBinding.validButton.setEnabled(false);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Once the range completes, the send label is restored and the button
                            // is enabled for a new request.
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
        // Unregisters the handler added in initEventAndData so no further SMSSDK results reach
        // this finished screen.
        SMSSDK.unregisterEventHandler(eventHandler);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected RBasePresenter getPresenter() {
        // No presenter; this screen calls SMSSDK and MineApiFactory directly.
        return null;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
