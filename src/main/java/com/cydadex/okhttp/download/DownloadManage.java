/*
 * Downloads a URL into a file path using one OkHttpClient and reports through OnDownloadListener.
 * download enqueues an asynchronous call. The network callback runs off the main thread and
 * streams the body into the file in 9 KB chunks. Every listener call is posted through a Handler
 * on the main looper, so the listener always runs on the UI thread. getInstance lazily creates one
 * shared instance, although the constructor is also public.
 */
package com.cydadex.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description 下载文件的时候
 */

public class DownloadManage {

    private static DownloadManage mDownloadManage = null;

    private Handler handler;
    private final OkHttpClient okHttpClient;
    public DownloadManage(){
        handler = new Handler(Looper.getMainLooper());
        okHttpClient = new OkHttpClient();
    }

    public static DownloadManage getInstance(){
        if(mDownloadManage == null){
            mDownloadManage = new DownloadManage();
        }
        return mDownloadManage;
    }

    /**
     * Returns at once. Once the call is enqueued, a non-null listener gets exactly one of
     * onDownloadSuccess or onDownloadFailed, possibly preceded by onDownloading updates. The file
     * at mSavePath is overwritten, not appended to.
     */
    public void download(final String url , final String mSavePath, final OnDownloadListener listener){
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listener != null){
                            listener.onDownloadFailed();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null ;
                byte[] buf = new byte[9*1024];
                int len = 0;
                FileOutputStream fos = null;
                // Any status other than 200, including other 2xx codes, counts as a failure, and
                // no file is opened.
                if(!response.isSuccessful() || response.code() != 200){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener != null){
                                listener.onDownloadFailed();
                            }
                        }
                    });
                    return ;
                }

                try {
                    is = response.body().byteStream();
                    // Returns -1 when the length is unknown. Progress is then not reported.
                    long total = response.body().contentLength();
                    File file = new File(mSavePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1){
                        fos.write(buf,0,len);
                        sum+=len;
                        // Percent of bytes read so far. For example, 4608 of 9216 bytes gives
                        // (int)(0.5 * 100) = 50.
                        int progress = (int)(sum *1.0f/total*100);
                        // An update is posted only when the length is known, one per chunk read,
                        // so the listener may see the same percentage several times.
                        if (total > 0) handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null){
                                    listener.onDownloading(progress);
                                }
                            }
                        });

                    }
                    fos.flush();
                    if(listener != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null){
                                    listener.onDownloadSuccess(file.getPath());
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    // Errors while reading or writing, such as an unwritable path, are reported as
                    // a failure. Bytes already written stay in the file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener != null){
                                listener.onDownloadFailed();
                            }
                        }
                    });
                    //在下载过程中出问题了
                }finally {
                    // Both streams are closed on every path out of the try, and errors from
                    // closing are ignored.
                    if(is != null){
                        try {
                            is.close();
                        } catch (IOException e) {

                        }
                    }
                    if(fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }
        });
    }


    /**
     * Receives the download's events, all of which are delivered on the main thread.
     */
    public interface OnDownloadListener{

        /**
         * 下载成功
         */
        void onDownloadSuccess(String filePath);
        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);
        /**
         * 下载失败
         */
        void onDownloadFailed();
    }



}
