// Stand-in for xUtils 2's HttpRequest (not served): only its HttpMethod names.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        /**
         * The library also lists GET, PUT, DELETE and others.
         */
        POST
    }
}
