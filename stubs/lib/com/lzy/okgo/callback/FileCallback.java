// Stand-in for com.lzy.okgo.callback.FileCallback of OkGo 3 (not served by any registry).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 把应答内容下载到 destFileDir/destFileName（目录不存在时创建，已有同名文件时覆盖），成功时
 * onSuccess 收到这个文件。下载先写到同目录的临时文件，写完才改名，失败时不留半截文件。
 */
public abstract class FileCallback implements Callback<File> {

    private static final String TAG = "FileCallback";

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallback(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(mDestFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create directory " + dir);
        }
        File file = new File(dir, mDestFileName);
        File part = new File(dir, mDestFileName + ".part");
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response for " + file.getName());
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (file.exists() && !file.delete()) {
            part.delete();
            throw new IOException("cannot replace " + file);
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    /** 下载失败；默认写日志 */
    @Override
    public void onError(Response<File> response) {
        Log.e(TAG, "download failed: " + mDestFileDir + "/" + mDestFileName, response.getException());
    }
}
