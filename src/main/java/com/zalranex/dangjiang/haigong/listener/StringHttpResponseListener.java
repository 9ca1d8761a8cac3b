/*
 * Base callback with empty handlers, so callers override only the ones they need. The cache flag
 * is fixed at construction and read by HttpUtil before and after each request.
 */
package com.zalranex.dangjiang.haigong.listener;

/**
 * Answer of an HttpUtil request, called on the main thread. onSuccess gets the whole body (the
 * Flag/Msg/Data envelope) of any HTTP 200 answer; onFailure gets the HTTP status (-1 when no answer
 * came), a message and the cause. With isCache, the last body of the same request is handed to
 * onSuccess when the network fails.
 */
public class StringHttpResponseListener {

    private boolean isCache;

    public StringHttpResponseListener() {
        // The no-argument form never caches.
        this(false);
    }

    public StringHttpResponseListener(boolean isCache) {
        this.isCache = isCache;
    }

    public boolean isCache() {
        return isCache;
    }

    public void onSuccess(int statusCode, String content) {
    }

    public void onFailure(int statusCode, String content, Throwable error) {
    }
}
