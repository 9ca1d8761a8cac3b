/*
 * Runs a prepared GET request asynchronously. When the callback asks for caching, each 200 body is
 * stored under the request URL and replayed when the network call fails.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description 创建get请求
 */

class OkGetRequest extends ProceedRequest {

    public  <T> void execute(final RequestCallBack callBack,final Request request){
        if(callBack != null){
            callBack.showDialog();
        }

        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, a cached body longer than five characters is parsed as if it had
                // just arrived, and the error is skipped. Otherwise, or if the lookup throws, the
                // callback gets the -1 error.
                if(callBack != null ){
                    if(callBack.isCache()){
                        try {
                            String cacheValue = getCache().get(request.url().toString(),null);
                            if(!TextUtils.isEmpty(cacheValue) & cacheValue.length() > 5){
                                parseJsonOrCallBack(cacheValue,callBack,request);
                                return;
                            }
                        }catch (Exception ex){
                            System.out.print("");
                        }
                    }
                }
                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.http_net_error), -1),callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                // Only status 200 counts as success. The body is read once into message, which is
                // both handed to the callback and cached.
                if(response.isSuccessful() && response.code() == 200){
                    String message = response.body().string();
                    //传递信息
                    parseJsonOrCallBack(message,callBack,call.request());

                    if(callBack != null && callBack.isCache()){
                        // The key is the full URL including its query string, with a null second
                        // key, matching the lookup in onFailure.
                        getCache().put(request.url().toString(),null,message);
                    }

                }else{
                    sendErrorMessage(call.request(),new HttpException("",response.code()),callBack);
                }
            }
        });
    }

}
