/*
 * Caches app entities as JSON strings in one private SharedPreferences file, through a singleton
 * created on first use. Each setter serializes its argument with fastjson's JSON.toJSON, stores it
 * under a fixed key (some with a caller-supplied suffix) and commits. Each getter reads the string
 * back, using an empty string when nothing is stored, and parses it into the entity type,
 * returning null if anything throws. The list and entity fields hold the last value read or
 * written, but getters always re-read the preferences rather than return them. getInstall must
 * only run after the application has set its static instance, because the constructor opens the
 * preferences through that context.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.LumEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingEntity;
import com.zalranex.dangjiang.haigong.entity.MyCourseEntity;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;

import java.util.List;

/**
 * 缓存数据工具类
 * 以 JSON 字符串形式将实体类存入 SharedPreferences
 */
public class CacheXmlUtil {
    /**
     * Name of the SharedPreferences file that holds every key below.
     */
    private static final String CACHE_XML_FILE_NAME = "xndj_cache_xml";
    // 列表：新闻
    private static final String LISTDATANEWS = "listdatanews";
    // 列表：会议
    private static final String LISTDATAMEETING = "listdatameeting";
    // 实体类
    private static final String BASEENTITY = "baseentity";
    // 列表：学习痕迹（与 BASEENTITY 共用同一个 key）
    private static final String LISTDATAMYCOURSE = "baseentity";

    // 列表：周测
    private static final String LISTDATAENTITY = "listdataentity";
    // 列表：栏目
    private static final String BASEENTITYTITLE = "baseentitytitle";
    // 列表：课程中心
    private static final String LISTDATAKCCENTER = "listdatakccenter";
    // 列表：字符串
    private static final String LISTDATASTRING = "liststring";

    /**
     * Created on the first getInstall call and then reused for the life of the process.
     */
    private static CacheXmlUtil mCacheXmlUtil;

    private SharedPreferences mSp;
    /**
     * Every setter reuses this one Editor: it puts one string and calls commit, which writes
     * synchronously before returning.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private String mStrToken = "";

    /**
     * The instance is built from ExampleApplication.getAppContext(); if that is still null, the
     * constructor's getSharedPreferences call throws NullPointerException.
     */
    public static CacheXmlUtil getInstall() {
        if (mCacheXmlUtil == null)
            mCacheXmlUtil = new CacheXmlUtil(ExampleApplication.getAppContext());
        return mCacheXmlUtil;
    }

    private List<LumEntity> mBaseEntityTitle;

    public List<LumEntity> getBaseEntityTitle() {
        try {
            // Missing data reads as the default empty string, and any parse exception becomes a
            // null return instead of propagating.
            mBaseEntityTitle = JSON.parseArray(mSp.getString(BASEENTITYTITLE, ""), LumEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mBaseEntityTitle;
    }

    public void setBaseEntityTitle(List<LumEntity> paramList) {
        mBaseEntityTitle = paramList;
        mEditor.putString(BASEENTITYTITLE, JSON.toJSON(mBaseEntityTitle).toString());
        mEditor.commit();
    }

    private BaseEntity mBaseEntity;

    public BaseEntity getBaseEntity(String key) {
        try {
            // The key is a suffix, so key "12" reads the entry "baseentity12"; each suffix is its
            // own cache slot.
            mBaseEntity = JSON.parseObject(mSp.getString(BASEENTITY + key, ""), BaseEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mBaseEntity;
    }

    public void setBaseEntity(BaseEntity paramList, String key) {
        mBaseEntity = paramList;
        mEditor.putString(BASEENTITY + key, JSON.toJSON(mBaseEntity).toString());
        mEditor.commit();
    }

    private List<NewsListEntity> mListDataNews;

    public List<NewsListEntity> getListDataNews(String key) {
        try {
            // Uses the same suffix scheme as getBaseEntity: key "1" reads "listdatanews1".
            mListDataNews = JSON.parseArray(mSp.getString(LISTDATANEWS + key, ""), NewsListEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mListDataNews;
    }

    public void setListDataNews(List<NewsListEntity> paramList, String key) {
        mListDataNews = paramList;
        mEditor.putString(LISTDATANEWS + key, JSON.toJSON(mListDataNews).toString());
        mEditor.commit();
    }

    private List<MyCourseEntity> mListDataMyCourse;

    public List<MyCourseEntity> getMyCourseList() {
        try {
            mListDataMyCourse = JSON.parseArray(mSp.getString(LISTDATAMYCOURSE, ""), MyCourseEntity.class);
            // If parsing yields null, size() throws here and the catch returns null, so a non-null
            // result is always a parsed list.
            Log.i("取学习痕迹:", mListDataMyCourse.size() + "");
        } catch (Exception e) {
            return null;
        }
        return mListDataMyCourse;
    }

    public void setMyCourseList(List<MyCourseEntity> paramMyCourseEntityList) {
        // paramMyCourseEntityList must not be null, because size() is called before anything is
        // written.
        Log.i("存学习痕迹:", paramMyCourseEntityList.size() + "");
        mListDataMyCourse = paramMyCourseEntityList;
        mEditor.putString(LISTDATAMYCOURSE, JSON.toJSON(mListDataMyCourse).toString());
        mEditor.commit();
    }

    private List<KCcenterEntity> mListDataKCcenter;

    public List<KCcenterEntity> getKCcenterList() {
        try {
            mListDataKCcenter = JSON.parseArray(mSp.getString(LISTDATAKCCENTER, ""), KCcenterEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mListDataKCcenter;
    }

    public void setKCcenterList(List<KCcenterEntity> paramKCcenterEntityList) {
        mListDataKCcenter = paramKCcenterEntityList;
        mEditor.putString(LISTDATAKCCENTER, JSON.toJSON(mListDataKCcenter).toString());
        mEditor.commit();
    }

    private List<MeetingEntity> mListDataMeeting;

    public List<MeetingEntity> getMeetingEntity() {
        try {
            mListDataMeeting = JSON.parseArray(mSp.getString(LISTDATAMEETING, ""), MeetingEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mListDataMeeting;
    }

    public void setMeetingEntity(List<MeetingEntity> paramList) {
        mListDataMeeting = paramList;
        mEditor.putString(LISTDATAMEETING, JSON.toJSON(mListDataMeeting).toString());
        mEditor.commit();
    }

    private List<WeeklyTestEntity> mListDataEntity;

    public List<WeeklyTestEntity> getEntity() {
        try {
            mListDataEntity = JSON.parseArray(mSp.getString(LISTDATAENTITY, ""), WeeklyTestEntity.class);
        } catch (Exception e) {
            return null;
        }
        return mListDataEntity;
    }

    public void setEntity(List<WeeklyTestEntity> paramList) {
        mListDataEntity = paramList;
        mEditor.putString(LISTDATAENTITY, JSON.toJSON(mListDataEntity).toString());
        mEditor.commit();
    }

    private List<String> mListDataString;

    public List<String> getListString() {
        try {
            mListDataString = JSON.parseArray(mSp.getString(LISTDATASTRING, ""), String.class);
        } catch (Exception e) {
            return null;
        }
        return mListDataString;
    }

    public void setListString(List<String> paramList) {
        // Only the preference is written; mListDataString changes on the next getListString call.
        mEditor.putString(LISTDATASTRING, JSON.toJSON(paramList).toString());
        mEditor.commit();
    }

    private CacheXmlUtil(Context paramContext) {
        mContext = paramContext;
        // MODE_PRIVATE limits the file to this app.
        mSp = mContext.getSharedPreferences(CACHE_XML_FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

}
