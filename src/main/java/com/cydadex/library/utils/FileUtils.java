/*
 * Static file helpers: app-private folders that fall back from external to internal storage and
 * are made on demand, readable byte counts, and lookups in both directions between picked image
 * uris and file paths through content queries that close their cursors.
 */
package com.cydadex.library.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.cydadex.library.application.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * A folder of that name in the app's cache (external when there is one), made if missing.
     */
    public static File getCacheFilesDir(Context context, String name) {
        // getExternalCacheDir gives null when shared storage is unavailable; the internal cache is
        // used then.
        File root = context.getExternalCacheDir();
        return makeDir(new File(root != null ? root : context.getCacheDir(), name));
    }

    /**
     * A folder of that name under the app's own files (external when there is one), e.g. "files"
     * for downloads; made if missing.
     */
    public static File getSystemDir(String name) {
        // Takes its Context from BaseApplication.getBaseApp(), so it needs no Context argument.
        Context context = BaseApplication.getBaseApp();
        File root = context.getExternalFilesDir(null);
        return makeDir(new File(root != null ? root : context.getFilesDir(), name));
    }

    /**
     * mkdirs also makes missing parent folders; the same File is returned either way.
     */
    private static File makeDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A byte count for people, e.g. 512 gives "512B", 1536 gives "1.50KB".
     */
    public static String getFormetFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // Each branch divides by its unit as a double and keeps two decimals; e.g. 1048576 is
            // not below 1024 * 1024, so it reaches this branch and gives "1.00MB".
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The file path behind a picked picture's uri (file, media store or documents uri), or null.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The document id is split on colons; its second part serves as the path under
            // external storage or as the image _ID to look up.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        }
        // Every other uri, including documents of other authorities, is queried for its DATA
        // column directly.
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        // Only DATA is requested, so column 0 is the path; a null cursor or no rows gives null,
        // and finally closes the cursor even if reading throws.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The media store uri of an image file; one not in the store is shared through the app's
     * FileProvider (package + ".fileprovider"), as apps may no longer add files to the store by path.
     */
    public static Uri getImageContentUri(File imageFile, Context context) {
        String path = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Column 0 is the matching _ID, appended to the images table uri to form the
                    // item's uri.
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        // Reached when the query gives no cursor or no row; FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
    }
}
