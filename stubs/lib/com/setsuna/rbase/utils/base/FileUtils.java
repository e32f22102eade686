// Stand-in for com.setsuna.rbase.utils.base.FileUtils of the rbase library (not served by any registry).
package com.setsuna.rbase.utils.base;

import java.io.File;

/**
 * 文件操作。
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return path 是存在的目录时为 true
     */
    public static boolean isDir(String path) {
        return path != null && new File(path).isDirectory();
    }

    /**
     * 删除目录及其中所有内容。
     *
     * @return 删除成功，或目录本来就不存在时为 true；path 不是目录或有文件删不掉时为 false
     */
    public static boolean deleteDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        return dir.isDirectory() && delete(dir);
    }

    private static boolean delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
