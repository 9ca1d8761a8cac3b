/*
 * Describes one landmark in a guided tour: its title, description, link, image, sort order, state
 * and creation time. The state appears twice, once as an int code and once as a display name.
 */
package com.zalranex.dangjiang.haigong.entity;

public class GuideEntity { //导览

    /**
     * The int id is 0 until setGp_id is called.
     */
    private int gp_id;
    private String gp_title;    //地标名称
    private String gp_info;     //地标说明
    /**
     * The field is spelled gp_herf, and its accessors keep that spelling.
     */
    private String gp_herf;     //地标链接
    private String gp_img;      //图片
    /**
     * An int sort value; the class itself does no sorting.
     */
    private int gp_sort;        //排序
    /**
     * The numeric state; stateName below holds its text label, and the class does not keep the two
     * in step.
     */
    private int gp_state;       //状态
    /**
     * The creation time is kept as a String, not a date type.
     */
    private String gp_createTime;   //创建时间
    private String  stateName;  //状态


    public int getGp_id() {
        return gp_id;
    }

    public void setGp_id(int gp_id) {
        this.gp_id = gp_id;
    }

    public String getGp_title() {
        return gp_title;
    }

    public void setGp_title(String gp_title) {
        this.gp_title = gp_title;
    }

    public String getGp_info() {
        return gp_info;
    }

    public void setGp_info(String gp_info) {
        this.gp_info = gp_info;
    }

    public String getGp_herf() {
        return gp_herf;
    }

    public void setGp_herf(String gp_herf) {
        this.gp_herf = gp_herf;
    }

    public String getGp_img() {
        return gp_img;
    }

    public void setGp_img(String gp_img) {
        this.gp_img = gp_img;
    }

    public int getGp_sort() {
        return gp_sort;
    }

    public void setGp_sort(int gp_sort) {
        this.gp_sort = gp_sort;
    }

    public int getGp_state() {
        return gp_state;
    }

    public void setGp_state(int gp_state) {
        this.gp_state = gp_state;
    }

    public String getGp_createTime() {
        return gp_createTime;
    }

    public void setGp_createTime(String gp_createTime) {
        this.gp_createTime = gp_createTime;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
