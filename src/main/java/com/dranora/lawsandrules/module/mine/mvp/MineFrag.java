/*
 * Builds the personal-center screen. On start it sends three requests whose replies fill the
 * collection, follow and subscription counters. It also builds a logout confirmation dialog and
 * wires a click handler for each menu row. Most rows first call checkLogin, which reads the
 * IS_LOGIN shared preference and opens LoginActivity when it is false. initData and the member row
 * look up the current user in the local greenDAO user table by the "uid" preference, and both
 * treat a yhzt of 2 as a member. Every request is registered through addSubscription, and the
 * fragment uses no presenter.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.LoginActivity;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragMineBinding;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.utils.DialogUtil;
import com.dranora.lawsandrules.utils.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.setsuna.dialoglib.DialogInterface;
import com.setsuna.dialoglib.NormalAlertDialog;
import com.setsuna.rbase.base.ActivityCollector;
import com.setsuna.rbase.base.RBasePresenter;
import com.setsuna.rbase.utils.base.AppUtils;
import com.setsuna.rbase.utils.base.SDCardUtils;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;

/**
 * @desc 个人中心
 */
public class MineFrag extends BaseFragment<RBasePresenter, FragMineBinding> {

    private NormalAlertDialog normalAlertDialog;
    private String username = "";
    private String mobile;

    @Override
    public void initView(Bundle savedInstanceState) {

        // The counter shows how many entries the returned list holds, not a total field. Errors
        // are ignored, so on failure the counter keeps its layout text.
        addSubscription(MineApiFactory.getStarRules().subscribe(hotLaws -> {
            if (hotLaws.getData() != null) {
                mBinding.tvCollectionNumber.setText(hotLaws.getData().size() + "");
            }
        }, throwable -> {
        }));

        // Only page 1 with 20 rows is requested, but the counter shows getTotalCount, so it covers
        // every page. A nonzero code or null data leaves the counter unchanged.
        addSubscription(MineApiFactory.getMyFollow(1, 20).subscribe(baseResponse -> {
            if (baseResponse.code == 0 && baseResponse.data != null) {
                mBinding.mineWdCount.setText(baseResponse.data.getTotalCount() + "");
            }
        }, throwable -> {
            ToastUtils.showShort("网络出错");
        }));

        addSubscription(MineApiFactory.getGDContentList(1, 20).subscribe(baseResponse -> {
            if (baseResponse.code == 0 && baseResponse.data != null) {
                mBinding.mineDyCount.setText(baseResponse.data.getTotalCount() + "");
            }
        }, throwable -> {
            ToastUtils.showShort("网络出错");
        }));


        // The dialog is built once and kept in a field. The left button only dismisses it, and the
        // right button starts the logout request.
        normalAlertDialog = new NormalAlertDialog.Builder(getActivity())
                .setContentText("即将退出登录！")
                .setLeftButtonText("点错了")
                .setRightButtonText("确定")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view) {
                        // On success the dialog closes, IS_LOGIN is set to false and every
                        // activity held by ActivityCollector is finished. The preference is
                        // cleared before the finish, so later checkLogin calls see the user as
                        // logged out. On failure the dialog stays open and the error message is
                        // shown.
                        addSubscription(ApiFactory.logout().subscribe(codeMessage -> {
                            dialog.dismiss();
                            SPUtils.setSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN", false);
                            ActivityCollector.finishAll();
                        }, throwable -> {
                            showErrorMsg(throwable.getMessage());
                        }));
                    }
                })
                .build();

        // Collection, settings, message and subscription rows each open their screen only after
        // checkLogin returns true.
        mBinding.tvCollection.setOnClickListener(v -> {
            if (checkLogin()) {
                Intent intent = new Intent(mContext, CollectionActivity.class);
                startActivity(intent);
            }
        });

        mBinding.mineSetting.setOnClickListener(v -> {
            if (checkLogin()) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvMessage.setOnClickListener(v -> {
            if (checkLogin()) {
                Intent intent = new Intent(getActivity(), WDActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvDingyue.setOnClickListener(v -> {
            if (checkLogin()) {
                Intent intent = new Intent(getActivity(), GDActivity.class);
                startActivity(intent);
            }
        });

        // Downloads a fixed PDF by POST into a folder under external storage, saving it as
        // ceshi.pdf. On success it opens that same path with FileUtils.openFile, passing the
        // package name.
        mBinding.tvProblem.setOnClickListener(v -> {
            File fdir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/JYMJManager/download/files");
            OkGo.<File>post("http://203.0.113.12:8002/api/ruleFilesUrl/20190716102821081.pdf")
                    .execute(new FileCallback(fdir.getPath(),
                            "ceshi.pdf") {
                        @Override
                        public void onSuccess(Response<File> response) {
                            String type = AppUtils.getAppPackageName() + "_file";
                            FileUtils.openFile(getActivity(), new File(fdir.getPath() + "/ceshi.pdf"), AppUtils.getAppPackageName());

                        }
                    });
        });

        // Casts the host activity to MainActivity, so this row works only while the fragment sits
        // in MainActivity; any other host throws ClassCastException.
        mBinding.tvUpdate.setOnClickListener(v -> ((MainActivity) getActivity()).checkUpdate());
        mBinding.tvCache.setOnClickListener(v -> {
            clearCache();
        });

        // The member row reads uid again and queries the user table. If no row matches, nothing
        // happens. A yhzt of 2 shows a toast instead of opening MemberActivity.
        mBinding.tvMember.setOnClickListener(v-> {
            if (checkLogin()){
                int uid = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");
                List<LocalUser> users = MyApp.getUserDaoSession().getLocalUserDao().queryBuilder().where(LocalUserDao.Properties.UserId.eq(uid)).list();
                if (users != null && users.size() > 0) {
                    if (users.get(0).getYhzt() != 2) {
                        Intent intent = new Intent(mContext, MemberActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("您已经是会员了");
                    }
                }
            }
        });


        // Shares a web link with a title and a thumbnail through the Umeng panel, listing WeChat,
        // QQ and Sina. The outcome is reported by shareListener.
        mBinding.tvShare.setOnClickListener(v -> {
            UMImage image = new UMImage(getActivity(), R.drawable.share_icon);//资源文件
            UMWeb web = new UMWeb("http://www.baidu.com");
            web.setTitle("慧政策");//标题
            web.setThumb(image);  //缩略图

            new ShareAction(getActivity()).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .setCallback(shareListener).open();
        });
        mBinding.tvGywm.setOnClickListener(v-> {
            Intent intent = new Intent(getActivity(), AboutUsActivity.class);
            startActivity(intent);
        });
        mBinding.tvWtfk.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QuestionFKActivity.class);
            startActivity(intent);
        });
        // Runs after every listener is set, so the labels are filled once per initView call.
        initData();
    }


    /**
     * 设置用户名和会员状态
     */
    private void initData() {
        // When not logged in, username stays empty and both labels keep their layout text.
        // Example: a stored yhzt of 2 shows the member label, while 0 or 1 shows the ordinary-user
        // label.
        if (SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN")) {
            int uid = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");
            List<LocalUser> users = MyApp.getUserDaoSession().getLocalUserDao().queryBuilder().where(LocalUserDao.Properties.UserId.eq(uid)).list();
            if (users != null && users.size() > 0) {
                LocalUser localUser = users.get(0);
                username = localUser.getUsername();
                mobile = localUser.getMobile();
                mBinding.username.setText(username);

                if (localUser.getYhzt() != 2) {
                    mBinding.tvIsvip.setText("普通用户");
                }else {
                    mBinding.tvIsvip.setText("会员用户");
                }

            }
        }

    }

    /**
     * 检查登录
     */
    private boolean checkLogin() {
        // When logged in, returns true with no side effect. Otherwise it launches LoginActivity
        // and returns false, so the caller skips its own navigation.
        if (SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN")) {
            return true;
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
    }


    @Override
    protected RBasePresenter getPresenter() {
        // No presenter is used; this fragment calls the API factories directly.
        return null;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.frag_mine;
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The target is the SD card path followed directly by the package name. When that is not a
        // directory, success is reported without deleting anything. The loading dialog is shown
        // and dismissed around a delete that runs on the calling thread.
        String destFileName = SDCardUtils.getSDCardPath() + AppUtils.getAppPackageName();
        if (com.setsuna.rbase.utils.base.FileUtils.isDir(destFileName)) {
            DialogUtil.showLoadingDialog(getActivity(), "请稍等。。。", R.color.colorPrimary);
            boolean delete = com.setsuna.rbase.utils.base.FileUtils.deleteDir(destFileName);
            DialogUtil.dismissDialog(true);
            if (delete) {
                showSuccessMsg("清除成功！");
            } else {
                showErrorMsg("清除失败！");
            }
        } else {
            showSuccessMsg("清除成功！");
        }
    }

    /**
     * 分享
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("取消了");
        }
    };

}
