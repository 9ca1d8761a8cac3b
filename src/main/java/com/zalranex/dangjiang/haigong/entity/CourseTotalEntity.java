/*
 * Holds three course counts: completed, not completed and total. Each is set on its own, and
 * nothing here keeps the total equal to the other two added together.
 */
package com.zalranex.dangjiang.haigong.entity;

public class CourseTotalEntity {

    /**
     * Defaults to 0, like the other two counts.
     */
    private int courseComp; //完成
    private int courseNoComp; //未完成
    private int courseTotal; //全部

    public int getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(int courseTotal) {
        this.courseTotal = courseTotal;
    }

    public int getCourseComp() {
        return courseComp;
    }

    public void setCourseComp(int courseComp) {
        this.courseComp = courseComp;
    }

    public int getCourseNoComp() {
        return courseNoComp;
    }

    public void setCourseNoComp(int courseNoComp) {
        this.courseNoComp = courseNoComp;
    }
}
