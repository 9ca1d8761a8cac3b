/*
 * Parcelable record of a user: user guid and name, unit guid and name, and head image, each with a
 * plain getter and setter. CommentSelectUserEntity uses its CREATOR to rebuild lists of users from
 * a parcel.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentUsers implements Parcelable {

    private String UserGuid;
    private String UserName;
    private String UnitGuid;
    private String UnitName;
    private String headImage;

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String UserGuid) {
        this.UserGuid = UserGuid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in declaration order, and the Parcel constructor must read them in
     * that same order. Otherwise values land in the wrong fields; for example, swapping the two
     * name reads would put the unit name into UserName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserGuid);
        dest.writeString(this.UserName);
        dest.writeString(this.UnitGuid);
        dest.writeString(this.UnitName);
        dest.writeString(this.headImage);
    }

    public CommentUsers() {
    }

    /**
     * Mirrors writeToParcel one string at a time; a field added to one method has to be added at
     * the same position in the other.
     */
    protected CommentUsers(Parcel in) {
        this.UserGuid = in.readString();
        this.UserName = in.readString();
        this.UnitGuid = in.readString();
        this.UnitName = in.readString();
        this.headImage = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR, because Android and createTypedArrayList look it
     * up to build instances and arrays.
     */
    public static final Parcelable.Creator<CommentUsers> CREATOR = new Parcelable.Creator<CommentUsers>() {
        @Override
        public CommentUsers createFromParcel(Parcel source) {
            return new CommentUsers(source);
        }

        @Override
        public CommentUsers[] newArray(int size) {
            return new CommentUsers[size];
        }
    };
}
