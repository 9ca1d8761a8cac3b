/*
 * Builds the paging body for list requests; subclasses fill Params in their constructors.
 */
package com.zalranex.dangjiang.haigong.http.request;

import com.google.gson.Gson;

/**
 * Paged request body, serialised by Gson as {"pageIndex":1,"pageSize":10,"Params":"{...}"}.
 * Params and QueryParam hold JSON text, as the hand-built requests send them.
 */
public class RequestParams {

    /**
     * Defaults to the first page of ten rows; pages count from 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The capitalised field names are the JSON keys Gson writes.
     */
    private String Params;
    private String QueryParam;

    public static RequestParams getNewRequestParams() {
        return new RequestParams();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(Object params) {
        // Serialised at once, so later changes to params do not reach the request; null gives the
        // text "null".
        Params = new Gson().toJson(params);
    }

    public void setQueryParam(Object queryParam) {
        QueryParam = new Gson().toJson(queryParam);
    }
}
