/*
 * Pairs each request-body encoding with its content-type string from HttpConfigs. OkHttpRequest
 * compares getMediaType against the JSON string to choose between a form body and a JSON body.
 */
package com.cydadex.okhttp.enums;

import com.cydadex.okhttp.configs.HttpConfigs;

/**
 * Description 这里描述使用mediatype的情况
 */

public enum HttpMediaType {

    /**
     * json
     */
    json(0,HttpConfigs.HTTP_MEDIA_TYPE_JSON),
    /**
     * form
     */
    form(1,HttpConfigs.HTTP_MEDIA_TYPE_FORM);

    private int value;
    private String mediaType;

    public String getMediaType(){
        return mediaType;
    }

    HttpMediaType(int value , String mediaType){
        this.value = value;
        this.mediaType = mediaType;
    }

}
