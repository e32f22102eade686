/*
 * Shows a contact screen with four tappable views: a close icon that finishes the activity, email
 * and web rows that copy fixed plain text to the system clipboard and show a toast, and a phone
 * row that places a call. The call path goes through getData, which checks the CALL_PHONE runtime
 * permission first. If the permission is missing, it either opens this app's system settings page
 * or asks for the permission. The answer to that request arrives in onRequestPermissionsResult,
 * which places the same call when the permission is granted.
 */
package com.dranora.lawsandrules.module.mine.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranora.lawsandrules.R;
import com.setsuna.rbase.utils.base.ToastUtils;

public class AboutUsActivity extends Activity implements View.OnClickListener {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult compares against it to
     * pick out the answer to this request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONES = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    public void init() {
        ImageView imgView = findViewById(R.id.aboutus_finish);
        LinearLayout aboutusEmail = findViewById(R.id.aboutus_email);
        LinearLayout aboutusWeb = findViewById(R.id.aboutus_web);
        LinearLayout aboutusNumber = findViewById(R.id.aboutus_number);

        imgView.setOnClickListener(this);
        aboutusEmail.setOnClickListener(this);
        aboutusWeb.setOnClickListener(this);
        aboutusNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClipData clipData;
        // Clicks from views other than these four ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.aboutus_finish:
                finish();
                break;
            case R.id.aboutus_number:
                getData();
                break;
            case R.id.aboutus_email:
                ClipboardManager cmb_email = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The "Label" string is only the clip's description; the second argument is the
                // text that gets pasted.
                clipData = ClipData.newPlainText("Label", "contact@mail.example");
                cmb_email.setPrimaryClip(clipData);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.aboutus_web:
                ClipboardManager cmb_web = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("Label", "http://www.site.example");
                cmb_web.setPrimaryClip(clipData);
                ToastUtils.showShort("复制成功");
                break;
        }
    }

    public void getData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // This returns true when the user has denied the permission before. In that case the
            // user is sent to this app's details page in system settings to enable it by hand,
            // instead of being asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                ToastUtils.showShort("请授权！");
                Intent i = new Intent();
                i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);//设置动作为激活程序设置活动
                // A "package" URI whose scheme-specific part is this app's package name makes the
                // settings screen open for this app.
                i.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(i);
            } else {
                // The dialog's outcome comes back later in onRequestPermissionsResult, not here.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONES);
            }
        } else {
            CallPhone("010-00000000");
        }
    }

    /**
     * ACTION_CALL starts the call directly without showing the dialer first, which is why every
     * caller checks or requests CALL_PHONE beforehand.
     */
    private void CallPhone(String call_phone) {
        Intent myCallPhone = new Intent();
        myCallPhone.setAction(Intent.ACTION_CALL);
        myCallPhone.setData(Uri.parse("tel:" + call_phone));
        startActivity(myCallPhone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Android may deliver an empty grantResults array when the request is interrupted, so the
        // length check guards the index 0 read.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONES) {
            // Received permission result for call phone permission.
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("授权已申请");
                CallPhone("010-00000000");
            } else {
                ToastUtils.showShort("权限已拒绝");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
