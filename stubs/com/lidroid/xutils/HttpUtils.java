// Stand-in for xUtils 2's HttpUtils (not served): send and download hand on to OkHttp; callbacks come on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * This returns nothing, so a request cannot be cancelled, while the library returns an
     * HttpHandler for that.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        RequestBody body;
        Map<String, File> files = params == null ? null : params.getFiles();
        if (files == null || files.isEmpty()) {
            // With no files the request carries an empty body, because this stub's RequestParams
            // holds only files and none of the library's string or query parameters.
            body = RequestBody.create(null, new byte[0]);
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> file : files.entrySet()) {
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            body = multipart.build();
        }
        start(new Request.Builder().url(url).method(method.name(), body).build(), callBack, new Reader<T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T read(Response response) throws IOException, HttpException {
                check(response);
                return (T) response.body().string();
            }
        });
    }

    /**
     * This also returns nothing, while the library hands back an HttpHandler that can stop a
     * download.
     */
    public void download(String url, final String target, boolean autoResume, final boolean autoRename, final RequestCallBack<File> callBack) {
        final File file = new File(target);
        Request.Builder request = new Request.Builder().url(url);
        final long existing = autoResume && file.exists() ? file.length() : 0;
        if (existing > 0) {
            request.header("Range", "bytes=" + existing + "-");
        }
        start(request.build(), callBack, new Reader<File>() {
            @Override
            public File read(Response response) throws IOException, HttpException {
                if (response.code() == 416 && existing > 0) {
                    return file;
                }
                check(response);
                ResponseBody body = response.body();
                boolean append = existing > 0 && response.code() == 206;
                long current = append ? existing : 0;
                long total = body.contentLength() < 0 ? -1 : current + body.contentLength();
                long last = 0;
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (SystemClock.uptimeMillis() - last >= 300) {
                            last = SystemClock.uptimeMillis();
                            loading(callBack, total, current);
                        }
                    }
                } finally {
                    out.close();
                }
                loading(callBack, total, current);
                String disposition = response.header("Content-Disposition");
                int name = disposition == null ? -1 : disposition.indexOf("filename=");
                if (autoRename && name >= 0) {
                    File renamed = new File(file.getParentFile(), disposition.substring(name + 9).replace("\"", "").trim());
                    if (file.renameTo(renamed)) {
                        return renamed;
                    }
                }
                return file;
            }
        });
    }

    private interface Reader<T> {
        T read(Response response) throws IOException, HttpException;
    }

    private static void check(Response response) throws HttpException {
        if (!response.isSuccessful()) {
            // An error status reaches onFailure only as text in the message, with no numeric code
            // the caller can read.
            throw new HttpException(response.code() + " " + response.message());
        }
    }

    private static void loading(final RequestCallBack<?> callBack, final long total, final long current) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private static <T> void start(Request request, final RequestCallBack<T> callBack, final Reader<T> reader) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final T result = reader.read(response);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<T>(result));
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, new HttpException(e), e.getMessage());
                } catch (HttpException e) {
                    fail(callBack, e, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }
}
