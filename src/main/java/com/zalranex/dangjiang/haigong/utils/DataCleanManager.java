/*
 * Adds up file sizes under the internal and external cache directories recursively and formats the
 * total for display, or deletes everything inside both. Either directory may be null, for example
 * when there is no external storage, and then counts as empty.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteContents(f);
            // Children are deleted before the entry itself because File.delete fails on a
            // non-empty directory; the two cache directories themselves are kept.
            f.delete();
        }
    }

    /**
     * e.g. 0 gives "0K", 1536 gives "1.50KB", 3 MB gives "3.00MB".
     */
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        // Anything under 1024 bytes shows as "0K". The loop stops at TB, so larger sizes show as
        // thousands of TB.
        if (value < 1) return "0K";
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // 2,621,440 bytes is 2560 KB, which is divided once to 2.5 and shown as "2.50MB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
