/*
 * Holds the message type and the user guid as private fields with no getters, for Gson to
 * serialise into a request body.
 */
package com.zalranex.dangjiang.haigong.http.request;

/**
 * Params of the message list: the message type and the user.
 */
public class InformParams {

    private String pm_type;
    private String userGuid;

    public InformParams(String pm_type, String userGuid) {
        this.pm_type = pm_type;
        this.userGuid = userGuid;
    }
}
