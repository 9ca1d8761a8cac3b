/*
 * Holds one organization unit: UnitGuid, UnitParentGuid, UnitName and an int Level, each with a
 * plain getter and setter.
 */
package com.zalranex.dangjiang.haigong.entity;

public class NetworkOrganization {
    private String UnitGuid;
    private String UnitParentGuid;
    private String UnitName;
    /**
     * Defaults to 0; nothing here checks Level against UnitParentGuid, so any relation between
     * them is kept by callers.
     */
    private int Level;

    public String getUnitGuid() {
        return UnitGuid;
    }

    public void setUnitGuid(String unitGuid) {
        UnitGuid = unitGuid;
    }

    public String getUnitParentGuid() {
        return UnitParentGuid;
    }

    public void setUnitParentGuid(String unitParentGuid) {
        UnitParentGuid = unitParentGuid;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }
}
