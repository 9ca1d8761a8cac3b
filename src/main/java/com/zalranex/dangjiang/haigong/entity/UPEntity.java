/*
 * Plain bean of five properties mapped by name, two ints and three strings, with no logic beyond
 * get and set.
 */
package com.zalranex.dangjiang.haigong.entity;

public class UPEntity {

    private String Id;
    /**
     * VersionCode and Force are primitive ints, so they read 0 when never set rather than null.
     */
    private int VersionCode;
    private String Url;
    private String Describe;
    private int Force;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public int getForce() {
        return Force;
    }

    public void setForce(int Force) {
        this.Force = Force;
    }
}
