/*
 * Wraps one private preferences file named at construction; each set or remove is written to disk
 * before the call returns.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of one SharedPreferences file; a missing key reads as "".
 */
public class SharePrefHelper {

    private SharedPreferences mSp;

    public SharePrefHelper(Context context, String name) {
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getSharePre(String key) {
        return mSp.getString(key, "");
    }

    public void setSharePre(String key, String value) {
        // commit writes synchronously, blocking the calling thread until the file is saved.
        mSp.edit().putString(key, value).commit();
    }

    public void removeKew(String key) {
        mSp.edit().remove(key).commit();
    }
}
