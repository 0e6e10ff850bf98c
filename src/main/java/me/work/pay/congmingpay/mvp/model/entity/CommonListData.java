/*
 * Like CommonData, except the payload is a List of T; it has no methods.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommonListData<T> implements Serializable {

    public boolean status;
    public String msg;
    public List<T> data;
}
