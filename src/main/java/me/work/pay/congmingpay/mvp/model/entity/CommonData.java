/*
 * Generic response envelope with a status flag, a message, a typed data payload and two extra int
 * fields.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;

public class CommonData<T> implements Serializable {

    public boolean status;
    public String msg;
    public T data;

    public int is_pay;
    public int resume;

}
