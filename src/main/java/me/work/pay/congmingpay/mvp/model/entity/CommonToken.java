/*
 * Response envelope whose data payload is a single int rather than a generic type.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;

public class CommonToken implements Serializable {

    public boolean status;
    public String msg;
    public int data;
}
