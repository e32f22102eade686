// Stand-in for com.lzy.okgo.callback.FileCallback of OkGo 3 (not served by any registry).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把应答内容下载到 destFileDir/destFileName（目录不存在时创建，已有同名文件时覆盖），成功时
 * onSuccess 收到这个文件。
 */
public abstract class FileCallback implements Callback<File> {

    private static final String TAG = "FileCallback";

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallback(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    /**
     * Writes the body without any download progress callbacks, unlike OkGo's FileCallback, which
     * reports progress through downloadProgress while it writes.
     */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(mDestFileDir);
        dir.mkdirs();
        File file = new File(dir, mDestFileName);
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }

    /** 下载失败；默认写日志 */
    @Override
    public void onError(Response<File> response) {
        Log.e(TAG, "download failed: " + mDestFileDir + "/" + mDestFileName, response.getException());
    }
}
