/*
 * Service built on the framework base class; init does nothing.
 */
package me.work.pay.congmingpay.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
