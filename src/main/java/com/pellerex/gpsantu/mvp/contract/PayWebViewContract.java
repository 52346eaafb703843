/*
 * Declares empty View and Model interfaces for the service package web page, adding nothing beyond
 * framework types.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: 支付-服务套餐列表->服务套餐详情
 */
public interface PayWebViewContract {
    interface View extends IView{

    }

    interface Model extends IModel{

    }
}
