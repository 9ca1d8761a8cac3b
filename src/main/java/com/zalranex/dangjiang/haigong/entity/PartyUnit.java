/*
 * Parcelable holder for a unit's identifier, name and children flag. writeToParcel writes the two
 * strings and then one byte, and the protected constructor, reached through CREATOR, reads them
 * back in that order.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PartyUnit implements Parcelable {

    private String UnitGuid;
    private String UnitName;
    private boolean IsChildren;

    public String getUnitGuid() {
        return UnitGuid;
    }

    public void setUnitGuid(String UnitGuid) {
        this.UnitGuid = UnitGuid;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public boolean isIsChildren() {
        return IsChildren;
    }

    public void setIsChildren(boolean IsChildren) {
        this.IsChildren = IsChildren;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UnitGuid);
        dest.writeString(this.UnitName);
        // The flag goes out as byte 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.IsChildren ? (byte) 1 : (byte) 0);
    }

    public PartyUnit() {
    }

    /**
     * Must read UnitGuid, UnitName and the flag in the same order writeToParcel wrote them, or
     * values land in the wrong fields.
     */
    protected PartyUnit(Parcel in) {
        this.UnitGuid = in.readString();
        this.UnitName = in.readString();
        this.IsChildren = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PartyUnit> CREATOR = new Parcelable.Creator<PartyUnit>() {
        @Override
        public PartyUnit createFromParcel(Parcel source) {
            return new PartyUnit(source);
        }

        @Override
        public PartyUnit[] newArray(int size) {
            return new PartyUnit[size];
        }
    };
}
