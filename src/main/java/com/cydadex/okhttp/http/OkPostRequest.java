/*
 * Runs a prepared POST asynchronously. When the callback asks for caching, 200 bodies are cached
 * under the URL together with the request body text, and a cached entry is replayed if the network
 * call fails.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.cookies.CookiesManager;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Description 创建post请求
 */

class OkPostRequest extends ProceedRequest {

    public  <T> void execute(final RequestCallBack callBack, final Request request){
        if(callBack != null){
            callBack.showDialog();
        }
        // Each call derives a client from the shared one with a new CookiesManager as its cookie
        // jar. OkHttp's newBuilder shares the connection pool and dispatcher of the shared client.
        HttpManage.get().getOkhttp().newBuilder().cookieJar(new CookiesManager()).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(callBack != null){
                    if(callBack.isCache()){
                        try{
                            // The request body is written into an okio Buffer and read back as
                            // UTF-8, so the same parameters give the same cache key. Any exception
                            // in this lookup falls through to the -1 error.
                            Buffer buffer = new Buffer();
                            request.body().writeTo(buffer);
                            String params = buffer.readUtf8();
                            String cacheResult = getCache().get(request.url().toString(),params);
                            if(!TextUtils.isEmpty(cacheResult) & cacheResult.length() > 5){
                                parseJsonOrCallBack(cacheResult,callBack,request);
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
                if(response.isSuccessful() && response.code() == 200){
                    String message = response.body().string();
                    //传递信息
                    parseJsonOrCallBack(message,callBack,call.request());

                    // Stored only after the callback has handled the body, under the same URL and
                    // body-text key that onFailure reads.
                    if(callBack != null && callBack.isCache()){
                        Buffer buffer = new Buffer();
                        request.body().writeTo(buffer);
                        String params = buffer.readUtf8();
                        getCache().put(request.url().toString(),params,message);
                    }

                }else{
                    sendErrorMessage(call.request(),new HttpException("",response.code()),callBack);
                }
            }
        });
    }

}
