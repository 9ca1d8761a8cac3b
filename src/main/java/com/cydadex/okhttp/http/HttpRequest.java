/*
 * Entry point for GET, POST, PUT and DELETE calls. Each method fills an OkHttpRequest.Builder with
 * the URL and parameters, builds it and calls the matching verb method, which runs asynchronously
 * and reports through the RequestCallBack. getInstance lazily creates one stateless shared
 * instance.
 */
package com.cydadex.okhttp.http;

import android.support.v4.util.ArrayMap;

import com.cydadex.okhttp.enums.HttpMediaType;

import java.util.Map;

/**
 * Description 发起http请求
 */

public class HttpRequest {

    private static HttpRequest mHttpRequest = null;

    private HttpRequest(){

    }

    public static HttpRequest getInstance(){
        if(mHttpRequest == null){
            mHttpRequest = new HttpRequest();
        }
        return mHttpRequest;
    }
    
    
    /**
     * Non-empty params become the query string and are cleared from the caller's map afterwards,
     * so the map should not be reused. With null params the bare URL is sent.
     */
    public <T> void getRequest(String url, Map<String,String> params, RequestCallBack<T> callBack){
        OkHttpRequest request = new OkHttpRequest.Builder().setParams(params)
                .setUrl(url).build();
        request.get(callBack);
    }

    public void getRequest(){
    }


    /**
     * A null params is replaced by an empty map so a body is still sent. mType selects form or
     * JSON encoding, and a Map used for a form body is cleared after use.
     */
    public <T> void postRequest(String url , HttpMediaType mType, Object params, RequestCallBack<T> callBack){
        Object cParams = params == null ? new ArrayMap<String,String>() : params;
        OkHttpRequest request = new OkHttpRequest.Builder().setParams(cParams)
                .setUrl(url).setMediaType(mType).build();
        request.post(callBack);
    }

    public <T> void postRequest(String url , Object params,RequestCallBack<T> callBack){
        Object cParams = params == null ? new ArrayMap<String,String>() : params;
        OkHttpRequest request = new OkHttpRequest.Builder().setParams(cParams)
                .setUrl(url).build();
        request.post(callBack);
    }

    public <T> void putRequest(String url, Object params,RequestCallBack<T> callBack){
        Object pParams = params == null ? new ArrayMap<String,String>() : params;
        OkHttpRequest request = new OkHttpRequest.Builder().setParams(pParams).setUrl(url).build();
        request.put(callBack);
    }

    public <T> void deleteRequest(String url,Map<String,String> params, RequestCallBack<T> callBack){
        OkHttpRequest request = new OkHttpRequest.Builder().setParams(params).setUrl(url).build();
        request.delete(callBack);
    }

}
