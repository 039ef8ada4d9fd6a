/*
 * Small file helpers: take the name part of a path, and delete a file if one exists there.
 */
package com.ai.tool.android.modules.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 路径或地址最后一个 "/" 之后的文件名，null 为 ""
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no "/", lastIndexOf gives -1 and the whole string is returned; a path ending in "/"
        // yields an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 删除文件，路径为 null 或文件不存在时什么都不做
     */
    public static void delFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // isFile skips directories and missing paths; the result of delete is ignored.
        if (file.isFile()) {
            file.delete();
        }
    }
}
