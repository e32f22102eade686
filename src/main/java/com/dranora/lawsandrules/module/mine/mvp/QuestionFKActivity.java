/*
 * Runs a feedback screen with three clickable views. One copies a fixed phone number to the
 * clipboard, one shows a confirmation toast and closes the activity without sending a request, and
 * one lets the user add an image. The chosen image goes from the chooser dialog through
 * onActivityResult, which shows it in mAdd_image and passes its file path to uplodeEwm, and the
 * upload stores the server's returned string in imgurl. cameraPath is set when the camera is
 * launched and read back when its result arrives, so the two steps rely on that field in between.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.module.mine.api.MineApiFactory;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//意见反馈界面
public class QuestionFKActivity extends Activity implements View.OnClickListener {

	/**
	 * Evaluated once when the class loads; camera photos are written into this folder of external
	 * storage.
	 */
	public static String SAVED_IMAGE_DIR_PATH =
		Environment.getExternalStorageDirectory().getPath() + "/hzcCamera/";
	private static final int IMAGE_REQUEST_CODE = 1;
	private static final int TAKE_PHOTO_REQUEST = 5;
	private ImageView mAdd_image;
	private int mId;
	private String path;
	private String imgurl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_fk);
		init();

	}


	public void init() {
		TextView mQuestionfk_phone = findViewById(R.id.questionfk_phone);
		TextView mQuestionfk_tj = findViewById(R.id.questionfk_tj);
		mAdd_image = findViewById(R.id.questionfk_add_image);

		mQuestionfk_phone.setOnClickListener(this);
		mQuestionfk_tj.setOnClickListener(this);
		mAdd_image.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.questionfk_phone:
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("Label", "000-00000000");
				cmb.setPrimaryClip(clipData);
				ToastUtils.showShort("复制成功");
				break;
			case R.id.questionfk_tj:
				ToastUtils.showShort("提交成功，请耐心等待！");
				finish();
				break;
			case R.id.questionfk_add_image:
				showDialogCustom();
				break;
			default:
				break;

		}
	}


	//调用系统图片
	private String[] mCustomItems = {"本地相册", "相机拍照"};
	/**
	 * Holds the target file of the latest camera launch, which onActivityResult reads back, so
	 * only the most recent capture is known.
	 */
	private String cameraPath;

	private void showDialogCustom() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择：");

		builder.setItems(mCustomItems, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// which is the index into mCustomItems: 0 opens the gallery picker and 1 opens the
				// camera.
				if (which == 0) {
					Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, IMAGE_REQUEST_CODE);
				} else if (which == 1) {
					String state = Environment.getExternalStorageState();
					if (state.equals(Environment.MEDIA_MOUNTED)) {
						// The file is named by the current time in milliseconds, so a launch at
						// 1234567890 ms targets .../hzcCamera/1234567890.jpg.
						cameraPath = SAVED_IMAGE_DIR_PATH
							+ System.currentTimeMillis() + ".jpg";
						Intent intent = new Intent();
						intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
						String storageDirectory = SAVED_IMAGE_DIR_PATH;
						File file = new File(storageDirectory);
						// The folder is created before the launch so that the file given as
						// EXTRA_OUTPUT has a folder to go into.
						if (!file.exists()) {
							file.mkdirs();
						}
						intent.putExtra(MediaStore.EXTRA_OUTPUT,
							Uri.fromFile(new File(cameraPath)));
						startActivityForResult(intent,
							TAKE_PHOTO_REQUEST);
					} else {
						Toast.makeText(QuestionFKActivity.this, "请确认已经插入SD卡",
							Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		builder.setCancelable(true);
		AlertDialog dialog = builder.create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				if (resultCode == RESULT_OK) {

					try {

						Uri originalUri = data.getData();
						// Asks the media store for the DATA column, which holds the image's file
						// path. A null Intent or cursor throws, and the catch below handles it
						// before path is set.
						String[] proj = {MediaStore.Images.Media.DATA};
						Cursor cursor = getContentResolver().query(originalUri, proj, null,
							null, null);
						cursor.moveToFirst();
						path = cursor.getString(cursor
							.getColumnIndex(proj[0]));
						cursor.close();
						Glide.with(this).load(new File(path)).into(mAdd_image);
						if (path != null) {
							uplodeEwm(path);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				break;
			case TAKE_PHOTO_REQUEST:
				// Any result other than a cancel is treated as a photo captured at cameraPath.
				if (resultCode == RESULT_CANCELED) {
					Toast.makeText(this, "取消了拍照", Toast.LENGTH_LONG).show();

				} else {
					path = cameraPath;
					Glide.with(this).load(new File(cameraPath)).into(mAdd_image);
					if (path != null) {
						uplodeEwm(path);
					}


				}
				break;
		}

	}

	//上传图片
	public void uplodeEwm(String path) {
		Map<String, RequestBody> map = new HashMap<>();
		File file = new File(path);
		if (file.exists()) {
			// The key closes the part name's quote and adds a filename attribute, so a header
			// written as name="<key>" becomes name="file"; filename="photo.jpg" for a file called
			// photo.jpg. If the file is missing, the map stays empty and the request is still
			// sent.
			map.put("file\"; filename=\"" + file.getName(),
				RequestBody.create(MediaType.parse("multipart/form-data"), file));
		}
		MineApiFactory.uplodeEwm(map).subscribe(new Consumer<CodeMessage>() {
			@Override
			public void accept(CodeMessage imgurlMessage) throws Exception {
				if (imgurlMessage.getCode() == 0) {
					// The returned data string is kept in imgurl, and only a zero code stores it.
					imgurl = imgurlMessage.getData();
					ToastUtils.showShort("上传成功");

				} else {
					ToastUtils.showShort("上传失败");
				}

			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				ToastUtils.showShort("网络异常");
			}
		});
	}

}
