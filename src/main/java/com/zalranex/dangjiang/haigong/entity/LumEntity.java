/*
 * Holds one title string; the getter returns null until setTitle is called.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A news column (tab) with its title.
 */
public class LumEntity {

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
