/*
 * A push service subclass that adds no behaviour of its own.
 */
package me.work.pay.congmingpay.mvp.ui.service;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
