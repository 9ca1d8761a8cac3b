/*
 * Mutable record for one option within a named code group, holding the group and option names and
 * values, an identifier, a parent value and a check flag. Accessors store and return values
 * without logic.
 */
package com.zalranex.dangjiang.haigong.entity;

public class PartyShenFenEntity {

    private String cGuid;
    private String codeGroupName;
    private String codeGroupValue;
    private String codeOptionName;
    private String codeOptionValue;
    /**
     * Typed as Object, so its runtime type depends on whoever sets it; it starts null.
     */
    private Object valueParent;
    private int state;
    /**
     * An int rather than a boolean, so any value can be stored; nothing here maps it to true or
     * false.
     */
    private int isParent;
    /**
     * Starts false and is the only boolean field; it is read with isCheck() rather than a
     * get-prefixed method.
     */
    private boolean isCheck;

    public String getCGuid() {
        return cGuid;
    }

    public void setCGuid(String cGuid) {
        this.cGuid = cGuid;
    }

    public String getCodeGroupName() {
        return codeGroupName;
    }

    public void setCodeGroupName(String codeGroupName) {
        this.codeGroupName = codeGroupName;
    }

    public String getCodeGroupValue() {
        return codeGroupValue;
    }

    public void setCodeGroupValue(String codeGroupValue) {
        this.codeGroupValue = codeGroupValue;
    }

    public String getCodeOptionName() {
        return codeOptionName;
    }

    public void setCodeOptionName(String codeOptionName) {
        this.codeOptionName = codeOptionName;
    }

    public String getCodeOptionValue() {
        return codeOptionValue;
    }

    public void setCodeOptionValue(String codeOptionValue) {
        this.codeOptionValue = codeOptionValue;
    }

    public Object getValueParent() {
        return valueParent;
    }

    public void setValueParent(Object valueParent) {
        this.valueParent = valueParent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
