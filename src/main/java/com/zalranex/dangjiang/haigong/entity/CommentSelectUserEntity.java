/*
 * Parcelable wrapper around a list of CommentUsers, so a whole selection travels as one parcel.
 * writeTypedList writes each element, and the Parcel constructor rebuilds the list through
 * CommentUsers.CREATOR.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentSelectUserEntity implements Parcelable {

    /**
     * Starts as null. Android's typed-list encoding records a null list with a marker, so a null
     * list written to the parcel reads back as null rather than as an empty list.
     */
    private List<CommentUsers> mSelectList = null;

    public List<CommentUsers> getSelectList() {
        return mSelectList;
    }

    public void setSelectList(List<CommentUsers> selectList) {
        mSelectList = selectList;
    }

    public CommentSelectUserEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSelectList);

    }

    protected CommentSelectUserEntity(Parcel in) {
            mSelectList = in.createTypedArrayList(CommentUsers.CREATOR);
    }

    public static final Creator<CommentSelectUserEntity> CREATOR = new Creator<CommentSelectUserEntity>() {
        @Override
        public CommentSelectUserEntity createFromParcel(Parcel source) {
            return new CommentSelectUserEntity(source);
        }

        @Override
        public CommentSelectUserEntity[] newArray(int size) {
            return new CommentSelectUserEntity[size];
        }
    };
}
