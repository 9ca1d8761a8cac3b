/*
 * Builds the shared OkHttpClient lazily on the first get call, with the same timeout in seconds
 * for connecting, reading and writing. An application interceptor checks each response status and
 * notifies the listener when it equals the token-expired code. The listener field is read for each
 * response, so a listener set after the client exists still applies.
 */
package com.cydadex.okhttp.http;

import com.cydadex.okhttp.configs.HttpConfigs;
import com.cydadex.okhttp.interfaces.OnTokenFuilerListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient all requests share; a response with the token-expired status tells
 * the listener (on OkHttp's thread).
 */
public class HttpManage {

    private static HttpManage mHttpManage;
    private final OkHttpClient mOkHttpClient;
    private OnTokenFuilerListener mOnTokenFuilerListener;

    private HttpManage() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(HttpConfigs.HTTP_CONNECTION_TIME, TimeUnit.SECONDS)
                .readTimeout(HttpConfigs.HTTP_CONNECTION_TIME, TimeUnit.SECONDS)
                .writeTimeout(HttpConfigs.HTTP_CONNECTION_TIME, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        // The response is passed on unchanged after the listener runs, so the
                        // caller's own handling still sees that status.
                        if (response.code() == HttpConfigs.HTTP_TOKEN_OVERUDE_CODE && mOnTokenFuilerListener != null) {
                            mOnTokenFuilerListener.onTokenFuiler();
                        }
                        return response;
                    }
                })
                .build();
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients.
     */
    public static synchronized HttpManage get() {
        if (mHttpManage == null) {
            mHttpManage = new HttpManage();
        }
        return mHttpManage;
    }

    public OkHttpClient getOkhttp() {
        return mOkHttpClient;
    }

    public void setOnTokenFuilerListener(OnTokenFuilerListener listener) {
        mOnTokenFuilerListener = listener;
    }
}
