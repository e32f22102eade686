// Stand-in for com.setsuna.rbase.utils.base.SDCardUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import android.os.Environment;

import java.io.File;

/**
 * SD 卡（外部存储）路径。
 */
public final class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * @return 外部存储根目录，以 "/" 结尾，可直接拼接文件名
     */
    public static String getSDCardPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
