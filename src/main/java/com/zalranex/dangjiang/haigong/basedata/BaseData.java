/*
 * Loads lookup tables keyed by code type, each a list of BaseDataEntity, and keeps them in memory.
 * getBaseData first tries the cached map. When that yields nothing, it falls back to
 * requestBaseData, which posts the wanted keys and parses the JSON reply. Whatever map arrives
 * becomes the new cache and is handed to the optional callback, so once the cache is non-empty
 * later calls are served without a request.
 */
package com.zalranex.dangjiang.haigong.basedata;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

class BaseData {
    /**
     * Cache written only by getBaseData's success consumer; stays null until the first result
     * arrives.
     */
    private Map<String, List<BaseDataEntity>> baseDataMap = null;

    /**
     * Warms the cache with no one to notify; the callback is null, so results and errors are
     * dropped.
     */
    public void init() {
        getBaseData(null);
    }

    public void getBaseData(final AppResultCallback<Map<String, List<BaseDataEntity>>> mAppResultCallback) {
        Observable.create(new ObservableOnSubscribe<Map<String, List<BaseDataEntity>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, List<BaseDataEntity>>> emitter) throws Exception {
                // An empty cache signals an error so that onErrorResumeNext below switches to the
                // network request; a non-empty one is emitted directly.
                if (baseDataMap.size() > 0)
                    emitter.onNext(baseDataMap);
                else
                    emitter.onError(new Throwable(""));
                emitter.onComplete();
            }
        }).onErrorResumeNext(requestBaseData()).subscribe(new Consumer<Map<String, List<BaseDataEntity>>>() {
            @Override
            public void accept(@NonNull Map<String, List<BaseDataEntity>> map) throws Exception {
                // An empty map is stored too, so the next call sees size 0 and asks the server
                // again.
                baseDataMap = map;
                if (mAppResultCallback != null) {
                    mAppResultCallback.onSuccess(map);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mAppResultCallback != null) {
                    mAppResultCallback.onError((Exception) throwable);
                }
            }
        });
    }

    private Observable<Map<String, List<BaseDataEntity>>> requestBaseData() {
        return Observable.create(new ObservableOnSubscribe<Map<String, List<BaseDataEntity>>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Map<String, List<BaseDataEntity>>> emitter) throws Exception {
                // Only these two code types are requested; the reply is read as a JSON array of
                // objects, each with a Key string and an Items array.
                List<String> keys = new ArrayList<String>();
                keys.add("sex");
                keys.add("MemberIdentityType");
                HttpRequest.getInstance().postRequest(Constants.GET_BASE_CODE_DATA, keys, new RequestCallBack<String>(true) {
                    @Override
                    public void onResponse(String s) {
                        Map<String, List<BaseDataEntity>> map = new ArrayMap<>();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataObject = jsonArray.getJSONObject(i);
                                String codeType = dataObject.getString("Key");
                                String dataString = dataObject.getString("Items");
                                // Items is taken as a string and parsed a second time, by Gson,
                                // into the entity list stored under its Key.
                                List<BaseDataEntity> items = new Gson().fromJson(dataString, new TypeToken<List<BaseDataEntity>>() {
                                }.getType());
                                map.put(codeType, items);
                            }
                        } catch (Exception e) {
                            System.out.print("");
                        }
                        emitter.onNext(map);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Request request, HttpException e) {
                        super.onError(request, e);
                        // HTTP failures end up in getBaseData's error consumer.
                        emitter.onError(e);
                    }
                });
            }
        });
    }
}
