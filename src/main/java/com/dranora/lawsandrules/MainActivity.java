/*
 * Sets up the app's main tabbed screen. Setup first fetches the menus with ApiFactory.initMenus
 * and stores them in MyApp, and saves the server's login flag under "IS_LOGIN". It then asks for
 * write-storage permission. Only when that is granted are the three tab fragments built, the
 * bottom navigation wired, the version check run and the login warning shown. The bottom
 * navigation switches fragments by menu title. After a login, flagged through MyApp, onResume
 * rebuilds the fragments. Leaving the screen takes two back presses within 2000 ms.
 */
package com.dranora.lawsandrules;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;

import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityMainBinding;
import com.dranora.lawsandrules.module.follow.mvp.FollowFragment;
import com.dranora.lawsandrules.module.home.mvp.HomeFrag;
import com.dranora.lawsandrules.module.mine.mvp.MineFrag;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.net.version.VersionListner;
import com.dranora.lawsandrules.net.version.VersionUpdateUtil;
import com.dranora.lawsandrules.utils.BottomNavigationViewHelper;
import com.setsuna.rbase.base.RBaseFragment;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.SnackbarUtils;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.setsuna.rbase.utils.useful.PermissionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<RBasePresenter, ActivityMainBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint, because the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;

    /**
     * Holds home, follow and mine at indices 0, 1 and 2, matching the index passed to
     * showFragment. It stays null until initFragment runs, so initBnb and the onResume branch
     * depend on that call.
     */
    private ArrayList<RBaseFragment> mFragmentList;
    private Menus menues;
    /**
     * Built once during setup and shown by checkLogin. Because it is indefinite, it stays up until
     * SnackbarUtils.dismiss runs in onResume after a login.
     */
    private SnackbarUtils loginSnackbar;

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        BottomNavigationViewHelper.disableShiftMode(mBinding.naviMain);

        // The snackbar's action opens LoginActivity. The activity result is not read here; the
        // return is detected in onResume through MyApp.isAction_login.
        loginSnackbar = SnackbarUtils.with(getWindow().getDecorView())
                .setMessage(getString(R.string.check_login))
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.action_sign_in), getResources().getColor(android.R.color.holo_blue_light), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });

        // All later setup hangs on this request. If it fails, only the error message is shown, and
        // no fragments or navigation listener are created.
        addSubscription(ApiFactory.initMenus()
                .subscribe(menus -> {
                    this.menues = menus;
                    MyApp.setMenu(menues);
                    // The stored login state is overwritten with the value from the menus
                    // response. checkLogin and RegisterActivity.logout read this same key.
                    SPUtils.setSharedBooleanData(this, "IS_LOGIN", this.menues.isIslogin());
                    // A refusal leaves the screen with no fragments, no tab handling and no update
                    // check, because the whole block below runs only on true.
                    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Order matters here: initBnb calls mFragmentList.get(0), so
                                    // the fragments must exist before it runs.
                                    initFragment();
                                    initBnb();
                                    checkUpdate();
                                    checkLogin();
                                }
                            });

                }, e -> showErrorMsg(e.getMessage())));
    }

    /**
     * Runs once at setup and again on every tab tap. A user who is not logged in therefore sees
     * the warning again on each tap.
     */
    private void checkLogin() {
        if (!SPUtils.getSharedBooleanData(this, "IS_LOGIN")) {
            loginSnackbar.showWarning();
        }
    }

    /**
     * Delegates to the base class's toNextActivity, passing this activity's class.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, MainActivity.class, activity);
    }

    /**
     * Creates new fragment instances on every call. onResume calls it again after a login and
     * replaces the list, so the tabs show fresh fragments.
     */
    private void initFragment() {
        HomeFrag homeFrag = new HomeFrag();
        FollowFragment followFragment = new FollowFragment();
        MineFrag mineFrag = new MineFrag();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeFrag);
        mFragmentList.add(followFragment);
        mFragmentList.add(mineFrag);
    }

    /**
     * 初始化底部导航
     */
    private void initBnb() {
        // The home fragment is shown first. Item 0 is then checked again in onResume after a
        // login.
        showFragment(mFragmentList.get(0), 0);

        mBinding.naviMain.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Called before the isChecked early return, so even tapping the tab that is
                // already selected can show the login warning.
                checkLogin();

                // Returning false tells BottomNavigationView not to mark the item as selected
                // itself, so the highlight comes only from the setChecked(true) call below.
                if (item.isChecked()) return false;

                item.setChecked(true);
                // The fragment is chosen by the item's title text: "首页" maps to index 0, "关注" to 1
                // and "我的" to 2. A title matching none of these leaves the current fragment in
                // place, even though the item is now checked.
                switch (item.getTitle().toString()) {
                    case "首页":
                        showFragment(mFragmentList.get(0), 0);
                        break;
                    case "关注":
                        showFragment(mFragmentList.get(1), 1);
                        break;
                    case "我的":
                        showFragment(mFragmentList.get(2), 2);
                        break;
                }
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Worked example: the first press finds a difference above 2000 ms, shows the hint and
        // stores the time. A second press 1500 ms later gives 1500, which is not above 2000, so
        // exitSystem runs. A press 2500 ms later shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            exitSystem();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * On API level M (23) and above, write-storage permission is requested through
     * PermissionManager with request code 1 before VersionUpdateUtil.updateApp runs. Below M,
     * updateApp is called directly. Both paths react the same way: a toast when the app is already
     * up to date, an error snackbar on fl_content when the check fails, and nothing on success or
     * progress.
     */
    public void checkUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionManager.requestPermission(
                mContext, "请求写入本地数据", 1,
                new PermissionManager.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted(int requestCode) {
                        VersionUpdateUtil.updateApp(mContext, new VersionListner() {
                            @Override
                            public void updateSuccess(File file) {
                            }

                            @Override
                            public void isLatest() {
                                ToastUtils.showLong(getString(R.string.islatest));
                            }

                            @Override
                            public void updateFailed(Throwable t) {
                                SnackbarUtils.with(mBinding.flContent).setMessage(getResources().getString(R.string.check_update_error)).showError();
                            }

                            @Override
                            public void onProgress(int progress, long total) {
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(int requestCode) {
                        ToastUtils.showShort("请授权，否则无法开启该功能");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            VersionUpdateUtil.updateApp(mContext, new VersionListner() {
                @Override
                public void updateSuccess(File file) {
                }

                @Override
                public void isLatest() {
                    ToastUtils.showLong(getString(R.string.islatest));
                }

                @Override
                public void updateFailed(Throwable t) {
                    SnackbarUtils.with(mBinding.flContent).setMessage(getResources().getString(R.string.check_update_error)).showError();
                }

                @Override
                public void onProgress(int progress, long total) {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RegisterActivity sets this flag after a successful registration. The tabs are rebuilt,
        // home is shown and checked, the login snackbar is dismissed, and the flag is cleared so
        // this block runs once per login.
        if (MyApp.isAction_login()) {
            initFragment();
            showFragment(mFragmentList.get(0), 0);
            mBinding.naviMain.getMenu().getItem(0).setChecked(true);
            SnackbarUtils.dismiss();
            MyApp.setAction_login(false);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, so that SDK's callbacks receive the
        // results of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returned to the base class as the view that holds the tab fragments.
        return R.id.fl_content;
    }

    @Override
    protected RBasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }
}
