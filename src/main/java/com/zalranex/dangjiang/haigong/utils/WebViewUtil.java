/*
 * Applies common settings to a WebView from the Tencent X5 SDK, whose WebSettings follow the
 * Android ones.
 */
package com.zalranex.dangjiang.haigong.utils;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebViewUtil {

    /**
     * Settings every H5 page needs: JavaScript, DOM storage and database, UTF-8 text.
     */
    public static void basicSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage gives pages localStorage and sessionStorage, which many H5 pages need in
        // order to run.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
