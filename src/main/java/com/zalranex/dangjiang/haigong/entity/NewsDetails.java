/*
 * Holds a single String id with a plain getter and setter.
 */
package com.zalranex.dangjiang.haigong.entity;

public class NewsDetails {
    /**
     * Package-private, so classes in this package can also read and write it without the
     * accessors.
     */
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
