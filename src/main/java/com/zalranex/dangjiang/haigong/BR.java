/*
 * Fixed integer ids for named binding variables, with _all as 0.
 */
package com.zalranex.dangjiang.haigong;

public class BR {
    public static final int _all = 0;
    public static final int mViewModel = 1;
    public static final int mNotifiEntity = 2;
}
