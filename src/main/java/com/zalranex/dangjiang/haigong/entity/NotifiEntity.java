/*
 * Mutable holder for one notification record whose eight fields round-trip through an Android
 * Parcel. writeToParcel writes them in declaration order, and the protected constructor, used by
 * CREATOR, reads them back in that same order.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifiEntity implements Parcelable {

    private int pm_id;
    private String pm_title;
    private String pm_content;
    private String pm_createTime;
    private String pm_type;
    private int pm_state;
    private int um_id;
    /**
     * Kept as an int rather than a boolean and starts at 0; the setter stores any int, so callers
     * decide which values count as read.
     */
    private int isread = 0;

    public NotifiEntity() {

    }

    /**
     * Mirrors writeToParcel field for field: one int, four strings, then three ints. Changing
     * either method alone misaligns every read that follows.
     */
    protected NotifiEntity(Parcel in) {
        pm_id = in.readInt();
        pm_title = in.readString();
        pm_content = in.readString();
        pm_createTime = in.readString();
        pm_type = in.readString();
        pm_state = in.readInt();
        um_id = in.readInt();
        isread = in.readInt();
    }

    /**
     * Found by name when a NotifiEntity is unmarshalled; createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns a null-filled array.
     */
    public static final Creator<NotifiEntity> CREATOR = new Creator<NotifiEntity>() {
        @Override
        public NotifiEntity createFromParcel(Parcel in) {
            return new NotifiEntity(in);
        }

        @Override
        public NotifiEntity[] newArray(int size) {
            return new NotifiEntity[size];
        }
    };

    public int getPm_id() {
        return pm_id;
    }

    public void setPm_id(int pm_id) {
        this.pm_id = pm_id;
    }

    public String getPm_title() {
        return pm_title;
    }

    public void setPm_title(String pm_title) {
        this.pm_title = pm_title;
    }

    public String getPm_content() {
        return pm_content;
    }

    public void setPm_content(String pm_content) {
        this.pm_content = pm_content;
    }

    public String getPm_createTime() {
        return pm_createTime;
    }

    public void setPm_createTime(String pm_createTime) {
        this.pm_createTime = pm_createTime;
    }

    public String getPm_type() {
        return pm_type;
    }

    public void setPm_type(String pm_type) {
        this.pm_type = pm_type;
    }

    public int getPm_state() {
        return pm_state;
    }

    public void setPm_state(int pm_state) {
        this.pm_state = pm_state;
    }

    public int getUm_id() {
        return um_id;
    }

    public void setUm_id(int um_id) {
        this.um_id = um_id;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null here; readString returns them as null on the other side.
        dest.writeInt(pm_id);
        dest.writeString(pm_title);
        dest.writeString(pm_content);
        dest.writeString(pm_createTime);
        dest.writeString(pm_type);
        dest.writeInt(pm_state);
        dest.writeInt(um_id);
        dest.writeInt(isread);
    }
}
