/*
 * Records one like action: its key, the user, the record it belongs to, whether it is a like or a
 * cancel, and the time. All values are stored as given.
 */
package com.zalranex.dangjiang.haigong.entity;

public class FeelzanEntity {

    private int  id;//主键
    /**
     * 1 means liked and 0 means the like was cancelled; the setter accepts any int.
     */
    private int  isThunb;//是否点赞 1表示点赞0---取消点赞
    /**
     * The id of the record being liked, kept as an int.
     */
    private int  lt_id;//当前records id
    private String userGuid;//评论人guid
    /**
     * The time is kept as text, so its format is whatever the caller supplies.
     */
    private String createTime;//点赞时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLt_id() {
        return lt_id;
    }

    public void setLt_id(int lt_id) {
        this.lt_id = lt_id;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getIsThunb() {
        return isThunb;
    }

    public void setIsThunb(int isThunb) {
        this.isThunb = isThunb;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
