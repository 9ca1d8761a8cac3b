/*
 * Opens the SQLite database "dangjian.db" at version 1 and creates the play-position cache table
 * that DBManage reads and writes. getInstance hands out one helper per process using
 * double-checked locking. Only the first caller's context is kept, so later contexts passed in are
 * ignored.
 */
package com.zalranex.dangjiang.haigong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBHelper extends SQLiteOpenHelper {

    /**
     * Filled on the first getInstance call and never cleared, so every caller in the process
     * shares one helper and one database connection pool.
     */
    private static DBHelper dbHelper = null;

    private static final String DB_NAME = "dangjian.db";

    private static final int VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            synchronized (DBHelper.class) {
                if (dbHelper == null) {
                    dbHelper = new DBHelper(context);
                }
            }
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuffer sb = new StringBuffer();
        // mediaId is UNIQUE, so DBManage's replace on an existing mediaId deletes the old row and
        // inserts a new one. createTime is filled with the local time whenever a row is inserted.
        sb.append("create table " + DBManage.MEDIA_POSTION_CACHE + " (")
                .append("id integer primary key autoincrement,").append("userId text,")
                .append("mediaType INTEGER,").append("createTime datetime default (datetime('now', 'localtime')),")
                .append("mediaId text UNIQUE,").append("playPosition INTEGER )");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
