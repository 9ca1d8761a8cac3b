/*
 * Wraps a raw response body string, which toString returns as it was given, null included.
 */
package com.cydadex.okhttp.http;

/**
 * Type argument for a RequestCallBack that wants the whole response body as it came, without the
 * Flag/Data envelope being parsed.
 */
public class HttpString {

    private final String body;

    public HttpString(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body;
    }
}
