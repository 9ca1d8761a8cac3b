/*
 * Parcelable holder for a course type entry: guid, number, parent number, name and an int type,
 * plus four public boolean flags. writeToParcel and the Parcel constructor must handle fields in
 * the same order, because a Parcel is read sequentially. Each boolean travels as one byte, 1 or 0,
 * and any non-zero byte reads back as true. CREATOR lets Android rebuild instances from a parcel.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseEntity implements Parcelable {

    private String CourseTypeGuid;
    private String CourseNum;
    private String CourseParentNum;
    private String CourseTypeName;
    private int CourseType;

    /**
     * These flags are public and have no accessors, yet they are still written to and read from
     * the parcel, so their values survive being passed between components.
     */
    public boolean istrue;
    public boolean sec;
    public boolean three;
    public boolean four;

    public String getCourseTypeGuid() {
        return CourseTypeGuid;
    }

    public void setCourseTypeGuid(String CourseTypeGuid) {
        this.CourseTypeGuid = CourseTypeGuid;
    }

    public String getCourseNum() {
        return CourseNum;
    }

    public void setCourseNum(String courseNum) {
        CourseNum = courseNum;
    }

    public String getCourseParentNum() {
        return CourseParentNum;
    }

    public void setCourseParentNum(String CourseParentNum) {
        this.CourseParentNum = CourseParentNum;
    }

    public String getCourseTypeName() {
        return CourseTypeName;
    }

    public void setCourseTypeName(String CourseTypeName) {
        this.CourseTypeName = CourseTypeName;
    }

    public int getCourseType() {
        return CourseType;
    }

    public void setCourseType(int CourseType) {
        this.CourseType = CourseType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CourseTypeGuid);
        dest.writeString(this.CourseNum);
        dest.writeString(this.CourseParentNum);
        dest.writeString(this.CourseTypeName);
        dest.writeInt(this.CourseType);
        // Each flag becomes one byte; for example, istrue=true and sec=false write 1 and then 0.
        dest.writeByte(this.istrue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sec ? (byte) 1 : (byte) 0);
        dest.writeByte(this.three ? (byte) 1 : (byte) 0);
        dest.writeByte(this.four ? (byte) 1 : (byte) 0);
    }

    public ChooseEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: four strings, one int, then four bytes. A
     * new field must be added at the same position in both methods.
     */
    protected ChooseEntity(Parcel in) {
        this.CourseTypeGuid = in.readString();
        this.CourseNum = in.readString();
        this.CourseParentNum = in.readString();
        this.CourseTypeName = in.readString();
        this.CourseType = in.readInt();
        this.istrue = in.readByte() != 0;
        this.sec = in.readByte() != 0;
        this.three = in.readByte() != 0;
        this.four = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChooseEntity> CREATOR = new Parcelable.Creator<ChooseEntity>() {
        @Override
        public ChooseEntity createFromParcel(Parcel source) {
            return new ChooseEntity(source);
        }

        @Override
        public ChooseEntity[] newArray(int size) {
            return new ChooseEntity[size];
        }
    };
}
