/*
 * Pairs a material's display name with the address of its file; both strings are stored unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A meeting material: its name and file address.
 */
public class MeetingcailEntity {

    private String MaterialName;
    /**
     * MaterialUrl is kept as given; nothing here checks that it is a well-formed address.
     */
    private String MaterialUrl;

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getMaterialUrl() {
        return MaterialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        MaterialUrl = materialUrl;
    }
}
