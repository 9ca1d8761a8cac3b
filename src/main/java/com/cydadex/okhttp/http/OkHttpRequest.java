/*
 * Turns a Builder's URL, parameters and media type into an OkHttp Request and hands it to the
 * executor for that verb. Each verb method adds the headers from HttpLib's "header" group, builds
 * and starts the request, and then drops the Builder. An instance therefore sends at most one
 * request, and later verb calls do nothing. GET encodes parameters into the URL, while POST, PUT
 * and DELETE encode them as a body through createRequestBody.
 */
package com.cydadex.okhttp.http;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.cydadex.okhttp.configs.HttpConfigs;
import com.cydadex.okhttp.enums.HttpMediaType;
import com.cydadex.okhttp.utils.HttpStrings;

import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description 创建okhttp请求
 */

class OkHttpRequest {

    /**
     * Set to null after the first verb call. That null is what stops a second send.
     */
    private Builder mBuilder = null;
    
    private OkHttpRequest(Builder builder){
        mBuilder = builder;
    }

    /**
     * Only the "header" group is read here; other groups stored in HttpLib are ignored.
     */
    private void configHeaders(Request.Builder builder) {
        ArrayMap<String,ArrayMap<String,String>> headValues = HttpLib.getHttpHeaderValues();
        if(headValues != null && headValues.size() > 0){
            ArrayMap<String,String> mapHeader = headValues.get("header");
            if(mapHeader != null){
                for(String key:mapHeader.keySet()){
                    builder.addHeader(key,mapHeader.get(key));
                }
            }
        }
    }

    /**
     * Without params no body is set, and OkHttp's Request.Builder then keeps its default GET
     * method instead of POST.
     */
    public  void post(RequestCallBack callBack){
        OkPostRequest request = new OkPostRequest();
        if(mBuilder != null){
            RequestBody body = createRequestBody();

            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);
            if(body != null){
                builder.post(body);
            }
            configHeaders(builder);
            Request realRequest = builder.build();
            request.execute(callBack,realRequest);
            mBuilder = null;
        }
    }

    /**
     * Returns null when params is null. A form media type needs params to be a Map of strings:
     * each entry is copied into a FormBody and the caller's map is then cleared. JSON, or no media
     * type at all, serializes params with Gson as application/json; for example, a map a=1 becomes
     * {"a":"1"}.
     */
    private RequestBody createRequestBody() {
        RequestBody body = null;
        if(mBuilder.params != null){
            if(mBuilder.mHttpMediaType != null){
                if(!mBuilder.mHttpMediaType.getMediaType().equals(HttpConfigs.HTTP_MEDIA_TYPE_JSON)){
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    Map<String,String> tempMap = (Map<String, String>) mBuilder.params;
                    if(tempMap != null && tempMap.size()>0){
                        Set<String> keys = tempMap.keySet();
                        for(String key : keys){
                            String value = tempMap.get(key);
                            formBuilder.add(key,value);
                        }
                        tempMap.clear();
                    }
                    return formBuilder.build();
                }else{
                    //此时压入的是json数据
                    body =  RequestBody.create(MediaType.parse(HttpConfigs.HTTP_MEDIA_TYPE_JSON),new Gson().toJson(mBuilder.params));
                }
            }else{
                body =  RequestBody.create(MediaType.parse(HttpConfigs.HTTP_MEDIA_TYPE_JSON),new Gson().toJson(mBuilder.params));
            }
        }
        return body;
    }


    /**
     * Same body rules as post. With no body, the request falls back to OkHttp's default GET.
     */
    public  void put(RequestCallBack callBack){
        if(mBuilder != null){
            RequestBody body = createRequestBody();

            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);

            if(body != null){
                builder.put(body);
            }

            configHeaders(builder);

            Request request = builder.build();
            OkPutRequest putRequest = new OkPutRequest();
            putRequest.execute(callBack,request);
            mBuilder = null;
        }
        
    }


    public  void delete(RequestCallBack callBack){
        if(mBuilder != null){
            RequestBody body = createRequestBody();
            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);

            configHeaders(builder);

            // DELETE is the only verb still sent without a body, through the no-argument delete().
            if(body != null){
                builder.delete(body);
            }else{
                builder.delete();
            }

            Request request = builder.build();

            OkDeleteRequest deleteRequest = new OkDeleteRequest();
            deleteRequest.execute(callBack,request);
            mBuilder = null;
        }
    }


    public  void get(RequestCallBack callBack){
        if(mBuilder != null){
            OkGetRequest request = new OkGetRequest();

            String urlValue = mBuilder.url;

            // Query parameters are appended by HttpStrings.joinHttpUrl and the map is then
            // cleared. The media type is ignored for GET.
            if(mBuilder.params != null){
                Map<String,String> tempMap = (Map<String, String>) mBuilder.params;
                if(tempMap != null && tempMap.size()>0){
                    String param = HttpStrings.joinHttpUrl(tempMap,urlValue);
                    urlValue = param;
                    tempMap.clear();
                }
            }
            Request.Builder builder = new Request.Builder();
            builder.url(urlValue);

            configHeaders(builder);

            builder.get();

            Request mRequest = builder.build();

            request.execute(callBack,mRequest);
            mBuilder = null;
        }


    }


    /**
     * Collects the request inputs. build only wraps this Builder, so setter calls made on it after
     * build still change the request until it is sent.
     */
    public static final class Builder{
        //参数是object类型：form方式时为Map，json方式时可以是任意对象
        private Object params;
        private String url;
        private HttpMediaType mHttpMediaType = null;

        public Builder() {}

        public Builder setParams(Object params){
            this.params = params;
            return this;
        }

        public Builder setUrl(String url){
            this.url = url;
            return this;
        }

        public Builder setMediaType(HttpMediaType type){
            mHttpMediaType = type;
            return this;
        }

        public OkHttpRequest build(){
            return new OkHttpRequest(this);
        }
    }



}
