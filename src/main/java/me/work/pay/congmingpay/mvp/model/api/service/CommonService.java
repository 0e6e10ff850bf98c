/*
 * Declares an empty service interface with no methods to implement or call.
 */
package me.work.pay.congmingpay.mvp.model.api.service;

public interface CommonService {

}
