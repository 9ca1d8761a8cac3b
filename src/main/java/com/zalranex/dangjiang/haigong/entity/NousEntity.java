/*
 * Plain holder for an int epId and a String userguid, exposed through getters and setters with no
 * further logic.
 */
package com.zalranex.dangjiang.haigong.entity;

public class NousEntity {

    private int epId;
    private String userguid;

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getUserguid() {
        return userguid;
    }

    public void setUserguid(String userguid) {
        this.userguid = userguid;
    }
}
