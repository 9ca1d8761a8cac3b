/*
 * Holds an image address and its description and implements Parcelable so Android can pass it
 * between components; writeToParcel and the Parcel constructor must handle the two fields in the
 * same order.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsImages implements Parcelable{

    private String ImageUrl;
    private String Description;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }




    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ImageUrl is written before Description and read back in that order; swapping either side
        // would swap the two values.
        dest.writeString(this.ImageUrl);
        dest.writeString(this.Description);
    }

    public NewsImages() {
    }

    protected NewsImages(Parcel in) {
        this.ImageUrl = in.readString();
        this.Description = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<NewsImages> CREATOR = new Creator<NewsImages>() {
        @Override
        public NewsImages createFromParcel(Parcel source) {
            return new NewsImages(source);
        }

        @Override
        public NewsImages[] newArray(int size) {
            return new NewsImages[size];
        }
    };
}
