/*
 * Tracks the app's display language, Chinese or Tibetan, stores it as an int in SharedPreferences
 * and looks up UI strings for it. A lazily created singleton reads the stored value when it is
 * built. switchLanguage writes the new value, updates the cached type and then notifies every
 * registered listener. Text lookups use LanguageUtils maps keyed by the decimal string of an int
 * key.
 */
package com.cydadex.library.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydadex.library.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

public class LanguageManage {

    private final static String LANGUAGE_INFO = "language_info";
    private final static String LANGUAGE_SP = "language";

    private CopyOnWriteArrayList<OnLanguageChangeListener> mCopyOnWriteArrayList;
    private static LanguageManage mLanguageManage;
    /**
     * The constructor overwrites this tibetan default with the stored value, which itself defaults
     * to chinese.
     */
    private LanguageType mLanguageType = LanguageType.tibetan;
    private LanguageUtils mLanguageUtils = null;

    public enum LanguageType {
        /**
         * The declaration order must match the type numbers, because getLanguageType indexes
         * values() by the stored type.
         */
        chinese(0, "汉语"), tibetan(1, "藏语");
        int type;
        String name;

        public int getType() {
            return type;
        }

        LanguageType(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Created without synchronization, unlike BitmapCache.
     */
    public static LanguageManage getLanguageManage() {
        if (mLanguageManage == null) {
            mLanguageManage = new LanguageManage();
        }
        return mLanguageManage;
    }

    private LanguageManage() {
        mCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
        mLanguageType = getLanguageType();
        mLanguageUtils = new LanguageUtils();
    }

    public void addLanguageChangeListener(OnLanguageChangeListener language) {
        // Duplicate registrations are ignored. The copy-on-write list lets a listener remove
        // itself during notification without breaking the loop.
        if (mCopyOnWriteArrayList != null && !mCopyOnWriteArrayList.contains(language)) {
            mCopyOnWriteArrayList.add(language);
        }
    }

    public void removeLanguageChangeListener(OnLanguageChangeListener language) {
        if (null != mCopyOnWriteArrayList) {
            mCopyOnWriteArrayList.remove(language);
        }
    }

    /**
     * 语言改变刷新界面
     */
    private void updateLanguageChange() {
        // Read back from preferences, which switchLanguage has already committed, so this is the
        // new language.
        LanguageType newLanguage=getLanguageType();
        for (OnLanguageChangeListener onLanguageChangeListener : mCopyOnWriteArrayList) {
            onLanguageChangeListener.update(newLanguage);
        }
    }

    public void switchLanguage(LanguageType languageType) {
        // Types are compared by number, and choosing the current language does nothing: it neither
        // saves nor notifies.
        if (languageType.getType() != mLanguageType.getType()) {
            // The new type is saved and taken before notifying, so listeners read the new labels.
            saveLanguage(LANGUAGE_INFO, languageType.getType(), BaseApplication.getBaseApp());
            mLanguageType = languageType;
            updateLanguageChange();
        }
    }

    public LanguageType getLanguageType() {
        // A missing key yields chinese's type, 0, which selects values()[0].
        int type = BaseApplication.getBaseApp().getSharedPreferences(LANGUAGE_SP, Context.MODE_PRIVATE).getInt(LANGUAGE_INFO, LanguageType.chinese.getType());
        LanguageType[] sLanguageTypes = LanguageType.values();
        return sLanguageTypes[type];
    }

    /**
     * 保存到SharedPreferences
     */
    private void saveLanguage(String key, int values, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(LANGUAGE_SP, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values);
        // commit writes synchronously, so the value is stored before updateLanguageChange reads it
        // back.
        editor.commit();
    }

    public interface OnLanguageChangeListener {
        public void update(LanguageType newLanguage);
    }

    public String getLanguageText(int key) {
        // Any type other than the two named falls back to the Chinese map, and key 12 is looked up
        // as "12".
        if (mLanguageType.getType()==LanguageType.chinese.getType()){
            return mLanguageUtils.chineseMap().get(key+"");
        }else if (mLanguageType.getType()==LanguageType.tibetan.getType()){
            return mLanguageUtils.tibetanMap().get(key+"");
        }else {
            return mLanguageUtils.chineseMap().get(key+"");
        }
    }

}
