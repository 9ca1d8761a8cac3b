/*
 * Defines four string keys, key1 to key4, under which values are passed when opening a new page,
 * so the sender and receiver share one spelling.
 */
package com.cydadex.library.constants;

public class Constants {

    /**
     * 前往新的頁面需要的參數key1
     */
    public static final String PARAM_KYE_KEY1 = "key1";

    /**
     * 前往新的頁面需要的參數key2
     */
    public static final String PARAM_KYE_KEY2 = "key2";

    /**
     * 前往新的頁面需要的參數key3
     */
    public static final String PARAM_KYE_KEY3 = "key3";

    /**
     * 前往新的頁面需要的參數key4
     */
    public static final String PARAM_KYE_KEY4 = "key4";
}
