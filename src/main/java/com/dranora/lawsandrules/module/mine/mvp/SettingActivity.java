/*
 * Settings screen that lets a logged-in user open the password and phone-binding pages and log
 * out. onCreate tints the status bar from the theme's primary color. init then reads the current
 * user from preferences and the local database, wires the click handlers and builds the logout
 * popup through pop. Login state lives in the shared "IS_LOGIN" flag: checkLogin reads it on each
 * click, and a confirmed logout clears it once the server call returns.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.LoginActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.utils.CommenPop;
import com.setsuna.dialoglib.NormalAlertDialog;
import com.setsuna.rbase.base.ActivityCollector;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.setsuna.rbase.utils.useful.StatusBarUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SettingActivity extends Activity implements View.OnClickListener {

    /**
     * Anchor view for the logout popup. It must be looked up before pop runs, because pop passes
     * it to CommenPop.getNormalPopu and onClick shows the popup over it.
     */
    private RelativeLayout mSetting_logout_view;
    protected ArrayMap<String, Integer> mThemeColorMap;
    private CommenPop mPop;
    private NormalAlertDialog normalAlertDialog;
    /**
     * Starts as an empty string, so the password page receives "" rather than null when no
     * matching local user is found; mobile has no such default and stays null.
     */
    private String username = "";
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        mThemeColorMap = new ArrayMap<>();
        // Seven theme attributes are resolved, but only index 0, colorPrimary, is read. getColor
        // falls back to 0 when the theme leaves it undefined, and the array is recycled right
        // after that single read.
        final TypedArray a = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.colorPrimary,
                android.R.attr.colorPrimaryDark,
                android.R.attr.colorAccent,
                R.attr.colorTextLight,
                R.attr.colorTextDark,
                R.attr.colorBg,
                R.attr.colorBgDark
        });
        int color = a.getColor(0, 0);
        a.recycle();
        mThemeColorMap.put("COLOR_PRIMARY", color);
        StatusBarUtils.setColor(this, mThemeColorMap.get("COLOR_PRIMARY"), 0);
        init();

    }


    /**
     * username and mobile are filled only here, once each time the screen is created, from the
     * first LocalUser row whose UserId equals the saved "uid".
     */
    public void init() {
        // 获取登录用户名
        boolean isLogin = SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN");
        if (isLogin) {
            int uid = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");
            //查询
            List<LocalUser> localUsers = MyApp.getUserDaoSession().getLocalUserDao().queryBuilder()
                    .where(LocalUserDao.Properties.UserId.eq(uid)).list();

            // A null or empty query result leaves both fields at their defaults instead of
            // failing.
            if (localUsers != null && localUsers.size() > 0) {
                LocalUser localUser = localUsers.get(0);
                username = localUser.getUsername();
                mobile = localUser.getMobile();
            }
        }
        mSetting_logout_view = findViewById(R.id.setting_logout_view);
        // 更改密码
        LinearLayout setting_number = findViewById(R.id.setting_number);
        // 绑定手机号
        LinearLayout setting_bangding_number = findViewById(R.id.setting_bangding_number);
        // 退出登录
        Button button = findViewById(R.id.setting_bt_logout);
        ImageView setting_finish = findViewById(R.id.setting_finish);


        setting_number.setOnClickListener(this);
        setting_bangding_number.setOnClickListener(this);
        button.setOnClickListener(this);
        setting_finish.setOnClickListener(this);

        // Must come after mSetting_logout_view is assigned above.
        pop();

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.setting_number:  // 更改密码
                // When not logged in, checkLogin has already opened the login page, so the switch
                // just stops here.
                if (!checkLogin()) break;
                intent = new Intent(this, ResetPwdActivity.class);
                intent.putExtra("name", username);
                startActivity(intent);
                break;
            case R.id.setting_bangding_number: // 绑定手机号
                if (!checkLogin()) break;
                intent = new Intent(this, ResetMobileActivity.class);
                // The extra is added only for a non-empty number, so ResetMobileActivity gets no
                // "mobile" key at all when the number is missing or blank.
                if (mobile != null && !mobile.equals("")) {
                    intent.putExtra("mobile", mobile);
                }
                startActivity(intent);
                break;
            case R.id.setting_bt_logout: // 退出登录
                // Dims the window to half opacity before the confirmation popup is shown centered
                // over the logout view.
                CommenPop.backgroundAlpha(0.5f, this);
                mPop.showAtLocation(mSetting_logout_view, Gravity.CENTER, 0, 0);

                break;

            case R.id.setting_finish:
                finish();
                break;
        }
    }

    /**
     * 已登录返回 true，未登录则跳转登录页并返回 false
     */
    private boolean checkLogin() {
        // 未登录
        if (!SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN")) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Builds the logout confirmation popup once: "no" only dismisses it, and "yes" sends the
     * logout request.
     */
    public void pop() {
        mPop = CommenPop.getNormalPopu(this, R.layout.setting_logout, mSetting_logout_view);
        View contentView = mPop.getContentView();

        TextView setting_logout_yes = contentView.findViewById(R.id.setting_logout_yes);
        TextView setting_logout_no = contentView.findViewById(R.id.setting_logout_no);

        setting_logout_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        setting_logout_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Any emitted response counts as success. The popup closes, "IS_LOGIN" is set to
                // false, this screen finishes and ActivityCollector closes the rest; the code
                // inside CodeMessage is not inspected.
                ApiFactory.logout().subscribe(new Consumer<CodeMessage>() {
                    @Override
                    public void accept(CodeMessage codeMessage) throws Exception {
                        mPop.dismiss();
                        SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                        finish();
                        ActivityCollector.finishAll();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error only a toast appears, so the popup stays open and the login
                        // flag is untouched.
                        ToastUtils.showShort("网络异常");

                    }
                });

            }
        });


    }


    /**
     * On API 21 and later, content is laid out behind a transparent status bar. On API 19 and 20,
     * the translucent-status flag is OR-ed into the window attributes. Below API 19 nothing
     * changes.
     */
    public void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}
