/*
 * Holds one static, mutable string shared across the app, starting empty.
 */
package com.zalranex.dangjiang.haigong.entity;

public class TypeEntity {
    public static String tpye = "";

}
