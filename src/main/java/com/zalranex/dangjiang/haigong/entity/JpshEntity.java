/*
 * Describes one pushed message: its title, push time, body, type, link and the id of the business
 * item it refers to. The type is held twice, as a String and as an int.
 */
package com.zalranex.dangjiang.haigong.entity;

public class JpshEntity {

    private String pm_title;//title
    private String pm_createTime;//推送时间
    private String pm_content;//内容
    /**
     * This is the text form of the message type; pm_type below is a separate int with the same
     * note.
     */
    private String pm_messageType;//消息类型
    /**
     * The only field here without the pm_ prefix.
     */
    private String linkUrl;//链接地址
    /**
     * Defaults to 0 and is set independently of pm_messageType.
     */
    private int pm_type;//消息类型
    /**
     * The business id is a String even though other ids in this package are ints.
     */
    private String pm_newsId;//业务id

    public String getPm_title() {
        return pm_title;
    }

    public void setPm_title(String pm_title) {
        this.pm_title = pm_title;
    }

    public String getPm_createTime() {
        return pm_createTime;
    }

    public void setPm_createTime(String pm_createTime) {
        this.pm_createTime = pm_createTime;
    }

    public String getPm_content() {
        return pm_content;
    }

    public void setPm_content(String pm_content) {
        this.pm_content = pm_content;
    }

    public String getPm_messageType() {
        return pm_messageType;
    }

    public void setPm_messageType(String pm_messageType) {
        this.pm_messageType = pm_messageType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getPm_type() {
        return pm_type;
    }

    public void setPm_type(int pm_type) {
        this.pm_type = pm_type;
    }

    public String getPm_newsId() {
        return pm_newsId;
    }

    public void setPm_newsId(String pm_newsId) {
        this.pm_newsId = pm_newsId;
    }
}
