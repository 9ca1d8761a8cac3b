/*
 * Holds one entry of a base code table: its value, display text, parent value and child flag. Gson
 * fills it from the server reply, and it can be passed between Android components as a Parcel.
 */
package com.zalranex.dangjiang.haigong.basedata;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseDataEntity implements Parcelable {

    /**
     * Field names are capitalized to match the JSON keys, because Gson maps keys to field names
     * exactly as written.
     */
    private boolean IsChildren;
    private String Value;
    private String DisplayText;
    private String ParentValue;

    public boolean isChildren() {
        return IsChildren;
    }

    public void setChildren(boolean children) {
        IsChildren = children;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String DisplayText) {
        this.DisplayText = DisplayText;
    }

    public String getParentValue() {
        return ParentValue;
    }

    public void setParentValue(String ParentValue) {
        this.ParentValue = ParentValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; the boolean goes
        // last as one byte, 1 for true and 0 for false.
        dest.writeString(this.Value);
        dest.writeString(this.DisplayText);
        dest.writeString(this.ParentValue);
        dest.writeByte(this.IsChildren ? (byte) 1 : (byte) 0);
    }

    public BaseDataEntity() {
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them; any nonzero byte counts as
     * true.
     */
    protected BaseDataEntity(Parcel in) {
        this.Value = in.readString();
        this.DisplayText = in.readString();
        this.ParentValue = in.readString();
        this.IsChildren = in.readByte() != 0;
    }

    public static final Creator<BaseDataEntity> CREATOR = new Creator<BaseDataEntity>() {
        @Override
        public BaseDataEntity createFromParcel(Parcel source) {
            return new BaseDataEntity(source);
        }

        @Override
        public BaseDataEntity[] newArray(int size) {
            return new BaseDataEntity[size];
        }
    };
}
