/*
 * Measures and empties the directory from Context.getCacheDir, and also the external cache
 * directory, but only while external storage reports MEDIA_MOUNTED. getTotalCacheSize sums file
 * lengths recursively through getFolderSize and turns the byte total into text with getFormatSize.
 * clearAllCache walks the same directories with deleteDir, which removes their contents but keeps
 * both top directories.
 */
package com.soldaren.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CacheDataManager {
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts null as 0 bytes.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Depth first: each subdirectory is emptied before its own delete, since File.delete does
     * nothing to a directory that still has entries.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    /**
     * Returns 0 for a null or missing path, the length of a file, and for a directory the sum over
     * its children.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Size as text such as "1.2MB"; less than a kilobyte counts as "0K".
     */
    private static String getFormatSize(double size) {
        // Example: 1,572,864 bytes is 1536 KB and 1.5 MB, which is under one GB, so the result is
        // "1.5MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // setScale(1, ROUND_HALF_UP) keeps one decimal; 1,075 bytes is about 1.0498 KB and
            // prints "1.0KB".
            return new BigDecimal(kiloByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
