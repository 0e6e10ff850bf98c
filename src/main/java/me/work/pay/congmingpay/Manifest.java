/*
 * Declares the custom permission name used for push messages.
 */
package me.work.pay.congmingpay;

public final class Manifest {
    public static final class permission {

        public static final String JPUSH_MESSAGE = "me.work.pay.jsyl.permission.JPUSH_MESSAGE";
    }
}
