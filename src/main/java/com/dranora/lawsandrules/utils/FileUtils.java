package com.dranora.lawsandrules.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.setsuna.rbase.utils.base.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具。
 */
public class FileUtils {

    /**
     * 用其他应用打开文件（ACTION_VIEW），通过 FileProvider（authority 为 包名 + ".fileprovider"）授权读取，
     * 类型按扩展名判断。
     *
     * @param packageName 应用包名，为空时取 context 的包名
     */
    public static void openFile(Context context, File file, String packageName) {
        if (context == null) {
            return;
        }
        if (file == null || !file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort("无法打开该文件");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    /**
     * 按扩展名取 MIME 类型，未知时为通配类型。
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "*/*";
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = commonMimeType(ext);
        }
        return type;
    }

    /**
     * 系统表里没有时的常见类型。
     */
    private static String commonMimeType(String ext) {
        switch (ext) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt":
                return "text/plain";
            case "htm":
            case "html":
                return "text/html";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "*/*";
        }
    }
}
