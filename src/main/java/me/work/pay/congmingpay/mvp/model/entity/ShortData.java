/*
 * Pairs a short key with its display name. Both are strings that stay null until set, and the
 * class holds values only, with no behaviour.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class ShortData {
    private String shortKeyName;
    private String shortKey;

    public String getShortKeyName() {
        return shortKeyName;
    }

    public void setShortKeyName(String shortKeyName) {
        this.shortKeyName = shortKeyName;
    }

    public String getShortKey() {
        return shortKey;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }
}
