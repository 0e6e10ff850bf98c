/*
 * Declares an empty class with no fields or methods.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class BaseData {

}
