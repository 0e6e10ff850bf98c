/*
 * Holds four integer counts with plain accessor pairs. Each reads 0 until set.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class SchoolInfoData {

    /**
     * school_count : 5
     * sprint_count : 24
     * Safe_count : 2
     * Floors_count : 3
     */

    private int school_count;
    private int sprint_count;
    /**
     * Safe_count and Floors_count keep the capital letter of the sample keys. Their accessors are
     * getSafe_count and getFloors_count.
     */
    private int Safe_count;
    private int Floors_count;

    public int getSchool_count() {
        return school_count;
    }

    public void setSchool_count(int school_count) {
        this.school_count = school_count;
    }

    public int getSprint_count() {
        return sprint_count;
    }

    public void setSprint_count(int sprint_count) {
        this.sprint_count = sprint_count;
    }

    public int getSafe_count() {
        return Safe_count;
    }

    public void setSafe_count(int Safe_count) {
        this.Safe_count = Safe_count;
    }

    public int getFloors_count() {
        return Floors_count;
    }

    public void setFloors_count(int Floors_count) {
        this.Floors_count = Floors_count;
    }
}
