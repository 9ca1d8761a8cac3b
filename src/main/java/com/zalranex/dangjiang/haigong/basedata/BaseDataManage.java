/*
 * Gives app code one shared entry point for base code lists. init creates the single BaseData and
 * starts it loading. getBaseData asks BaseData for the whole map and passes back only the list for
 * one type. init must run before getBaseData, because mBaseData is only set there.
 */
package com.zalranex.dangjiang.haigong.basedata;

import com.cydadex.library.interfaces.AppResultCallback;

import java.util.List;
import java.util.Map;

public class BaseDataManage {
    private static BaseDataManage mBaseDataManage;
    private static BaseData mBaseData;

    public static BaseDataManage getBaseDataManage() {
        if (mBaseDataManage == null)
            mBaseDataManage = new BaseDataManage();
        return mBaseDataManage;
    }


    public static void init() {
        mBaseData = new BaseData();
        mBaseData.init();
    }

    public enum BaseDataType {
        sex(0),
        MemberIdentityType(1);
        int type;

        BaseDataType(int type) {
            this.type = type;
        }
    }

    public void getBaseData(final BaseDataType mBaseDataType, final AppResultCallback<List<BaseDataEntity>> mAppResultCallback) {
        mBaseData.getBaseData(new AppResultCallback<Map<String, List<BaseDataEntity>>>() {
            @Override
            public void onSuccess(Map<String, List<BaseDataEntity>> map) {
                if (map != null && map.size() > 0) {
                    // The lookup uses the enum constant name, so sex reads the sex key. A missing
                    // key passes null to the callback, and an empty map calls nothing at all.
                    mAppResultCallback.onSuccess(map.get(mBaseDataType.name()));
                }
            }

            @Override
            public void onError(Exception e) {
                mAppResultCallback.onError(e);
            }
        });
    }
}
