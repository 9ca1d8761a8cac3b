/*
 * Builds OkHttp requests for POSTed JSON and for GET queries, queues them on HttpManage's client
 * and reports the answer to a StringHttpResponseListener. Both entry points lead to execute. On
 * success it stores the body in CacheManage, keyed by URL and params, when the listener asks for
 * caching. On a network failure it serves that stored body instead of an error. success and
 * failure post to mHandler, so callbacks run on the main thread and may touch views.
 */
package com.zalranex.dangjiang.haigong.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydadex.okhttp.configs.HttpConfigs;
import com.cydadex.okhttp.http.HttpManage;
import com.cydadex.okhttp.http.cache.CacheManage;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's JSON requests on HttpManage's shared client, whose token check signs the user out
 * on an HTTP 401 answer. The user guid, when given, goes in the x-auth-token header.
 */
public class HttpUtil {

    /**
     * Created lazily under the class lock in getInstance; the context argument is not stored.
     */
    private static HttpUtil sInstance;
    /**
     * Bound to the main Looper so listener callbacks leave OkHttp's worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public static synchronized HttpUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HttpUtil();
        }
        return sInstance;
    }

    /**
     * Posts json as it is (already a JSON text) with the JSON media type.
     */
    public void postJson(String url, String json, String userGuid, StringHttpResponseListener listener) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse(HttpConfigs.HTTP_MEDIA_TYPE_JSON), json));
        // A null or empty guid sends no token header.
        if (!TextUtils.isEmpty(userGuid)) {
            builder.header(HttpConfigs.HTTP_USER_TOKEN, userGuid);
        }
        execute(builder.build(), json, listener);
    }

    /**
     * GET with params, if any, added to the query string.
     */
    public void get(String url, Map<String, String> params, StringHttpResponseListener listener) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url, before any request is
        // queued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // addQueryParameter percent-encodes both keys and values.
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // GET passes "" as the params part of the cache key, so a cached GET is keyed by its full
        // URL including the query.
        execute(new Request.Builder().url(urlBuilder.build()).build(), "", listener);
    }

    private void execute(final Request request, final String params, final StringHttpResponseListener listener) {
        final String url = request.url().toString();
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The cache is read only when the listener asks for it; the key is the URL plus
                // the JSON body, or "" for a GET.
                String cache = listener != null && listener.isCache() ? CacheManage.getCacheManage().get(url, params) : null;
                if (!TextUtils.isEmpty(cache)) {
                    // A cached body is reported as status 200, so the listener cannot tell it from
                    // a fresh answer.
                    success(listener, 200, cache);
                } else {
                    // -1 marks that no HTTP answer came.
                    failure(listener, -1, e.getMessage() == null ? "" : e.getMessage(), e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // string() reads the whole body into memory and closes it.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    // Only 2xx bodies are cached, so an error page never replaces good cached
                    // data.
                    if (listener != null && listener.isCache()) {
                        CacheManage.getCacheManage().put(url, params, body);
                    }
                    success(listener, code, body);
                } else {
                    // The body of an error answer reaches the listener as its message text.
                    failure(listener, code, body, new IOException("HTTP " + code));
                }
            }
        });
    }

    private void success(final StringHttpResponseListener listener, final int code, final String body) {
        // With a null listener the request still runs, but its result is dropped.
        if (listener == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(code, body);
            }
        });
    }

    private void failure(final StringHttpResponseListener listener, final int code, final String msg, final Throwable e) {
        if (listener == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, msg, e);
            }
        });
    }
}
