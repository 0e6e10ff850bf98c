/*
 * Extends BaseData with a package-private token string and no accessors.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class TokenData extends BaseData {
    String token;
}
