/*
 * Exercises the HTTP wrapper and the download manager against a local test server. Each helper
 * starts an asynchronous call and keeps the first callback result in a one-slot array. It then
 * polls with await until that slot is filled and returns the value. The first test checks error
 * reporting as code and message, and that a cached call still yields the parsed list after its
 * server stops while an uncached one reports the network error. The other tests check callback
 * order and thread, and download failure, progress and the bytes written.
 */
package com.cydadex.okhttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.cydadex.okhttp.download.DownloadManage;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.HttpString;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import portal.Portal;

public class OkHttpLibTest extends AppTest {

    /**
     * Returns either every title followed by a semicolon, or code:message on error; the cache flag
     * goes to the callback constructor, so the same URL can be compared with and without it.
     */
    private static Object post(String url, boolean cache) {
        // A one-element array lets the anonymous callback store a result that the enclosing method
        // can read after the wait.
        Object[] out = new Object[1];
        RequestParams params = RequestParams.getNewRequestParams();
        params.setParams(Collections.singletonMap("nodeIDs", "47"));
        HttpRequest.getInstance().postRequest(url, params, new RequestCallBack<List<NewsListEntity>>(cache) {
            @Override
            public void onResponse(List<NewsListEntity> list) {
                StringBuilder b = new StringBuilder();
                for (NewsListEntity n : list) b.append(n.getTitle()).append(';');
                out[0] = b.toString();
            }

            @Override
            public void onError(Request request, HttpException e) {
                out[0] = e.getCode() + ":" + e.getMessage();
            }
        });
        // postRequest returns before the response arrives, so this polls until either callback has
        // stored a result.
        await(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void parsesDataReportsStatusAndFallsBackToCacheWhenServerIsGone() throws Exception {
        // An unknown path yields code 404 with an empty message, so the expected string is just
        // "404:".
        assertEquals("404:", post(Constants.HTTP + "NoSuch/Api", false));
        Portal gone = Portal.start(0);
        // Points the news URL at a second server that can be stopped without touching the shared
        // one.
        String url = Constants.GETNEWSLIST.replace(PORTAL.url(), gone.url());
        // This first cached call must succeed so that a stored response exists for the next call
        // once the server is gone.
        assertEquals("通知公告1;通知公告2;通知公告3;", post(url, true));
        gone.stop();
        // With the server stopped, the cached call still returns the same three titles as the
        // earlier response.
        assertEquals("通知公告1;通知公告2;通知公告3;", post(url, true));
        // Without the cache flag the failure surfaces as code -1 with the app's network-error
        // string.
        assertEquals("-1:" + RuntimeEnvironment.getApplication().getString(R.string.http_net_error), post(url, false));
    }

    @Test
    public void successDismissesTheDialogOnTheMainThreadBeforeTheAnswer() {
        // A concurrent list is used because callbacks may be invoked from a thread other than the
        // test's.
        List<String> calls = new CopyOnWriteArrayList<>();
        RequestParams params = RequestParams.getNewRequestParams();
        params.setParams(Collections.singletonMap("nodeIDs", "47"));
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, params, new RequestCallBack<HttpString>() {
            @Override
            public void dissmissDialog() { calls.add("dismiss " + (Looper.myLooper() == Looper.getMainLooper())); }
            @Override
            public void onResponse(HttpString body) { calls.add("raw"); }
        });
        // Waits for the first request to finish before sending the second, so the four entries
        // cannot interleave.
        await(() -> calls.contains("raw"));
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, params, new RequestCallBack<String>() {
            @Override
            public void dissmissDialog() { calls.add("dismiss " + (Looper.myLooper() == Looper.getMainLooper())); }
            @Override
            public void onResponse(String data) { calls.add("data"); }
        });
        await(() -> calls.contains("data"));
        // For both the raw HttpString body and the String data form, dismissal must come first and
        // on the main thread.
        assertEquals(Arrays.asList("dismiss true", "raw", "dismiss true", "data"), calls);
    }

    /**
     * Returns the saved path, or "failed" if the listener reported failure; progress keeps only
     * the last percentage reported.
     */
    private static String download(String url, File to, int[] progress) {
        String[] path = new String[1];
        DownloadManage.getInstance().download(url, to.getPath(), new DownloadManage.OnDownloadListener() {
            public void onDownloadSuccess(String filePath) { path[0] = filePath; }
            public void onDownloading(int p) { progress[0] = p; }
            public void onDownloadFailed() { path[0] = "failed"; }
        });
        await(() -> path[0] != null);
        return path[0];
    }

    @Test
    public void downloadWritesTheFetchedFile() throws Exception {
        File to = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.doc");
        int[] progress = new int[1];
        // The zip path is expected to be missing on the server, so the listener's failure branch
        // runs.
        assertEquals("failed", download(Constants.PIC + "upload/a.zip", to, progress));
        assertEquals(to.getPath(), download(Constants.PIC + "upload/a.doc", to, progress));
        // The last progress value reported must be 100 once the download completes.
        assertEquals(100, progress[0]);
        // The file contents must match exactly what the server serves for that path.
        assertArrayEquals("portal file website/upload/a.doc".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(to.toPath()));
    }
}
