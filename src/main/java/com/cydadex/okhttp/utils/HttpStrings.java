/*
 * Builds a query URL by appending map entries as URL-encoded key=value pairs joined by "&".
 */
package com.cydadex.okhttp.utils;

import java.net.URLEncoder;
import java.util.Map;

public class HttpStrings {

    @SuppressWarnings("all")
    public static String joinHttpUrl(Map<String, String> map, String url) {
        StringBuilder tBuilder = new StringBuilder();
        int count = 0;

        for (String key : map.keySet()) {
            try {
                if (count > 0)
                    tBuilder.append("&");

                // Only values are UTF-8 encoded, keys are not; {q: "a b"} gives q=a+b.
                tBuilder.append(String.format("%s=%s", key,(URLEncoder.encode(map.get(key), "utf-8"))));
                count++;
            } catch (Exception e) {
            }

        }
        // An empty map still yields the url followed by a trailing "?".
        return String.format("%s?%s", url, tBuilder.toString());
    }

}
