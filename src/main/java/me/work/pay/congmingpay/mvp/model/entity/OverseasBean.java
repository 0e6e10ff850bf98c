/*
 * Groups three lists of SchoolData, under arr1, arr2 and arr3, with a getter and setter each. Each
 * list is null until set, and each getter returns the stored list itself.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

public class OverseasBean {
    private List<SchoolData> arr1;

    public List<SchoolData> getArr1() {
        return arr1;
    }

    public void setArr1(List<SchoolData> arr1) {
        this.arr1 = arr1;
    }

    public List<SchoolData> getArr2() {
        return arr2;
    }

    public void setArr2(List<SchoolData> arr2) {
        this.arr2 = arr2;
    }

    public List<SchoolData> getArr3() {
        return arr3;
    }

    public void setArr3(List<SchoolData> arr3) {
        this.arr3 = arr3;
    }

    private List<SchoolData> arr2;
    private List<SchoolData> arr3;
}
