/*
 * Mutable data holder for one news-list row whose getters and setters store and return fields
 * unchanged, and which can travel between Android components as a Parcelable. writeToParcel
 * flattens every field in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. The two methods together define one format and
 * must be edited together. Nested NewsImages elements go through their own CREATOR, and the
 * NewsItemType constants name the values newsType is expected to hold.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsListEntity implements Parcelable {

    private String addDate;
    private String addDateTime;
    private int id;
    private String imageUrl;
    /**
     * Starts false, so a row built with the no-argument constructor is not flagged until
     * setQhNews(true) is called.
     */
    private boolean isQhNews = false;
    /**
     * Held as a String rather than a boolean, so the getter returns the text as given, or null
     * when it was never set.
     */
    private String IsRecommend;
    private String lastEditDate;
    private int nodeID;
    private String nodeName;
    private int taxis;
    private String title;
    private String subTitle;
    /**
     * Android never assigns 0 as a resource ID, so the default 0 here and in headerImageResId can
     * mean no drawable was set; both are parcelled as plain ints.
     */
    private int iconResId = 0;
    private int headerImageResId = 0; // 头部的大图标
    private boolean isNavigation = false;

    private int browseCount;
    private int thumbCount;
    private int commentCount;

    /**
     * Defaults to 0, which equals NewsItemType.ITEM_TYPE_NEWS; the setter accepts any int, so
     * values outside the three constants are stored as they are.
     */
    private int newsType;
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * usable as switch cases on getNewsType().
     */
    public static interface NewsItemType {
        int ITEM_TYPE_NEWS = 0;
        int ITEM_TYPE_SPECIAL = 1;
        int ITEM_TYPE_IMAGES = 2;
    }
    private String specialId;
    /**
     * Null until setImages is called; the setter stores the passed list reference directly, so
     * later changes to that list show through getImages.
     */
    private List<NewsImages> Images;
    private String linkUrl;
    private boolean isNotification = false;


    public boolean isQhNews() {
        return isQhNews;
    }

    public void setQhNews(boolean qhNews) {
        isQhNews = qhNews;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    public NewsListEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later read
     * onto the wrong bytes.
     */
    protected NewsListEntity(Parcel in) {
        addDate = in.readString();
        addDateTime = in.readString();
        id = in.readInt();
        imageUrl = in.readString();
        // Booleans travel as one byte; any non-zero byte reads back as true, matching the 1 or 0
        // written by writeToParcel.
        isQhNews = in.readByte() != 0;
        IsRecommend = in.readString();
        lastEditDate = in.readString();
        nodeID = in.readInt();
        nodeName = in.readString();
        taxis = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        iconResId = in.readInt();
        headerImageResId = in.readInt();
        browseCount = in.readInt();
        thumbCount = in.readInt();
        commentCount = in.readInt();
        newsType = in.readInt();
        specialId = in.readString();
        // A null list written by writeTypedList comes back as null here; otherwise each element is
        // rebuilt through NewsImages.CREATOR into a new list.
        Images = in.createTypedArrayList(NewsImages.CREATOR);
        linkUrl = in.readString();
        isNavigation = in.readByte() != 0;
        isNotification = in.readByte() != 0;
    }

    public int getHeaderImageResId() {
        return headerImageResId;
    }

    public void setHeaderImageResId(int headerImageResId) {
        this.headerImageResId = headerImageResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isNavigation() {
        return isNavigation;
    }

    public void setNavigation(boolean navigation) {
        isNavigation = navigation;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAddDateTime() {
        return addDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        this.addDateTime = addDateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(String IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getLastEditDate() {
        return lastEditDate;
    }

    public void setLastEditDate(String lastEditDate) {
        this.lastEditDate = lastEditDate;
    }

    public int getNodeID() {
        return nodeID;
    }

    public void setNodeID(int nodeID) {
        this.nodeID = nodeID;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getTaxis() {
        return taxis;
    }

    public void setTaxis(int taxis) {
        this.taxis = taxis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public List<NewsImages> getImages() {
        return Images;
    }

    public void setImages(List<NewsImages> images) {
        Images = images;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor needing special Parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format and must stay identical to the read order in the
        // Parcel constructor.
        dest.writeString(addDate);
        dest.writeString(addDateTime);
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isQhNews ? 1 : 0));
        dest.writeString(IsRecommend);
        dest.writeString(lastEditDate);
        dest.writeInt(nodeID);
        dest.writeString(nodeName);
        dest.writeInt(taxis);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeInt(iconResId);
        dest.writeInt(headerImageResId);
        dest.writeInt(browseCount);
        dest.writeInt(thumbCount);
        dest.writeInt(commentCount);
        dest.writeInt(newsType);
        dest.writeString(specialId);
        // Writes the element count followed by each element, or a negative count for a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(Images);
        dest.writeString(linkUrl);
        dest.writeByte((byte) (isNavigation ? 1 : 0));
        dest.writeByte((byte) (isNotification ? 1 : 0));
    }

    /**
     * Android looks up this public static final field by name when unmarshalling, for example in
     * getParcelableExtra; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<NewsListEntity> CREATOR = new Parcelable.Creator<NewsListEntity>() {
        @Override
        public NewsListEntity createFromParcel(Parcel in) {
            return new NewsListEntity(in);
        }

        @Override
        public NewsListEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the framework to populate.
            return new NewsListEntity[size];
        }
    };
}
