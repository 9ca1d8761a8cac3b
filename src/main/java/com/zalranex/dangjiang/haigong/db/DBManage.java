/*
 * Reads, writes and clears per-media play positions in the SQLite table built by DBHelper. One
 * instance is shared across the process through getInstance. It holds the helper and a
 * SharePreferenceUtil, and that utility's user ID is stamped on every row written. Rows are unique
 * by mediaId and are looked up by mediaId together with mediaType.
 */
package com.zalranex.dangjiang.haigong.db;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalranex.dangjiang.haigong.entity.MediaInfoCache;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

public class DBManage {
    /**
     * 表名
     */
    static String MEDIA_POSTION_CACHE = "MediaPlayPosition";

    private static DBManage dbManage;

    private DBHelper dbHelper = null;
    private SharePreferenceUtil util;

    private DBManage(Application context) {
        this.util = new SharePreferenceUtil(context);
        dbHelper = DBHelper.getInstance(context);
    }

    public static DBManage getInstance(Application context) {
        if (dbManage == null) {
            synchronized (DBManage.class) {
                if (dbManage == null) {
                    dbManage = new DBManage(context);
                }
            }
        }
        return dbManage;
    }

    /**
     * Returns null when no row matches and also when the query throws, because the exception is
     * swallowed. Only createTime, mediaId and playPosition are copied into the result; userId and
     * mediaType are not. The lookup does not filter by user.
     */
    public MediaInfoCache getMediaInfoCache(int mediaType, String mediaId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        MediaInfoCache bean = null;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("select * from " + MEDIA_POSTION_CACHE + " where " +
                    DBConstants.MEDIA_ID + "=? and " +
                    DBConstants.MEDIA_TYPE + "=?");
            cursor = db.rawQuery(sb.toString(), new String[]{mediaId, String.valueOf(mediaType)});
            // Because mediaId is unique there is at most one row. The getCount check keeps the
            // column reads from running on an empty cursor.
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                bean = new MediaInfoCache();
                bean.setCreateTime(cursor.getString(cursor.getColumnIndex(DBConstants.CREATE_TIME)));
                bean.setMediaId(cursor.getString(cursor.getColumnIndex(DBConstants.MEDIA_ID)));
                bean.setPlayPosition(cursor.getInt(cursor.getColumnIndex(DBConstants.PLAY_POSITION)));
            }
        } catch (Exception e) {
            System.out.print("");
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return bean;
    }


    /**
     * replace inserts a new row, or, when the mediaId already exists, deletes that row and inserts
     * a fresh one, so id and createTime are reset on each save. Example: saving ("m1", 3000) and
     * then ("m1", 5000) leaves a single row with playPosition 5000.
     */
    public void insertMediaInfoCache(int mediaType, String mediaId, int playPosition) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBConstants.MEDIA_ID, mediaId);
        values.put(DBConstants.MEDIA_TYPE, mediaType);
        values.put(DBConstants.PLAY_POSITION, playPosition);
        values.put(DBConstants.USER_ID, util.getUSERID());
        db.replace(MEDIA_POSTION_CACHE, null, values);
    }

    /**
     * Deletes every row of the table, whatever its user or media type.
     */
    public void delMediaInfoCache() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(MEDIA_POSTION_CACHE, null, null);
    }
}
