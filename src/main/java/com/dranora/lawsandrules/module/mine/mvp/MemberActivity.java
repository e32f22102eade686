/*
 * Shows a membership application form, prefilled from the local user row whose id is the "uid"
 * value in shared preferences, and submits it through the presenter. Choosing an image, from the
 * gallery or the camera, previews it and uploads it at once. A successful upload's returned string
 * is kept in imgurl and sent with the form as winxinurl. The submit button is disabled while a
 * request runs and is turned back on by error(). success() closes the screen.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.bean.SysUserEntity;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityMemberBinding;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.utils.base.RegexUtils;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 会员申请
 */
public class MemberActivity extends BaseActivity<MemberPresenter, ActivityMemberBinding> implements MemberContract.IMemberView {

    /**
     * User id read from shared preferences under "uid". It is used both to find the local row and
     * as the user id in the submitted entity.
     */
    private int mId;

    /**
     * The two request codes tell onActivityResult whether the result came from the camera or the
     * gallery.
     */
    private static final int TAKE_PHOTO_REQUEST = 5;
    /**
     * Folder the camera writes into. It is created on demand just before the camera is launched.
     */
    public static String SAVED_IMAGE_DIR_PATH =
            Environment.getExternalStorageDirectory().getPath()+"/hzcCamera/";
    /**
     * File chosen for the current camera shot. It is read back in onActivityResult because the
     * camera, given EXTRA_OUTPUT, writes here instead of returning the image.
     */
    private String cameraPath;
    /**
     * Item order matters: showDialogCustom maps index 0 to the gallery and index 1 to the camera.
     */
    private String[] mCustomItems = {"本地相册","相机拍照"};
    private String path;
    private static final int IMAGE_REQUEST_CODE=1;
    /**
     * Set only by a successful upload, so a form submitted before any upload succeeds sends an
     * empty winxinurl.
     */
    private String imgurl = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_member;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        LocalUserDao localUserDao = MyApp.getUserDaoSession().getLocalUserDao();
        mId = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");


        // Only the first matching row is used. With no row, the name, phone and button keep their
        // layout defaults.
        List<LocalUser> list = localUserDao.queryBuilder().where(LocalUserDao.Properties.UserId.eq(mId)).list();

        if (list != null && list.size() > 0) {
            LocalUser localUser = list.get(0);
            mBinding.memberName.setText(localUser.getUsername());

            String company = localUser.getCompany();

            // The company value is appended to a fixed server base. Each pair of backslash
            // characters is then turned into "/", so img\\x.png becomes img/x.png, while a single
            // backslash is left as is.
            if (company != null && !company.equals("")) {
                String repla =  "http://203.0.113.12:8002/api/" + company;
                String win = repla.replace("\\\\", "/");
                Glide.with(this).load(win).into(mBinding.memberCompanyWxewm);
            }

            mBinding.memberPhone.setText( localUser.getMobile());

            // Status 1 and 2 both grey out and disable the button, each with its own label. Any
            // other value, including 0, leaves it enabled with the submit label.
            int yhzt = localUser.getYhzt();
            if (yhzt == 1) {
                mBinding.memnerBtn.setText("待审核");
                mBinding.memnerBtn.setEnabled(false);
                mBinding.memnerBtn.setBackgroundColor(Color.parseColor("#999999"));
            } else if (yhzt == 2) {
                mBinding.memnerBtn.setText("已是会员");
                mBinding.memnerBtn.setEnabled(false);
                mBinding.memnerBtn.setBackgroundColor(Color.parseColor("#999999"));
            } else {
                mBinding.memnerBtn.setText("提交");
                mBinding.memnerBtn.setEnabled(true);
            }


        }

        mBinding.title.setText("申请会员");


        // Tapping the image preview opens the gallery-or-camera chooser.
        mBinding.memberMeWxewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogCustom();
            }
        });


        mBinding.memnerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    public void getData() {
        // Disabled to block repeated submits. It is turned back on when the phone check or the
        // submit fails; success closes the activity.
        mBinding.memnerBtn.setEnabled(false);


        String phone = mBinding.memberPhone.getText().toString();

        // The phone must be non-empty and pass RegexUtils.isMobileSimple, otherwise nothing is
        // sent.
        if (!TextUtils.isEmpty(phone) && RegexUtils.isMobileSimple(phone)) {
            SysUserEntity sysUserEntity = new SysUserEntity();
            LocalUserDao localUserDao = MyApp.getUserDaoSession().getLocalUserDao();
            // The stored row gets the new status and is written back with insertOrReplace, so the
            // name, phone and company kept at login stay (a new row when there is none).
            List<LocalUser> rows = localUserDao.queryBuilder().where(LocalUserDao.Properties.UserId.eq(mId)).list();
            LocalUser localUser = rows.isEmpty() ? new LocalUser() : rows.get(0);
            // The checkbox sets the status to 1 when checked and 0 otherwise. The same value goes
            // to the local row, which is written before the request is sent whatever its outcome,
            // so reopening the screen after checking it shows the pending label.
            if (mBinding.memberCheckbox.isChecked()) {
                sysUserEntity.setYhzt(1);
                localUser.setYhzt(1);
            } else {
                sysUserEntity.setYhzt(0);
                localUser.setYhzt(0);
            }
            // The local row stores the user id as the string form of mId.
            localUser.setUserId(mId + "");
            localUserDao.insertOrReplace(localUser);

            sysUserEntity.setMobile(phone);
            sysUserEntity.setUsername(mBinding.memberName.getText().toString());
            // Field mapping is not one-to-one by name: memberAddress fills province and
            // memberField fills city.
            sysUserEntity.setProvince(mBinding.memberAddress.getText().toString());
            sysUserEntity.setCity(mBinding.memberField.getText().toString());
            sysUserEntity.setCompany(mBinding.memberCompany.getText().toString());
            sysUserEntity.setUserId(Long.valueOf(mId));
            // A null or empty imgurl is sent as an empty string.
            if (imgurl!=null&&!imgurl.equals("")){
                                    sysUserEntity.setWinxinurl(imgurl);
            }else
                sysUserEntity.setWinxinurl("");
            mPresenter.getData(sysUserEntity);
        } else {
            mBinding.memberPhone.setError(getString(R.string.error_invalid_phone));
            ToastUtils.showShort("手机号不正确或不能为空！");
            mBinding.memnerBtn.setEnabled(true);
            return;
        }

    }

    /**
     * Uploads the chosen image as a multipart part and stores the server's returned string for the
     * next submit.
     */
    public void uplodeEwm(String path) {

        //文件上传
        Map<String, RequestBody> map = new HashMap<>();
        File file = new File(path);
        // When the file does not exist, the map stays empty and the upload call is made with no
        // parts.
        if (file.exists()) {

            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\"; filename=\"" + file.getName(), body);
        }
        addSubscription(MineApiFactory.uplodeEwm(map)
                .subscribe(new Consumer<CodeMessage>() {
                               @Override
                               public void accept( CodeMessage upload)
                                       throws Exception {
                                   // Code 0 means success and its data replaces imgurl. On any
                                   // other code or an error, imgurl keeps its previous value.
                                   if (upload.getCode() == 0) {
								imgurl = upload.getData();
                                       Toast.makeText(MemberActivity.this, "success", Toast.LENGTH_LONG).show();
                                   } else {
                                       Toast.makeText(MemberActivity.this, "error", Toast.LENGTH_LONG).show();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept( Throwable throwable)
                                       throws Exception {
                                   Toast.makeText(MemberActivity.this, "error", Toast.LENGTH_LONG).show();
                               }
                           }
                )
        );


    }


    @Override
    protected MemberPresenter getPresenter() {
        // The presenter is given this activity as its view, so its callbacks land in success and
        // error below.
        return new MemberPresenter(this);
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void success(SysUserEntity sysUserEntity) {
        // The returned entity is not used; the screen just closes.
        Toast.makeText(this, "提交成功，请耐心等待！", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void error(String s){
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
        // Re-enables the button that getData disabled, allowing another attempt.
        mBinding.memnerBtn.setEnabled(true);
    }

    @Override
    public void showViewError(Throwable throwable) {

    }

    private void showDialogCustom() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择：");
        builder.setItems(mCustomItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 picks from the gallery and index 1 takes a photo, matching the order of
                // mCustomItems.
                if (which == 0) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                } else if (which == 1) {
                    //调用的时候必须SDcard需要插入，没插入会报错
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果有SD卡
                        //设置图片名和存放路径
                        cameraPath = SAVED_IMAGE_DIR_PATH + System.currentTimeMillis() + ".jpg";
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//action is capture
                        String savedir = SAVED_IMAGE_DIR_PATH;
                        File dir = new File(savedir);
                        if (!dir.exists())
                            dir.mkdirs();//让dir所表示的文件名称中的所有不存在的父路径都被创建
                        // EXTRA_OUTPUT tells the camera to write the full image to cameraPath.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
                        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
                    } else {
                        Toast.makeText(MemberActivity.this, "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        //外部是否可点击  默认：true
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_REQUEST_CODE:

                // A cancelled gallery pick does nothing.
                if (resultCode == RESULT_OK) {
                    try {
                        // 得到图片的全路径
                        Uri uri = data.getData();
                        // Reads the file path from the DATA column. Any failure is caught below
                        // and reported, so no preview and no upload happen.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Reads the file path from the DATA column. Any failure is caught below
                        // and reported, so no preview and no upload happen.
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex(proj[0]));
                        cursor.close();
                        Glide.with(this).load(new File(path)).into(mBinding.memberMeWxewm);


                        // Only a non-null path is uploaded.
                        if (path != null) {
                            uplodeEwm(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MemberActivity.this, "error", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case TAKE_PHOTO_REQUEST:
                //取消拍照则直接返回
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(MemberActivity.this, "取消了拍照", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    //调用系统相机，拍照完成自动返回  data == null，所以需要使用指定路径将拍照的图片读出来
                    path = cameraPath;
                }
                //读取所指定目录下的图片，放入到imageview中显示出来
                Glide.with(this).load(new File(cameraPath)).into(mBinding.memberMeWxewm);


                if (path != null) {
                    uplodeEwm(path);
                }

                break;
        }
    }


}
