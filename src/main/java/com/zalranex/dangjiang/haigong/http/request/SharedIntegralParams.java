/*
 * Fills the inherited Params with a two-key map, for example {"type":1,"UserGuid":"abc"} as JSON
 * text inside the body, asking for page 1 of 10 by default.
 */
package com.zalranex.dangjiang.haigong.http.request;

import android.support.v4.util.ArrayMap;

/**
 * Share-points request: Params holds the share type and the user guid.
 */
public class SharedIntegralParams extends RequestParams {

    public SharedIntegralParams(int type, String userGuid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        map.put("UserGuid", userGuid);
        setParams(map);
    }
}
