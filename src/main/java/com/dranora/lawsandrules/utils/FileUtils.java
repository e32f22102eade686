/*
 * Opens a local file in another app by granting read access through a FileProvider URI, with the
 * MIME type looked up from the file's extension.
 */
package com.dranora.lawsandrules.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 文件工具。
 */
public class FileUtils {

    /**
     * 用其他应用打开文件（ACTION_VIEW），通过 FileProvider（authority 为 包名 + ".fileprovider"）授权读取，
     * 类型按扩展名判断。
     *
     * @param packageName 应用包名
     */
    public static void openFile(Context context, File file, String packageName) {
        Uri uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 按扩展名取 MIME 类型。
     */
    private static String getMimeType(File file) {
        String name = file.getName();
        // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole name
        // is looked up, and an unknown extension yields a null type.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }
}
