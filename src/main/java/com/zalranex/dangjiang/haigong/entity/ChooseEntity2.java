/*
 * Plain holder for a special type entry: guid, parent guid, name and an int type, with three
 * public boolean flags that start out false. Unlike ChooseEntity, it does not implement
 * Parcelable, so it cannot be passed as a Parcelable in an Intent or Bundle.
 */
package com.zalranex.dangjiang.haigong.entity;

public class ChooseEntity2 {

    private String SpecialTypeGuid;
    private String SpecialTypeParentGuid;
    private String SpecialTypeName;
    private int SpecialType;

    public boolean istrue;
    public boolean sec;
    public boolean three;

    public String getSpecialTypeGuid() {
        return SpecialTypeGuid;
    }

    public void setSpecialTypeGuid(String SpecialTypeGuid) {
        this.SpecialTypeGuid = SpecialTypeGuid;
    }

    public String getSpecialTypeParentGuid() {
        return SpecialTypeParentGuid;
    }

    public void setSpecialTypeParentGuid(String SpecialTypeParentGuid) {
        this.SpecialTypeParentGuid = SpecialTypeParentGuid;
    }

    public String getSpecialTypeName() {
        return SpecialTypeName;
    }

    public void setSpecialTypeName(String SpecialTypeName) {
        this.SpecialTypeName = SpecialTypeName;
    }

    public int getSpecialType() {
        return SpecialType;
    }

    public void setSpecialType(int SpecialType) {
        this.SpecialType = SpecialType;
    }
}
