/*
 * Describes one entry in the online course study list: its list id, course id, name, image,
 * length, completion value and required flag. No accessor transforms a value.
 */
package com.zalranex.dangjiang.haigong.entity;

public class CourseListEntity {
    private  double Period;//课程时长
    /**
     * Completion is a double, and the class does not bound it to any range.
     */
    private  double complete;//完成度
    /**
     * Field and accessor keep the underscore name: getNc_id and setNc_id.
     */
    private int nc_id;//在线学习列表id

    private String CourseGuid;//课程guid
    private String CourseName;//课程名称
    private String ImgUrl;//课程图片
    /**
     * The required flag is kept as a String, not a boolean or int, so callers compare text values.
     */
    private String tcur_isMust;//是否强制

    public int getNc_id() {
        return nc_id;
    }

    public void setNc_id(int nc_id) {
        this.nc_id = nc_id;
    }

    public String getCourseGuid() {
        return CourseGuid;
    }

    public void setCourseGuid(String courseGuid) {
        CourseGuid = courseGuid;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getTcur_isMust() {
        return tcur_isMust;
    }

    public void setTcur_isMust(String tcur_isMust) {
        this.tcur_isMust = tcur_isMust;
    }

    public double getPeriod() {
        return Period;
    }

    public void setPeriod(double period) {
        Period = period;
    }

    public double getComplete() {
        return complete;
    }

    public void setComplete(double complete) {
        this.complete = complete;
    }
}
